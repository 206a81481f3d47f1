/*
 * Collects a mailing address for an order's invoice and submits the request. The order id and
 * patient name come in the intent. When both are present, the screen shows the name and asks
 * UserAddrPresenter for the address list, whose results go to addressCallback. Tapping the
 * location row opens either the address chooser or the add-address screen, and a returned address
 * replaces the current one. Tapping commit sends the order, patient and address to
 * InvoicePresenter, whose result comes back through setData and opens a success dialog.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Invoice;
import cn.fennoto.gancao.models.entity.UserAddr;
import cn.fennoto.gancao.presenter.AddrContract;
import cn.fennoto.gancao.presenter.InvoiceContract;
import cn.fennoto.gancao.presenter.impl.InvoicePresenter;
import cn.fennoto.gancao.presenter.impl.UserAddrPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

public class InvoiceActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    public static final String COMMON_TYPE = "COMMON";

    public static final String EXTRA_ORDER_ID = "orderid";

    public static final String EXTRA_NAME = "name";

    /**
     * One request code serves both address screens, so onActivityResult handles their results the
     * same way.
     */
    public static final int REQUEST_CODE_ADDRESS = 1;

    /**
     * Current recipient address; it is null until one is loaded or chosen, and commit is refused
     * while it is null.
     */
    UserAddr.DataEntity address;

    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvPatientName)
    TextView tvPatientName;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.rlLocation)
    RelativeLayout rlLocation;
    @Bind(R.id.btnCommit)
    Button btnCommit;

    private InvoiceContract commitPresenter;
    private AddrContract addressPresenter;

    private String orderId;
    private String patientName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        App.getInstance().addActivity(this);
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.invoice_info, R.mipmap.back, new InvoiceBackClickListener(this));
        initViews();
        patientName = getIntent().getStringExtra(EXTRA_NAME);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(patientName)) {
            tvPatientName.setText(patientName);
            // The list is requested only when both extras are non-empty; otherwise address stays
            // null until the user picks one.
            addressPresenter.fetchAddrList("999", "0", "timeline", "desc");
        }
    }

    @Override
    protected void initViews() {
        rlLocation.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        commitPresenter = new InvoicePresenter(this);
        // Address results are routed to addressCallback, a separate DataView, while this activity
        // is the view for commitPresenter.
        addressPresenter = new UserAddrPresenter(addressCallback);
    }

    /**
     * Field initializers run at construction, before onCreate, so this is non-null when initViews
     * hands it to UserAddrPresenter.
     */
    DataView<UserAddr> addressCallback = new InvoiceAddressCallback(this);

    /**
     * Requires address to be non-null. A null or empty getAddr() shows only the label; otherwise
     * getAddr_name() and getAddr() are joined with no separator, e.g. "A" and "B" give "地址: AB".
     */
    final void refreshAddress() {
        tvName.setText(address.getRealname());
        tvPhone.setText(address.getPhone());
        if (address.getAddr() == null || "".equals(address.getAddr())) {
            tvAddress.setText("地址: ");
        } else {
            tvAddress.setText("地址: " + address.getAddr_name() + address.getAddr());
        }
    }

    @Override
    public void setData(Object b) {
        // The cast expects commitPresenter to deliver an Invoice; any other type throws
        // ClassCastException.
        Invoice invoice = (Invoice) b;
        showSubmitSuccess(invoice);
    }

    public void showSubmitSuccess(Invoice invoice) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(this);
        alertDialog.setMessage("提交成功，我们将于5个工作日内将发票以挂号信的形式寄送给您");
        alertDialog.setPositiveButton("确定", new InvoiceTreatmentClickListener(this));
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                // The address sent is the same getAddr_name() + getAddr() concatenation that
                // refreshAddress shows; the last two arguments are sent as empty strings.
                if (address != null) {
                    commitPresenter.loadInvoice(COMMON_TYPE,
                            orderId, patientName, address.getRealname(), address.getAddr_name() + address.getAddr(), address.getPhone(),
                            "", "");
                } else {
                    ToastUtils.show3(this, "请填写收件地址");
                }
                break;
            case R.id.rlLocation:
                // With an address the chooser opens; without one the add-address form opens with a
                // "from" extra. Both report back under REQUEST_CODE_ADDRESS.
                if (address != null) {
                    startActivityForResult(new Intent(this, ChooseReceiveActivity.class), REQUEST_CODE_ADDRESS);
                } else {
                    Intent intent = new Intent(this, MallAddReceiveInfoActivity.class);
                    intent.putExtra("from", "BuyPrescriptionActivity");
                    startActivityForResult(intent, REQUEST_CODE_ADDRESS);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
            if (data != null) {
                // A returned address replaces the current one, while a result without one triggers
                // a fresh list fetch; a null intent is ignored.
                UserAddr.DataEntity temp = (UserAddr.DataEntity) data.getSerializableExtra("data");
                if (temp != null) {
                    address = temp;
                    refreshAddress();
                } else {
                    addressPresenter.fetchAddrList("999", "0", "timeline", "desc");
                }
            }
        }
    }

}

/*
 * Shows an invoice that was already requested, in read-only form on the invoice-form layout.
 * onCreate labels the commit button "已申请" with the hint color and the btn_disable background. It
 * then asks InvoicePresenter to load the invoice for the order id from the intent. The result
 * arrives through setData, and showInvoice copies the patient and receiver details into the text
 * views and hides imgNext1.
 */
package cn.fennoto.gancao.ui.activites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Invoice;
import cn.fennoto.gancao.presenter.InvoiceContract;
import cn.fennoto.gancao.presenter.impl.InvoicePresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;

public class InvoiceInfoActivity extends SwipeBackActivity implements DataView {

    public static final String EXTRA_ORDER_ID = "orderid";

    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvPatientName)
    TextView tvPatientName;
    @Bind(R.id.imgNext1)
    ImageView imgNext1;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.btnCommit)
    Button btnCommit;

    InvoiceContract invoicePresenter;

    private String orderId;


    @Override
    public void setData(Object b) {
        Invoice invoice = (Invoice) b;
        showInvoice(invoice);
    }

    /**
     * NewApi is suppressed for View.setBackground, which needs API level 16.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses InvoiceActivity's layout, so the same ids bind here; this activity attaches no
        // click listeners to its views.
        setContentView(R.layout.activity_invoice);
        App.getInstance().addActivity(this);
        ButterKnife.bind(this);
        btnCommit.setText("已申请");
        btnCommit.setTextColor(getResources().getColor(R.color.tv_hint));
        btnCommit.setBackground(getResources().getDrawable(R.mipmap.btn_disable));
        ToolbarHelper.getInstance().setupToolbar(this, R.string.invoice_info, R.mipmap.back, new InvoiceInfoBackClickListener(this));
        invoicePresenter = new InvoicePresenter(this);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        invoicePresenter.loadInvoiceById(orderId);
    }

    /**
     * Every value is read from invoice.getData(), so the response must carry a data object.
     */
    public void showInvoice(Invoice invoice) {
        tvPatientName.setText(invoice.getData().getPatient_name());
        tvName.setText(invoice.getData().getReceiver_name());
        tvPhone.setText(invoice.getData().getReceiver_phone());
        tvAddress.setText(invoice.getData().getReceiver_addr());
        imgNext1.setVisibility(View.GONE);
    }

}

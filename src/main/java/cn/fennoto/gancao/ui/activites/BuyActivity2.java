/*
 * Runs a payment screen whose behaviour is picked by the integer "tag" intent extra. Tags 2 to 4
 * create a consultation order, tags 5 and 6 look up an existing order, and tag 1 books with a
 * delivery contact chosen from a spinner. initViews builds the views and presenters before
 * initData reads the extras and dispatches, because every branch calls a presenter at once.
 * Results come back through the DataView and PayView callbacks. showUserContact fills the spinner,
 * showPay picks the next request or screen by tag, and setData turns a Start result into a busy
 * warning or a doctor chat. OrderPresenter reports to paymentListener rather than to this
 * activity.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.AddPatientInfoPresenter;
import cn.fennoto.gancao.presenter.AddressPresenter;
import cn.fennoto.gancao.presenter.BalancePayPresenter;
import cn.fennoto.gancao.presenter.ConsultApi;
import cn.fennoto.gancao.presenter.impl.ContactPresenter;
import cn.fennoto.gancao.presenter.impl.OrderPresenter;
import cn.fennoto.gancao.presenter.impl.PayPresenter;
import cn.fennoto.gancao.presenter.impl.StartPresenter;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Order;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.Start;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.OrderView;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.utils.DoctorLoader;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyActivity2 extends SwipeBackActivity implements View.OnClickListener, DataView<Object>, PayView {

    TextView moneyView;
    Button buyButton;
    private TextView balanceView;
    private Button chargeButton;

    private TextView titleView;
    private Spinner addressSpinner;

    /**
     * contactOrderPresenter holds a PayPresenter, paymentPresenter an OrderPresenter and
     * orderPayPresenter a StartPresenter, all made once in initViews; balancePresenter is replaced
     * by a new ContactPresenter on every queryBalance call.
     */
    private AddPatientInfoPresenter balancePresenter;
    private BalancePayPresenter contactOrderPresenter;
    private AddressPresenter paymentPresenter;
    private ConsultApi orderPayPresenter;

    /**
     * Set by showUserContact and may be null; because the placeholder sits at spinner position 0,
     * position 2 shows contacts entry 1, so spinner positions are one ahead of list indexes.
     */
    List<UserContact.Data> contacts;
    /**
     * submitAddress needs both selectedContact and address; this class itself never assigns either
     * of them.
     */
    UserContact.Data selectedContact;
    private String entryId;
    String address;
    /**
     * Defaults to 0 when the extra is absent, which matches no case in any switch here, so nothing
     * is requested and the buy button does nothing.
     */
    int tag;
    /**
     * Only the tag 1 flow reads this. It becomes true once queryPay has been sent, so the next
     * showPay leaves for the history screen. showError and queryBalance set it back to false.
     */
    private boolean submitted = false;
    /**
     * Set when the object is built, before onCreate, so initViews can hand it to
     * OrderPresenter.
     */
    private OrderView paymentListener = new PaymentListenerImpl(this);
    /**
     * For tags 2 to 4, showPay reads the order id from here, so it must be set before a
     * payment success arrives for those tags.
     */
    Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy2);
        ToolbarHelper.getInstance().setupToolbar(this, "支付", R.mipmap.back, new TitleBackListener(this));
        // initViews must come first: initData's branches use the views and presenters it creates.
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        buyButton = (Button) findViewById(R.id.buy);
        addressSpinner = (Spinner) findViewById(R.id.address);
        titleView = (TextView) findViewById(R.id.title);
        moneyView = (TextView) findViewById(R.id.money);
        balanceView = (TextView) findViewById(R.id.balance);
        chargeButton = (Button) findViewById(R.id.charge);
        contactOrderPresenter = new PayPresenter(this);
        paymentPresenter = new OrderPresenter(paymentListener);
        orderPayPresenter = new StartPresenter(this);

    }

    @Override
    protected void initData() {
        chargeButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);

        // the incoming parameters
        tag = getIntent().getIntExtra("tag", 0);

        // fetching balance from session
        String balanceString = UserPrefs.getMoney2(this);
        // For tag 6 onBuyButtonClick parses this text as a float, so the stored value must be
        // plain number text.
        balanceView.setText(balanceString);

        dispatchBuyType();
    }

    // the buy type is passed in the "tag" extra
    private void dispatchBuyType() {
        // Any tag outside 1 to 6 skips every case and leaves the layout's default texts.
        switch (tag) {
            case 2:
                buyTextService();
                break;
            case 3:
                buyPhoneService();
                break;
            case 4:
                buyVideoService();
                break;
            case 5:
                requestPaymentByOrderId();
                break;
            case 1:
                setupDoctorBooking();
                break;
            case 6:
                showOrderPayment();
                break;
        }
    }

    /**
     * show the payment that is going to book the order
     */
    private void showOrderPayment() {
        String title = getIntent().getStringExtra("title");
        String money = getIntent().getStringExtra("money");
        moneyView.setText(money);
        titleView.setText(title);
        String orderId = getIntent().getStringExtra("orderId");
        // Tags 5 and 6 take the user id from UserPrefs.getId2, while tags 1 to 4 read "id" from
        // the "user" preference file.
        paymentPresenter.queryOrder(UserPrefs.getId2(this), orderId);
        addressSpinner.setVisibility(View.GONE);
    }


    private void requestPaymentByOrderId() {
        String orderId = getIntent().getStringExtra("orderId");
        paymentPresenter.queryOrder(UserPrefs.getId2(this), orderId);
        addressSpinner.setVisibility(View.GONE);
    }

    private void setupDoctorBooking() {
        addressSpinner.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        String orderId = getIntent().getStringExtra("orderId");
        String money = getIntent().getStringExtra("money");
        entryId = getIntent().getStringExtra("entryId");
        titleView.setText(title);

        // loading the order info
        UserPrefs.prefFileName = "user";
        // prefFileName is a shared static, so it is set to "user" right before every getValue call
        // that needs that file.
        String userId = (String) UserPrefs.getValue(this, "id", "");
        paymentPresenter.queryOrder(userId, orderId);
        moneyView.setText(money);
        // This asks ContactPresenter for contacts, not for a balance. The result lands in
        // showUserContact and fills the spinner. It also clears submitted.
        queryBalance();
        // The adapter is only replaced later, when showUserContact runs, so until then the
        // listener sees the layout's own spinner content.
        addressSpinner.setOnItemSelectedListener(new AddressSelectedListener(this));
    }

    private void buyTextService() {
        showHeader();
        // Text consultations send a fixed time length "1" and type "1"; phone sends the time_len
        // extra with type "2", and video sends it with type "3".
        submitOrder("1", "1");
    }

    private void buyPhoneService() {
        showHeader();
        String timeLen = getIntent().getStringExtra("time_len");
        submitOrder(timeLen, "2");
    }

    private void buyVideoService() {
        showHeader();
        String timeLen = getIntent().getStringExtra("time_len");
        submitOrder(timeLen, "3");
    }

    private void submitOrder(String timeLen, String type) {
        String did = getIntent().getStringExtra("did");
        UserPrefs.prefFileName = "user";
        String userId = (String) UserPrefs.getValue(this, "id", "");
        // Creates the order on the server; the reply goes to paymentListener, which must set order
        // before showPay runs for tags 2 to 4.
        paymentPresenter.fetchOrder(userId, did, timeLen, type);
    }

    /**
     * show the title and money and hide the address selector
     */
    private void showHeader() {
        String title = getIntent().getStringExtra("title");
        String money = getIntent().getStringExtra("money");
        titleView.setText(title);
        moneyView.setText(money);
        addressSpinner.setVisibility(View.GONE);
    }

    private void queryBalance() {
        // Clearing submitted here means that after a fresh contact load, the next showPay for tag
        // 1 sends queryPay again instead of leaving.
        submitted = false;
        UserPrefs.prefFileName = "user";
        String userId = (String) UserPrefs.getValue(this, "id", "");
        balancePresenter = new ContactPresenter(this);
        balancePresenter.fetchContactList(userId, "999", "0", "1");
    }

    private void submitAddress() {
        // address must be non-null here. It is compared with the placeholder added at position 0
        // in showUserContact, so the two strings must stay identical.
        if (selectedContact != null && !address.equals("请选择送货地址")) {
            UserPrefs.prefFileName = "user";
            String userId = (String) UserPrefs.getValue(this, "id", "");
            // Gender "0" is sent as female (女) and any other value as male (男); getGender must be
            // non-null, as must address in the check above.
            contactOrderPresenter.pay(userId, entryId, selectedContact.getRealname(), selectedContact.getAddr(),
                    selectedContact.getPhone(), selectedContact.getAge(), selectedContact.getGender().equals("0") ? "女" : "男");
        } else {
            ToastUtils.show3(this, "请选择收货地址");
        }
    }

    @Override
    public void showError(String message) {
        // showError also resets submitted, so after a failed step in the tag 1 flow the next
        // success starts the two-step sequence over.
        ToastUtils.show3(this, message);
        submitted = false;
    }

    @Override
    public void setData(Object data) {
        // Only Start objects, from StartPresenter, are handled; anything else passed here is
        // ignored.
        if (data instanceof Start) {
            checkDoctorStatus((Start) data);
        }
    }

    @Override
    public void showUserContact(UserContact contact) {
        contacts = contact.getData();
        // Even when the server list is null the spinner still gets the placeholder, so it always
        // has at least one entry.
        List<String> list = new ArrayList<>();
        list.add("请选择送货地址");
        if (contact.getData() != null) {
            for (UserContact.Data data : contact.getData()) {
                list.add(data.getRealname() + " " + data.getAddr());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, list);
        addressSpinner.setAdapter(adapter);
    }

    @Override
    public void showPay(Pay result) {
        // The server message is shown for every tag before the next step runs.
        ToastUtils.show3(this, result.getMsg());
        // the next step depends on the buy type
        switch (tag) {
            case 2:
                // Tags 2 to 4 start the consultation for the new order; StartPresenter answers
                // through setData, which leads to checkDoctorStatus.
                orderPayPresenter.loadStart(order.getData().getOrderid());
                break;
            case 3:
                orderPayPresenter.loadStart(order.getData().getOrderid());
                break;
            case 4:
                orderPayPresenter.loadStart(order.getData().getOrderid());
                break;
            case 5:
                // startActivityNewTask is used for each screen this activity leaves to, and this
                // one does not finish itself.
                ToolbarHelper.getInstance().startActivityNewTask(this, MainActivity.class);
                break;
            case 1:
                // Example: pay succeeds, showPay sees submitted false, sends queryPay and sets it
                // true; the queryPay reply calls showPay again and now opens the history screen.
                if (submitted) {
                    ToolbarHelper.getInstance().startActivityNewTask(this, TreatmentHistoryActivity.class);
                } else {
                    UserPrefs.prefFileName = "user";
                    String userId = (String) UserPrefs.getValue(this, "id", "");
                    contactOrderPresenter.queryPay(userId, getIntent().getStringExtra("orderId"));
                    submitted = true;
                }
                break;
            case 6:
                ToolbarHelper.getInstance().startActivityNewTask(this, MainActivity.class);
                break;
        }
    }

    /**
     * Not handled on this screen
     */
    @Override
    public void showAliPayQr(AliPayQr result) {

    }

    @Override
    public void showWxPayQr(WxPayQr result) {

    }

    /**
     * check the doctor status
     *
     * @param start the start data which carry on the message of doctor
     */
    private void checkDoctorStatus(Start start) {
        // start chat
        if (start.getData().getIs_doctor_locked() == 1) {
            // The dialog cannot be cancelled, so the user must press the wait button, which
            // DoctorBusyDialogListener handles.
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("医生正在忙碌中...")
                    .setPositiveButton("等待", new DoctorBusyDialogListener(this))
                    .setCancelable(false).show();
        } else {
            // The loader is built with the doctor's chat user name and a callback that keeps
            // start; no reference to it is kept here.
            new DoctorLoader(start.getData().getDoctor_easemob_username(), new DoctorChatCallback(this, start));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the buy and charge buttons are registered in initData, so no other id reaches this
        // method.
        switch (v.getId()) {
            case R.id.buy:
                onBuyButtonClick();
                break;
            case R.id.charge:
                ToolbarHelper.getInstance().startActivityNewTask(this, RechargeActivity.class);
                break;
        }
    }

    private void onBuyButtonClick() {
        switch (tag) {
            case 6:
                // The same money extra that showOrderPayment puts on screen, so the compared price
                // equals the amount the user saw.
                String money = getIntent().getStringExtra("money");
                // parseFloat throws NumberFormatException if either text is not a plain number.
                // The check allows equality: balance 50 against price 50 is accepted.
                float balance = Float.parseFloat(balanceView.getText().toString());
                float price = Float.parseFloat(money);
                if (balance >= price) {
                    // The reply arrives in showPay, which for tag 6 opens MainActivity.
                    contactOrderPresenter.queryPay(UserPrefs.getId2(this), getIntent().getStringExtra("orderId"));
                } else {
                    Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // Tag 1 checks the chosen contact before paying; other tags ignore the buy button.
                submitAddress();
                break;
        }
    }
}

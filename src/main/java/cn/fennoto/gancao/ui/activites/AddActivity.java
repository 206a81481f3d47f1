/*
 * Two presenters answer asynchronously: AddPresenter fills the horizontal date list, and
 * ContactPresenter fills the patient spinner through the contactView adapter rather than through
 * this activity. The state field decides whether a date-list answer is applied, and it is
 * STATE_LOAD whenever that list is awaited. The contacts list and the spinner rows stay aligned
 * with an offset of one, because row 0 is a placeholder. Contacts are fetched again on every
 * onResume, so a contact created in AddCommonInfoActivity appears when the user comes back.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.AddContract;
import cn.fennoto.gancao.presenter.AddPatientInfoPresenter;
import cn.fennoto.gancao.presenter.impl.AddPresenter;
import cn.fennoto.gancao.presenter.impl.ContactPresenter;
import cn.fennoto.gancao.models.entity.Add;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.Plus;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.AddAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the dates a doctor can be booked for, where the doctor comes from EXTRA_DID. The user
 * picks a date and a contact, and submitting opens BuyActivity with the resulting order id.
 * The date list reports through setData, the submit through a PlusListener.
 */
public class AddActivity extends SwipeBackActivity implements View.OnClickListener, DataView {
    /**
     * Read in initData to load the dates, and in onClick, where a null value blocks the booking
     * call.
     */
    public static final String EXTRA_DID = "did";
    public static final String EXTRA_DNAME = "dname";
    /**
     * handleAddResult acts only in STATE_LOAD. STATE_SUBMIT marks a booking in flight, and that
     * answer arrives through the PlusListener rather than setData.
     */
    public static final int STATE_SUBMIT = 0, STATE_LOAD = 1;
    Spinner userSpinner;
    private RecyclerView recyclerView;
    TextView tv;
    TextView etMoney;
    Button submitButton;
    AddAdapter adapter;
    private LinearLayoutManager layoutManager;
    ProgressDialog progressDialog;
    private AddContract presenter;
    /**
     * The same list instance is handed to AddAdapter in initData, so it is cleared and refilled in
     * place rather than replaced.
     */
    List<Add.Data> dataList;
    /**
     * contacts.get(i) matches spinner row i + 1, because row 0 is the placeholder added by
     * buildContactNames.
     */
    List<UserContact.Data> contacts;
    private AddPatientInfoPresenter contactPresenter;
    TextView timeView;
    private Button addInfoButton;
    /**
     * Starts at -1, which matches neither constant, so a setData answer that arrives before
     * initData sets STATE_LOAD is ignored.
     */
    private int state = -1;
    /**
     * Position in dataList of the chosen date; -1 means no date has been picked yet.
     */
    int selectedIndex = -1;
    /**
     * Receives ContactPresenter's callbacks. Only showUserContact does work; loading and error
     * calls are passed on to the activity, and the payment callbacks do nothing.
     */
    private PayView contactView = new PayView() {
        @Override
        public void showUserContact(UserContact contact) {
            contacts = contact.getData();
            // A new adapter replaces the old one on every fetch, including each onResume, so the
            // spinner goes back to its first row, the placeholder.
            userSpinner.setAdapter(new ArrayAdapter<>(AddActivity.this,
                    android.R.layout.simple_spinner_dropdown_item, buildContactNames(contact)));
        }

        @Override
        public void showPay(Pay pay) {

        }

        @Override
        public void showAliPayQr(AliPayQr aliPayQr) {

        }

        @Override
        public void showWxPayQr(WxPayQr wxPayQr) {

        }

        @Override
        public void showLoading() {
            AddActivity.this.showLoading();
        }

        @Override
        public void hideLoading() {
            AddActivity.this.hideLoading();
        }

        @Override
        public void showError(String msg) {
            AddActivity.this.showError(msg);
        }

        @Override
        public void tokenError(Status status) {
            AddActivity.super.tokenError(status);
        }
    };

    @Override
    public void setData(Object data) {
        handleAddResult((Add) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.add, R.mipmap.back,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initViews must run first, since initData uses the views and both presenters that
        // initViews creates.
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        userSpinner = (Spinner) findViewById(R.id.add_spinner_user);
        recyclerView = (RecyclerView) findViewById(R.id.add_recycler);
        tv = (TextView) findViewById(R.id.add_hospital);
        etMoney = (TextView) findViewById(R.id.money);
        submitButton = (Button) findViewById(R.id.submit);
        timeView = (TextView) findViewById(R.id.tvAddTime);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        presenter = new AddPresenter(this);
        contactPresenter = new ContactPresenter(contactView);
        addInfoButton = (Button) findViewById(R.id.btnAddUserInfo);

    }

    @Override
    protected void initData() {
        addInfoButton.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        dataList = new ArrayList<>();
        adapter = new AddAdapter(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new AddAdapter.OnAddItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                adapter.selectPosition(position);
                timeView.setText(dataList.get(position).getAdd_date());
                selectedIndex = position;
            }
        });
        submitButton.setOnClickListener(this);
        // Set before the request so that its answer passes the STATE_LOAD check in
        // handleAddResult.
        state = STATE_LOAD;
        presenter.submitAdd(getIntent().getStringExtra(EXTRA_DID), "998", "0");
        // onResume repeats this fetch, so on first start the contact list is requested twice: once
        // here and once in onResume.
        contactPresenter.fetchContactList(UserPrefs.getId2(this), "998", "0", "1");


    }


    /**
     * Row 0 is always the placeholder text, followed by each contact's real name in order; a null
     * or empty contact list leaves only the placeholder. With contacts A and B the rows are
     * placeholder, A, B, and spinner row 2 maps to contacts.get(1).
     */
    private List<String> buildContactNames(UserContact userContact) {
        final List<String> ret = new ArrayList<>();
        ret.add("请选择个人信息");
        if (userContact.getData() == null || userContact.getData().size() <= 0) {
            return ret;
        }
        for (UserContact.Data d : userContact.getData()) {
            ret.add(d.getRealname());
        }
        return ret;
    }



    /**
     * The appointment answer (/userplus/put) is a Plus; its order id goes on to payment.
     */
    public void handlePlusResult(Plus plus) {
        ToastUtils.show3(this, plus.getMsg());
        // Back to STATE_LOAD so that a later setData answer refills the date list again.
        state = STATE_LOAD;
        Intent intent = new Intent(this, BuyActivity.class);
        intent.putExtra("title", getIntent().getStringExtra(EXTRA_DNAME) + "医生-加号费用");
        // The amount shown, trimmed and with every 元 removed; for example, "50元" becomes "50".
        intent.putExtra("money", etMoney.getText().toString().trim().replace("元", ""));
        intent.putExtra("tag", 5);
        intent.putExtra("orderId", plus.getData().getOrderid());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void handleAddResult(Add add) {

        // Only STATE_LOAD is handled; in STATE_SUBMIT or in the initial -1 state the answer is
        // dropped.
        switch (state) {

            case STATE_LOAD:

                dataList.clear();
                dataList.addAll(add.getData());
                adapter.notifyDataSetChanged();

                break;
        }

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddUserInfo:
                final Intent intent = new Intent(this, AddCommonInfoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The new contact reaches the spinner through the fetch in onResume when this
                // activity comes back to the front.
                startActivityForResult(intent, 0);
                break;
            case R.id.submit:
                // Without a date this only shows a toast and does not return. The placeholder
                // check below still runs, and the booking call is skipped by its own selectedIndex
                // test.
                if (selectedIndex == -1) {
                    ToastUtils.show3(this, "请选择加号日期");
                }
                String did = getIntent().getStringExtra(EXTRA_DID);
                // getSelectedItem is null when the spinner has no rows; the placeholder is
                // recognised by its text.
                if (null == userSpinner.getSelectedItem() || "请选择个人信息".equals(userSpinner.getSelectedItem())) {
                    ToastUtils.show3(this, "请选择个人信息");
                    return;
                }
                if (did != null && selectedIndex != -1) {
                    state = STATE_SUBMIT;
                    // Sends the chosen date's id and the contact at spinner row minus one,
                    // followed by three empty strings. The answer comes back through this
                    // listener, not through setData.
                    presenter.submitPlus(String.valueOf(dataList.get(selectedIndex).getId()), contacts.get(userSpinner.getSelectedItemPosition() - 1).getId(), "", "", "", new AddPresenter.PlusListener() {
                        @Override
                        public void onPlusOk(Plus plus) {
                            handlePlusResult(plus);
                        }

                        @Override
                        public void onPlusFailed(Plus plus) {
                            // On failure the state stays STATE_SUBMIT, so date-list answers are
                            // ignored until a booking succeeds.
                            ToastUtils.show3(AddActivity.this, plus.getMsg());
                        }
                    });

                }
                break;

        }
    }

    @Override
    protected void onResume() {
        contactPresenter.fetchContactList(UserPrefs.getId2(this), "998", "0", "1");
        super.onResume();
    }


}

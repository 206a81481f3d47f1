/*
 * Collects a phone number or email plus a verification code for the password screen. pageType from
 * the arguments picks phone or email input. The get-code button checks the field, asks
 * AuthPresenter to send a code and starts a ValidationTimer countdown, and AuthCallback reports
 * the send. The next button checks the code and calls authenticate with a StatusCallback;
 * openPwdActivity forwards the entered values to PwdActivity and finishes this activity.
 */
package cn.fennoto.gancao.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.AuthContract;
import cn.fennoto.gancao.presenter.impl.AuthPresenter;
import cn.fennoto.gancao.models.entity.Auth;
import cn.fennoto.gancao.ui.activites.PwdActivity;
import cn.fennoto.gancao.ui.fragments.util.BaseFragment;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.FormValidator;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.UserPrefs;

public class FindPwdFragment extends BaseFragment implements View.OnClickListener {

    private static final int TYPE_PHONE = 0;
    private static final int TYPE_EMAIL = 1;
    private static String emptyValue = "";
    /**
     * Package-visible so ClearTextTouchListener can clear phoneEdit; startCountdown disables
     * getCodeButton.
     */
    EditText phoneEdit;
    Button getCodeButton;
    /**
     * Holds only the latest countdown, which onDestroy cancels.
     */
    private ValidationTimer validationTimer;
    private int pageType = -1;
    private EditText validationEdit;
    private Button nextButton;
    private AuthContract pwdApi;
    /**
     * Created with the fragment so onCreate can pass it to AuthPresenter.
     */
    private DataView<Auth> authCallback = new AuthCallback(this);
    private boolean pageReady;
    public static final String ARG_PAGE_KEY = "ARG_PAGE";

    public static FindPwdFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        FindPwdFragment fragment = new FindPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.pageType = this.getArguments().getInt(ARG_PAGE_KEY);
        this.pwdApi = new AuthPresenter(authCallback);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before the fragment is destroyed.
        if (validationTimer != null) {
            validationTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        if(!pageReady || visible) {
            return;
        } else {
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_find_pwd, container, false);
        this.phoneEdit = (EditText) rootView.findViewById(R.id.find_pwd_edit_phone);
        this.validationEdit = (EditText) rootView.findViewById(R.id.find_pwd_edit_validation);
        this.nextButton = (Button) rootView.findViewById(R.id.find_pwd_btn_next);
        this.getCodeButton = (Button) rootView.findViewById(R.id.get_auth_code);
        this.phoneEdit.setOnTouchListener(new ClearTextTouchListener(this));

        nextButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);

        phoneEdit.setOnFocusChangeListener(new FocusBackgroundListener(this));
        validationEdit.setOnFocusChangeListener(new FocusBackgroundListener2(this));
        getActivity().getIntent().getStringExtra("exist_phone");
        // A non-empty exist_phone extra prefills the field and locks it against editing.
        if(!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("exist_phone"))) {
           String existPhone = getActivity().getIntent().getStringExtra("exist_phone");
            phoneEdit.setText(existPhone);
            phoneEdit.setFocusable(false);
            phoneEdit.setEnabled(false);
        }

        // Runs after the exist_phone check, so with flag "1" the stored "phone" value from the
        // "user" preferences wins and the field is locked.
        if("1".equals(getActivity().getIntent().getStringExtra("flag"))) {
            UserPrefs.prefFileName = "user";
            //此处应该是本地手机缓存号码
            String phone = (String) UserPrefs.getValue(getActivity(), "phone", "");
            phoneEdit.setText(phone);
            phoneEdit.setFocusable(false);
            phoneEdit.setEnabled(false);
        }

        // Email pages reuse phoneEdit with an email hint and keyboard; any other pageType keeps
        // the layout's defaults.
        switch (pageType) {
            case TYPE_PHONE:
                phoneEdit.setHint(R.string.input_your_phone_number);
                phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case TYPE_EMAIL:
                phoneEdit.setHint(R.string.input_your_email);
                phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
       this.pageReady = true;
       loadData();

        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.get_auth_code:
                // Email input skips the phone-format check and only has to be non-empty.
                if(FormValidator.isNotEmpty(getActivity(), phoneEdit) &&
                        (pageType == TYPE_EMAIL || FormValidator.isValidPhone(getActivity(), phoneEdit)))
                 sendAuthCode();
                else ToastUtils.show3(getActivity(), "请输入手机号");
                break;
            case R.id.find_pwd_btn_next:
                // An empty code, a code shorter than 6 characters, or an empty or invalid contact
                // field each stop with a toast; codes longer than 6 are not rejected here.
                if(!TextUtils.isEmpty(validationEdit.getText().toString())) {
                if(validationEdit.getText().toString().length() < 6) {
                    ToastUtils.show3(getActivity(),"验证码为6位数字");
                    return;
                }
                if(FormValidator.isNotEmpty(getActivity(), phoneEdit) && (pageType == TYPE_EMAIL || FormValidator.isValidPhone(getActivity(), phoneEdit)))
                    pwdApi.authenticate(phoneEdit.getText().toString(), validationEdit.getText().toString(), "", "0",
                            new StatusCallback(this));
                else ToastUtils.show3(getActivity(), "请输入您的信息");
                } else ToastUtils.show3(getActivity(), "请输入验证码");
                break;
        }
    }

    /**
     * Passes pageType as "tag" with the entered contact and code, then finishes the host activity
     * so back does not return to this screen.
     */
    final void openPwdActivity() {
        Intent intent = new Intent(getActivity(),PwdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tag", pageType);
        intent.putExtra("input", phoneEdit.getText().toString());
        intent.putExtra("auth_code", validationEdit.getText().toString());
        startActivity(intent);
        getActivity().finish();
    }

    private void sendAuthCode() {
        // Repeats the emptiness check from onClick; the phone page calls register and the email
        // page calls changePassword, both with "2", and only these two cases start the countdown.
        if(!TextUtils.isEmpty(phoneEdit.getText().toString()))
        switch (pageType) {
            case TYPE_PHONE:
                pwdApi.register(phoneEdit.getText().toString(), "2");
                this.startCountdown();
                break;
            case TYPE_EMAIL:
                pwdApi.changePassword(phoneEdit.getText().toString(), "2");
                this.startCountdown();
                break;
        }
        else {
            ToastUtils.show3(getActivity(), "请输入您的信息");
        }
    }

    private void startCountdown() {
        // The button is disabled before a fresh ValidationTimer starts with 60000 and 1000;
        // nothing in this class re-enables it.
        this.getCodeButton.setEnabled(false);
        validationTimer = new ValidationTimer(this, 60000, 1000);
        validationTimer.start();
    }
}

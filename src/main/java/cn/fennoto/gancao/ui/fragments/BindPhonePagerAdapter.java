/*
 * Pager adapter with exactly one page, a new BindPhoneFragment. The fragment reads the current
 * phone from the "user" preferences, and one onClick handles two buttons. Get-code calls
 * AuthPresenter.register with the new number. Submit sends the user id, code, old phone and new
 * phone through StatusPresenter2. Both presenters report to the same setData, which tells the
 * replies apart by type. On success it stores the new phone and finishes the activity.
 */
package cn.fennoto.gancao.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Auth;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.AuthContract;
import cn.fennoto.gancao.presenter.StatusContract;
import cn.fennoto.gancao.presenter.impl.AuthPresenter;
import cn.fennoto.gancao.presenter.impl.StatusPresenter2;
import cn.fennoto.gancao.ui.fragments.util.BaseFragment;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.FormValidator;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.UserPrefs;

/**
 * The page of AlterBindPhoneActivity: a code is sent to the new phone, then /user/edit_bind_phone
 * (uid, authcode, phone, new_phone) moves the account to it.
 */
public class BindPhonePagerAdapter extends FragmentPagerAdapter {

    public BindPhonePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // getCount is 1, so this is only asked for position 0 and the position is ignored.
        return new BindPhoneFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }

    public static class BindPhoneFragment extends BaseFragment implements View.OnClickListener, DataView<Status> {
        private String oldPhone;
        private EditText newPhoneEdit;
        private EditText codeEdit;
        private Button getCodeButton;
        private AuthContract authPresenter;
        private StatusContract statusPresenter;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_bind_phone, container, false);
            // prefFileName is a static setting that picks the file for the next read or write, so
            // it is set to "user" before each access here.
            UserPrefs.prefFileName = "user";
            // This falls back to an empty string when no phone is stored, and the value is sent
            // later as the old phone.
            oldPhone = (String) UserPrefs.getValue(getActivity(), "phone", "");
            ((TextView) rootView.findViewById(R.id.bind_phone_old)).setText(oldPhone);
            newPhoneEdit = (EditText) rootView.findViewById(R.id.bind_phone_new);
            codeEdit = (EditText) rootView.findViewById(R.id.bind_phone_code);
            getCodeButton = (Button) rootView.findViewById(R.id.bind_phone_get_code);
            getCodeButton.setOnClickListener(this);
            rootView.findViewById(R.id.bind_phone_submit).setOnClickListener(this);
            authPresenter = new AuthPresenter(this);
            statusPresenter = new StatusPresenter2(this);
            return rootView;
        }

        @Override
        protected void loadData() {
        }

        @Override
        public void onClick(View v) {
            // The new phone is checked before the button is told apart, so an invalid number
            // blocks both the code request and the submit.
            if (!FormValidator.isValidPhone(getActivity(), newPhoneEdit)) {
                return;
            }
            if (v.getId() == R.id.bind_phone_get_code) {
                authPresenter.register(newPhoneEdit.getText().toString(), "1");
            } else if (TextUtils.isEmpty(codeEdit.getText().toString())) {
                ToastUtils.show3(getActivity(), "请输入验证码");
            } else {
                statusPresenter.requestStatus(UserPrefs.getId2(getActivity()), codeEdit.getText().toString(),
                        oldPhone, newPhoneEdit.getText().toString());
            }
        }

        /**
         * Both presenters report here: an Auth is the code reply, any other Status the change.
         */
        @Override
        public void setData(Status data) {
            // Auth is tested first because it passes as a Status here. Disabling the button stops
            // further code requests, and nothing in this class enables it again.
            if (data instanceof Auth) {
                ToastUtils.show3(getActivity(), data.getMsg());
                getCodeButton.setEnabled(false);
            } else {
                UserPrefs.prefFileName = "user";
                // The stored phone becomes the new number, so this page shows it as the old phone
                // the next time it opens.
                UserPrefs.putValue(getActivity(), "phone", newPhoneEdit.getText().toString());
                ToastUtils.show3(getActivity(), "手机号修改成功");
                getActivity().finish();
            }
        }
    }
}

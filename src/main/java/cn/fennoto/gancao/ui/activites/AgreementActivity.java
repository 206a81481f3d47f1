/*
 * onCreate reads the User, builds a MyStatusPresenter with that user's token and loads the
 * agreement page into a WebView. The agree button sends the status, and setData, the presenter's
 * success callback, routes onward and closes this screen so back does not return to it.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.MyStatus;
import cn.fennoto.gancao.models.entity.User;
import cn.fennoto.gancao.presenter.MyStatusContract;
import cn.fennoto.gancao.presenter.impl.MyStatusPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.UserProfileUtils;

/**
 * Shown after a login whose user has not agreed yet (is_agree "0", user in the "user" extra).
 * Agreeing sends is_agree "1" with the user's token, then the login goes on as in LoginActivity:
 * pwd_status "0" opens AlterPwdActivity, otherwise the user is saved and MainActivity opens.
 */
public class AgreementActivity extends SwipeBackActivity implements View.OnClickListener, DataView<MyStatus> {

    /**
     * The user must be in the intent, because onCreate calls getData() on it without a null check.
     */
    private User user;
    private MyStatusContract presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.user_agreement, R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        user = (User) getIntent().getSerializableExtra("user");
        // The user is saved to UserPrefs only later in setData, so the token has to come from the
        // extra.
        presenter = new MyStatusPresenter(this, user.getData().getToken());

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // This is the same page constant the read-only agreement screen uses, sent with the app's
        // common headers.
        webView.loadUrl(AgreementActivity2.AGREEMENT_URL, App.commonHeaders);
        ((Button) findViewById(R.id.agreement_agree)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        showLoading();
        // Each tap sends its own request, with the loading dialog shown just before.
        presenter.loadMyStatus("1");
    }

    /**
     * The returned MyStatus is not read. Reaching this callback is enough to go on.
     */
    @Override
    public void setData(MyStatus data) {
        // A null pwd_status does not equal "0", so it takes the save-and-open-main branch.
        if ("0".equals(user.getData().getPwd_status())) {
            Intent intent = new Intent(this, AlterPwdActivity.class);
            Bundle bundle = new Bundle();
            // On this branch the user is passed on unsaved, and AlterPwdActivity reads it from the
            // same "user" extra.
            bundle.putSerializable("user", user);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            UserPrefs.saveUser(this, user);
            UserProfileUtils.syncCurrentUser(this);
            startActivity(new Intent(this, MainActivity.class));
        }
        // The screen closes on both branches.
        finish();
    }
}

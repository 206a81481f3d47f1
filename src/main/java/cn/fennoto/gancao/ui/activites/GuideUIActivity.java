package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.BooleanPrefs;

/**
 * 欢迎页。Opened again from the settings with flag "re", where leaving it just returns; otherwise
 * leaving it marks the app as opened and starts MainActivity.
 */
public class GuideUIActivity extends SwipeBackActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.guide_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!"re".equals(getIntent().getStringExtra("flag"))) {
            BooleanPrefs.saveBoolean(this, SplashActivity.APP_OPENED_KEY, true);
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}

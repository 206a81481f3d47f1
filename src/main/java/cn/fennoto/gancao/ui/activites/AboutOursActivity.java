/*
 * Shows the About screen. onCreate inflates the layout, registers the activity with the App
 * instance, sets up a toolbar with a back arrow, and then calls initViews to fill in the version
 * label.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.ScreenUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

/**
 * Function describe:关于我们
 */
public class AboutOursActivity extends SwipeBackActivity {
    private TextView titleView;
    private TextView versionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutours);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "关于我们", R.mipmap.back, new AboutOursBackListener(this));
        initViews();
    }

    @Override
    protected void initViews() {
        versionText = (TextView) findViewById(R.id.tv_version);
        // The version string comes from ScreenUtils and is shown after a label and two tab
        // characters.
        String versionNumber = ScreenUtils.getAppVersion(this);
        versionText.setText("当前版本:\t\t" + versionNumber);
    }

}

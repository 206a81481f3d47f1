package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.SingleTitlePagerAdapter;
import cn.fennoto.gancao.utils.ToolbarHelper;

/**
 * 找回密码: hosts the FindPwdFragment pages. The fragment reads this screen's extras
 * ("exist_phone" from sign-up, "flag" "1" from the settings' change-password row).
 */
public class FindPwdActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        ToolbarHelper.getInstance().setupToolbar(this,
                "1".equals(getIntent().getStringExtra("flag")) ? "修改密码" : "找回密码",
                R.mipmap.back, new FindPwdBackClickListener(this));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new SingleTitlePagerAdapter(getSupportFragmentManager()));
    }
}

/*
 * Screen for changing the bound phone number; it sets up the toolbar and puts a ViewPager filled
 * by BindPhonePagerAdapter in the content.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.fragments.BindPhonePagerAdapter;
import cn.fennoto.gancao.utils.ToolbarHelper;

/**
 * 修改绑定的手机号
 */
public class AlterBindPhoneActivity extends SwipeBackActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_bind_phone);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.alter_bind_phone, R.mipmap.back, new PhoneBackListener(this));
        initView();
    }

    @Override
    protected void initView() {
        // The adapter takes the support FragmentManager to supply the pager's pages; the activity
        // keeps no reference to the pager after setup.
        BindPhonePagerAdapter bindPhonePagerAdapter = new BindPhonePagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(bindPhonePagerAdapter);
    }

    /**
     * The body is empty, so any click routed here has no effect.
     */
    @Override
    public void onClick(View v) {

    }

}

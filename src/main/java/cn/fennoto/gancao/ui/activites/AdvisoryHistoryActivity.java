/*
 * Tabbed consultation history: a ViewPager fed by ConsultTabsAdapter and linked to a TabLayout. It
 * opens on the tab index given in EXTRA_PAGER, or 0 when that extra is absent.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.ConsultTabsAdapter;

public class AdvisoryHistoryActivity extends SwipeBackActivity
{
    public static final String EXTRA_PAGER = "PAGER";

    private int initialPage;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_a);
        App.getInstance().addActivity(this);
        initView();
    }

    @Override
    protected void initView()
    {
        initialPage = getIntent().getIntExtra(EXTRA_PAGER, 0);
        ConsultTabsAdapter historyPagerAdapter = new ConsultTabsAdapter(getSupportFragmentManager());

        ViewPager viewPager2 = (ViewPager) findViewById(R.id.viewpager2);
        viewPager2.setAdapter(historyPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager2);

        // Fixed mode spreads all tabs across the width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Runs after the adapter and tabs are attached, so the pager has pages to move to and the
        // tab strip follows the selection.
        viewPager2.setCurrentItem(initialPage);
    }
}

package cn.fennoto.gancao.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.im.applib.utils.GCHXPreference;
import cn.fennoto.gancao.ui.adapters.ConsultTabsAdapter;
import cn.fennoto.gancao.ui.fragments.util.BaseFragment;

/**
 * 问诊标签页：提问、图文、随访三个记录列表；有新消息的列表标题后显示圆点
 */
public class HistoryFragment extends BaseFragment {

    public static Handler handler;

    private ConsultTabsAdapter adapter;
    private TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_history_a, container, false);
        adapter = new ConsultTabsAdapter(getChildFragmentManager());
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewpager2);
        viewPager.setAdapter(adapter);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        handler = new Handler(new NewMessageCallback());
        loadData();
        return rootView;
    }

    /**
     * 按未读消息标记各列表标题
     */
    @Override
    protected void loadData() {
        if (tabLayout == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            boolean unread = GCHXPreference.checkOrderMessageType(getActivity(), String.valueOf(i));
            tabLayout.getTabAt(i).setText(adapter.getPageTitle(i) + (unread ? " •" : ""));
        }
    }

    class NewMessageCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            loadData();
            return true;
        }
    }
}

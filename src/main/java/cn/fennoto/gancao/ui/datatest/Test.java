/*
 * Opens the activity_test layout and asks a JudgePresenter, built with a ListCallback on this
 * activity, to load data with four fixed string arguments.
 */
package cn.fennoto.gancao.ui.datatest;

import android.os.Bundle;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.JudgeContract;
import cn.fennoto.gancao.presenter.impl.JudgePresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;

public class Test extends SwipeBackActivity {
    private JudgeContract listPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        initData();
    }
    @Override
    protected void initData() {
        loadList();
    }

    private void loadList() {
        // Each call creates a fresh presenter and replaces the previous one.
        listPresenter=new JudgePresenter(new ListCallback(this));
        listPresenter.loadData("130","","0","10");
    }
}

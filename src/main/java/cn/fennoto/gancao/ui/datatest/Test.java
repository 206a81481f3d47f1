package cn.fennoto.gancao.ui.datatest;

import android.os.Bundle;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.ListPresenter;
import cn.fennoto.gancao.presenter.impl.ListPresenterImpl;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;

public class Test extends SwipeBackActivity {
    private ListPresenter listPresenter;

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
        listPresenter=new ListPresenterImpl(new ListCallback(this));
        listPresenter.loadData("130","","0","10");
    }
}

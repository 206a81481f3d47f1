/*
 * Shows a submitted questionnaire as a list. onCreate sets up the presenter and an adapter over a
 * shared list, then loads the form for the order id extra. The result reaches showForm through
 * setData, which refills that list in place and notifies the adapter.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Form;
import cn.fennoto.gancao.presenter.FormContract;
import cn.fennoto.gancao.presenter.impl.FormPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.FormDetailAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 问诊单详情
 */
public class AskFormDetailActivity extends SwipeBackActivity implements DataView {

    @Bind(R.id.listView)
    ListView listView;
    public static final String EXTRA_ORDER_ID = "orderid";
    private String orderId;
    private FormContract presenter;
    private FormDetailAdapter adapter;
    private List<Form.DataEntity> forms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_form_detail);
        ButterKnife.bind(this);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "问诊单", R.mipmap.back, new AskFormDetailBackListener(this));
        // initView must run first, because the load below calls the presenter it creates.
        initView();
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // With a missing or empty order id no request is made and the list stays empty.
        if (!TextUtils.isEmpty(orderId)) {
            presenter.loadFormById(orderId);
        }
    }

    @Override
    public void setData(Object object) {
        showForm((Form) object);
    }

    @Override
    protected void initView() {
        presenter = new FormPresenter(this);
        forms = new ArrayList<>();
        adapter = new FormDetailAdapter(this, forms);
        listView.setAdapter(adapter);
    }

    /**
     * The adapter was built over this same list object, so it is cleared and refilled rather than
     * replaced. A null data list leaves the current rows unchanged.
     */
    public void showForm(Form form) {
        if (form.getData() != null) {
            forms.clear();
            forms.addAll(form.getData());
            adapter.notifyDataSetInvalidated();
        }
    }
}

/*
 * Shows a pull-to-refresh list of thank-you entries for one doctor, whose id arrives as the "did"
 * intent extra. onCreate binds the views and builds refreshHelper. It then runs initViews, which
 * creates the TradePresenter, the adapter and the refresh wiring, and finally requests page 0.
 * Pages of ten are requested with thankCallback as the listener, and results are expected through
 * setData.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Thank;
import cn.fennoto.gancao.models.entity.Trade;
import cn.fennoto.gancao.presenter.ThankPresenter;
import cn.fennoto.gancao.presenter.impl.TradePresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.ThankAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DoctorThankActivity extends SwipeBackActivity implements DataView{
	@Bind(R.id.listView) ListView listView;
	@Bind(R.id.mPtrFrame) PtrClassicFrameLayout mPtrFrame;

	ThankPresenter presenter;
	RefreshLoadMoreHelper refreshHelper;
	ThankAdapter adapter;
    List<Thank.DataEntity> thanks;
	String doctorId;
	TradePresenter.ThankListener thankCallback = new DoctorThankCallback(this);

    @Override
    public void setData(Object data) {
	    // The payload is cast to Trade, so data of any other type throws ClassCastException here.
	    showThanks((Trade) data);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_onlylistview_canpull);
		ButterKnife.bind(this);
		App.getInstance().addActivity(this);
		ToolbarHelper.getInstance().setupToolbar(this, "用户谢意", R.mipmap.back, new DoctorThankBackListener(this));
		refreshHelper = new RefreshLoadMoreHelper(this);
		// This is null if the extra is missing, and it is then passed to the presenter unchanged.
		doctorId = getIntent().getStringExtra("did");
		initViews();
		loadPage(0);
	}

	@Override
	protected void initViews() {
		// The presenter is created here, so loadPage can run only after initViews; onCreate keeps
		// that order.
		presenter = new TradePresenter(this);
		thanks = new ArrayList<>();
        adapter = new ThankAdapter(this,thanks);
		listView.setAdapter(adapter);
		refreshHelper.initWithListView(mPtrFrame,listView,new DoctorThankRefreshListener(this));
	}

	public void showThanks(Trade trade){
	}

	@Override
	public void hideLoading() {
		if (mPtrFrame.isRefreshing()) {
			mPtrFrame.refreshComplete();
		}
		loadingDialog.dismiss();
	}

	// Requests one page of 10 thank-you entries for the doctor
	void loadPage(int i) {
		// Sends the doctor id, page size "10" and page index as strings; results go to
		// thankCallback rather than being returned.
		presenter.loadTradeWithListener(doctorId,"10",String.valueOf(i),thankCallback);
	}
}

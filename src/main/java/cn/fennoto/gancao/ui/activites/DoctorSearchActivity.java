/*
 * Runs the doctor search screen. It reads a keyword and a doctor type from the launching intent
 * and asks a SearchPresenter for pages of ten doctors. The user can switch the sort order or open
 * a filter panel of subject and fee check boxes. onCreate must bind the views and build
 * refreshHelper before initViews, and must run initViews before the first loadPage, because
 * initViews creates the presenter and hands the list to refreshHelper. sortType, doctorType,
 * department and feeFilter are shared state read by every loadPage call, so a change to any of
 * them takes effect only on the next request; results come back through searchCallback and
 * setData.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.models.entity.Search;
import cn.fennoto.gancao.presenter.SearchContract;
import cn.fennoto.gancao.presenter.impl.SearchPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.DoctorAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.RefreshLoadMoreHelper;
import cn.fennoto.gancao.utils.ToolbarHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DoctorSearchActivity extends SwipeBackActivity implements View.OnClickListener,DataView{
	/**
	 * Intent extra key for the doctor type. It is read in onCreate and again in
	 * clearSubjectFilters, so code that launches this screen must use this key.
	 */
	public static final String doctorTypeExtra = "doctor_type";
	@Bind(R.id.tvMulti) TextView tvMulti;
	@Bind(R.id.tvEvaluate) TextView tvEvaluate;
	@Bind(R.id.llFilter) LinearLayout llFilter;
	@Bind(R.id.imgFilter) ImageView imgFilter;
	@Bind(R.id.tvFilter) TextView tvFilter;
	@Bind(R.id.mPtrFrame) PtrClassicFrameLayout mPtrFrame;
	@Bind(R.id.lvList) ListView lvList;
	@Bind(R.id.cbSub1) CheckBox cbSub1;
	@Bind(R.id.cbSub2) CheckBox cbSub2;
	@Bind(R.id.cbSub3) CheckBox cbSub3;
	@Bind(R.id.cbSub4) CheckBox cbSub4;
	@Bind(R.id.cbSub5) CheckBox cbSub5;
	@Bind(R.id.cbSub6) CheckBox cbSub6;
	@Bind(R.id.cbSub7) CheckBox cbSub7;
	@Bind(R.id.cbSub8) CheckBox cbSub8;
	@Bind(R.id.cbSub9) CheckBox cbSub9;
	@Bind(R.id.cbSub10) CheckBox cbSub10;
	@Bind(R.id.cbSub11) CheckBox cbSub11;
	@Bind(R.id.cbSub12) CheckBox cbSub12;
	@Bind(R.id.cbSub13) CheckBox cbSub13;
	@Bind(R.id.cbSub14) CheckBox cbSub14;
	@Bind(R.id.cbSub15) CheckBox cbSub15;
	@Bind(R.id.cbSub16) CheckBox cbSub16;
	@Bind(R.id.cbSub17) CheckBox cbSub17;
	@Bind(R.id.cbSub18) CheckBox cbSub18;
	@Bind(R.id.cbSub19) CheckBox cbSub19;
	@Bind(R.id.cbSub20) CheckBox cbSub20;
	@Bind(R.id.cbSub21) CheckBox cbSub21;
	@Bind(R.id.cbSub22) CheckBox cbSub22;
	@Bind(R.id.cbSub23) CheckBox cbSub23;
	@Bind(R.id.cbMoney1) CheckBox cbMoney1;
	@Bind(R.id.cbMoney2) CheckBox cbMoney2;
	@Bind(R.id.cbMoney3) CheckBox cbMoney3;
	@Bind(R.id.cbMoney4) CheckBox cbMoney4;
	@Bind(R.id.tvReset) TextView tvReset;
	@Bind(R.id.tvConfirm) TextView tvConfirm;
	@Bind(R.id.svFilter) ScrollView svFilter;
	@Bind(R.id.empty) RelativeLayout mEmpty;
	@Bind(R.id.empty_img) ImageView mEmptyImg;
	@Bind(R.id.empty_txt) TextView mEmptyTxt;

    /**
     * Created once in initViews and handed to DoctorAdapter as its backing list.
     */
    List<Doctor.Data> doctors;
    
    DoctorAdapter adapter;
    SearchContract presenter;
    String keyword;
    /**
     * Sort key sent with each request. "default" matches the tvMulti tab, which initViews colours
     * as selected; tvEvaluate switches it to "avg_star".
     */
    String sortType = "default";
    /**
     * Filled in initSubjectFilters so the clear methods can loop over the boxes. They are null
     * until then, so neither clear method may run before initViews.
     */
    private List<CheckBox> subjectBoxes;
    private List<CheckBox> moneyBoxes;
    
    RefreshLoadMoreHelper refreshHelper;
	/**
	 * doctorType, department and feeFilter are passed unchanged to searchDoctors. department and
	 * feeFilter start as null and become empty strings only after clearMoneyFilters runs.
	 */
	String doctorType;
	String department;
	String feeFilter;
	
	/**
	 * These three objects receive this activity. They are built during field initialization,
	 * before onCreate binds any view, and are attached to the boxes only in initSubjectFilters.
	 */
	CompoundButton.OnCheckedChangeListener subjectListener = new DoctorTypeCheckListener(this);
	CompoundButton.OnCheckedChangeListener moneyListener = new MoneyFilterCheckListener(this);
	SearchPresenter.DoctorListener searchCallback = new DoctorSearchCallback(this);

    /**
     * Casts the payload to Search, so data of any other type throws ClassCastException before
     * showSearchResult is reached.
     */
    @Override
    public void setData(Object data) {
        showSearchResult((Search) data);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_search);
		ButterKnife.bind(this);
		App.getInstance().addActivity(this);
		ToolbarHelper.getInstance().setupToolbar(this, "医生", R.mipmap.back, new DoctorSearchBackListener(this));
		refreshHelper = new RefreshLoadMoreHelper(this);
		// getStringExtra returns null when an extra is absent, so keyword and doctorType may be
		// null; in that case null is what the presenter receives.
		keyword = getIntent().getStringExtra("kw");
		doctorType = getIntent().getStringExtra(doctorTypeExtra);
		initViews();
		loadPage(0);
	}

	@Override
	protected void initViews() {
		// Marks tvMulti as the active sort tab, matching the initial sortType of "default".
		tvMulti.setTextColor(getResources().getColor(R.color.title));
		initSubjectFilters();
		tvMulti.setOnClickListener(this);
		tvEvaluate.setOnClickListener(this);
		llFilter.setOnClickListener(this);
		tvReset.setOnClickListener(this);
		tvConfirm.setOnClickListener(this);

		// The header is added before setAdapter; older Android versions require that order. The
		// header also shifts item positions by one in the item click listener.
		View view = View.inflate(this,R.layout.listview_header,null);
		lvList.addHeaderView(view);
		// This relies on refreshHelper already existing, which onCreate guarantees by creating it
		// before it calls initViews.
		refreshHelper.initWithListView(mPtrFrame,lvList,new DoctorSearchRefreshListener(this));

		doctors = new ArrayList<Doctor.Data>();
		adapter = new DoctorAdapter(this,doctors);
		lvList.setAdapter(adapter);
		lvList.setOnItemClickListener(new DoctorSearchItemClickListener(this));

		// The presenter is created last. loadPage depends on it, which is why onCreate calls
		// loadPage only after initViews.
		presenter = new SearchPresenter(this);
	}

    private void initSubjectFilters() {
    	cbSub1.setOnCheckedChangeListener(subjectListener);
    	cbSub2.setOnCheckedChangeListener(subjectListener);
    	cbSub3.setOnCheckedChangeListener(subjectListener);
    	cbSub4.setOnCheckedChangeListener(subjectListener);
    	cbSub5.setOnCheckedChangeListener(subjectListener);
    	cbSub6.setOnCheckedChangeListener(subjectListener);
    	cbSub7.setOnCheckedChangeListener(subjectListener);
    	cbSub8.setOnCheckedChangeListener(subjectListener);
    	cbSub9.setOnCheckedChangeListener(subjectListener);
    	cbSub10.setOnCheckedChangeListener(subjectListener);
    	cbSub11.setOnCheckedChangeListener(subjectListener);
    	cbSub12.setOnCheckedChangeListener(subjectListener);
    	cbSub13.setOnCheckedChangeListener(subjectListener);
    	cbSub14.setOnCheckedChangeListener(subjectListener);
    	cbSub15.setOnCheckedChangeListener(subjectListener);
    	cbSub16.setOnCheckedChangeListener(subjectListener);
    	cbSub17.setOnCheckedChangeListener(subjectListener);
    	cbSub18.setOnCheckedChangeListener(subjectListener);
    	cbSub19.setOnCheckedChangeListener(subjectListener);
    	cbSub20.setOnCheckedChangeListener(subjectListener);
    	cbSub21.setOnCheckedChangeListener(subjectListener);
    	cbSub22.setOnCheckedChangeListener(subjectListener);
    	cbSub23.setOnCheckedChangeListener(subjectListener);
    	// Collecting the boxes in a list lets clearSubjectFilters loop over them; the list order
    	// is cbSub1 to cbSub23.
    	subjectBoxes = new ArrayList<CheckBox>();
    	subjectBoxes.add(cbSub1);
    	subjectBoxes.add(cbSub2);
    	subjectBoxes.add(cbSub3);
    	subjectBoxes.add(cbSub4);
    	subjectBoxes.add(cbSub5);
    	subjectBoxes.add(cbSub6);
    	subjectBoxes.add(cbSub7);
    	subjectBoxes.add(cbSub8);
    	subjectBoxes.add(cbSub9);
    	subjectBoxes.add(cbSub10);
    	subjectBoxes.add(cbSub11);
    	subjectBoxes.add(cbSub12);
    	subjectBoxes.add(cbSub13);
    	subjectBoxes.add(cbSub14);
    	subjectBoxes.add(cbSub15);
    	subjectBoxes.add(cbSub16);
    	subjectBoxes.add(cbSub17);
    	subjectBoxes.add(cbSub18);
    	subjectBoxes.add(cbSub19);
    	subjectBoxes.add(cbSub20);
    	subjectBoxes.add(cbSub21);
    	subjectBoxes.add(cbSub22);
    	subjectBoxes.add(cbSub23);

    	// The fee boxes share one moneyListener and get their own list for clearMoneyFilters.
    	cbMoney1.setOnCheckedChangeListener(moneyListener);
    	cbMoney2.setOnCheckedChangeListener(moneyListener);
    	cbMoney3.setOnCheckedChangeListener(moneyListener);
    	cbMoney4.setOnCheckedChangeListener(moneyListener);
    	moneyBoxes = new ArrayList<CheckBox>();
    	moneyBoxes.add(cbMoney1);
    	moneyBoxes.add(cbMoney2);
    	moneyBoxes.add(cbMoney3);
    	moneyBoxes.add(cbMoney4);
	}

	/**
	 * Restores doctorType to the launch value from the intent rather than to null, then unchecks
	 * every subject box. setChecked(false) fires subjectListener for each box that was checked.
	 * That listener therefore runs after doctorType has been reset, and it can change doctorType
	 * again.
	 */
	final void clearSubjectFilters() {
		doctorType = getIntent().getStringExtra(doctorTypeExtra);
		for (int i = 0; i < subjectBoxes.size(); i++) {
			subjectBoxes.get(i).setChecked(false);
		}
	}

	/**
	 * Sets department and feeFilter to empty strings, then unchecks each fee box. Boxes that were
	 * checked fire moneyListener as they turn off, after these fields have been reset.
	 */
	final void clearMoneyFilters() {
		department = "";
		feeFilter = "";
		for (int i = 0; i < moneyBoxes.size(); i++) {
			moneyBoxes.get(i).setChecked(false);
		}
	}

	public void showSearchResult(Search search){
    }

	/**
	 * Stops the pull-to-refresh animation only when one is running, then dismisses loadingDialog,
	 * which is inherited since this class does not declare it.
	 */
	@Override
	public void hideLoading() {
		if (mPtrFrame.isRefreshing()) {
			mPtrFrame.refreshComplete();
		}
		loadingDialog.dismiss();
	}

	// Requests one page of 10 doctors, sorted descending by the current sort type
	void loadPage(int i) {
		// Arguments in order: keyword, page size "10", page index i as text, doctorType,
		// department, feeFilter, sort key and direction. The response goes to searchCallback
		// rather than being returned. For example, loadPage(0) under the evaluate tab asks for
		// page "0" sorted by "avg_star" descending.
		presenter.searchDoctors(keyword,"10",String.valueOf(i),doctorType,department,feeFilter,
				sortType, "desc", searchCallback);
	}

	@Override
	public void onClick(View v) {
		// The two tabs pick the sort key, llFilter opens the panel, tvReset clears it and
		// tvConfirm applies it.
		switch (v.getId()) {
		// Picking a tab hides the filter panel, shows the list again and restarts from page 0 with
		// the new sortType. Filters chosen earlier stay in force.
		case R.id.tvMulti:
			mPtrFrame.setVisibility(View.VISIBLE);
			svFilter.setVisibility(View.GONE);
			sortType = "default";
			tvMulti.setTextColor(getResources().getColor(R.color.title));
			tvEvaluate.setTextColor(getResources().getColor(R.color.tv_main));
			refreshHelper.refresh(new int[]{1});
			loadPage(0);
			break;
		case R.id.tvEvaluate:
			mPtrFrame.setVisibility(View.VISIBLE);
			svFilter.setVisibility(View.GONE);
			sortType = "avg_star";
			tvEvaluate.setTextColor(getResources().getColor(R.color.title));
			tvMulti.setTextColor(getResources().getColor(R.color.tv_main));
			refreshHelper.refresh(new int[]{1});
			loadPage(0);
			break;
		// Opening the panel hides both the list and the empty view and sends no request.
		case R.id.llFilter:
			mEmpty.setVisibility(View.GONE);
			mPtrFrame.setVisibility(View.GONE);
			svFilter.setVisibility(View.VISIBLE);
			tvFilter.setTextColor(getResources().getColor(R.color.title));
			imgFilter.setImageResource(R.mipmap.filter_checked);
			break;
		// Reset clears the check boxes and filter fields and reverts the filter label and icon.
		// Nothing is reloaded until tvConfirm or a tab is pressed.
		case R.id.tvReset:
			tvFilter.setTextColor(getResources().getColor(R.color.tv_main));
			imgFilter.setImageResource(R.mipmap.filter_unchecked);
			clearSubjectFilters();
			clearMoneyFilters();
			break;
		// Confirm reloads page 0 with whatever filter values the fields hold now. It leaves
		// sortType and the tab colours as they are.
		case R.id.tvConfirm:
			mPtrFrame.setVisibility(View.VISIBLE);
			svFilter.setVisibility(View.GONE);
			refreshHelper.refresh(new int[]{1});
			loadPage(0);
			break;
		default:
			break;
		}
	}
}

/*
 * Shows a form for entering or editing a mall delivery address: name, phone, a
 * province/city/district chain picked from drop-down lists, and a detail line. onCreate binds the
 * views, then initViews loads the district lists from the local district database and, when an
 * existing address arrives in EXTRA_DATA, fills the form and preselects its districts. Only
 * afterwards are the three list views built, so their adapters see the lists initViews produced.
 * The form text is then snapshotted so onBackPressed can tell whether anything changed, and submit
 * validates the input and hands it to the presenter, whose reply comes back through setData and
 * closes the screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.db.DistrictDbHelper;
import cn.fennoto.gancao.models.entity.District;
import cn.fennoto.gancao.models.entity.UserAddr;
import cn.fennoto.gancao.presenter.AddrContract;
import cn.fennoto.gancao.presenter.impl.UserAddrPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.CustomAlertDialog;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城 添加收货人信息
 */
public class MallAddReceiveInfoActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    /**
     * Intent keys: any non-empty EXTRA_FROM value makes onAddressSaved report RESULT_OK to the
     * caller, and EXTRA_DATA carries a UserAddr.DataEntity to edit.
     */
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_DATA = "data";

    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static MallAddReceiveInfoActivity instance;
    /**
     * Default flag sent with the address: "0" unless the edited address has is_default "1".
     */
    private String isDefault = "0";

    /**
     * Address being edited; null when adding, until submit creates an empty entity for the new
     * one.
     */
    private UserAddr.DataEntity address;
    @Bind(R.id.name)
    EditText mName;
    @Bind(R.id.phone)
    EditText mPhone;
    @Bind(R.id.address)
    EditText mAddress;
    @Bind(R.id.btn_ok)
    Button mBtnOK;
    @Bind(R.id.tv_province)
    TextView tv_province;
    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.tv_country)
    TextView tv_country;
    private AddrContract presenter;
    /**
     * Each popup is built on the first tap of its field and reused afterwards.
     */
    PopupWindow provincePopup;
    PopupWindow cityPopup;
    PopupWindow countryPopup;

    /**
     * 地址三级列表
     */
    List<District> provinces;
    /**
     * Each District list runs parallel to the names list of the same level: cityNames.get(i) is
     * the label for cities.get(i), and the select methods rely on that.
     */
    List<District> cities;
    List<District> countries;
    List<String> provinceNames;
    List<String> cityNames;
    List<String> countryNames;
    DistrictDbHelper districtDao;

    /**
     * 省/市/区选项列表
     */
    private ListView provinceList;
    ListView cityList;
    ListView countryList;

    /**
     * Ids parsed from the edited address's comma-separated addr_ids, province first.
     */
    String[] addrIds;
    /**
     * Chosen district ids by level (0 province, 1 city, 2 district); submit joins the entries up
     * to the first null into the ids string it sends.
     */
    String[] selectedIds = new String[3];
    String[] pendingIds = new String[3];

    /**
     * Reassigned by each setup method; after onCreate it holds the province list's adapter,
     * because setupProvinceList runs last.
     */
    DistrictAdapter adapter;

    /**
     * Original data
     */
    private String originalName;
    /**
     * These originals are captured at the end of onCreate, after any prefill, so onBackPressed
     * compares against the loaded address rather than an empty form.
     */
    private String originalPhone;
    private String originalAddress;
    private String originalProvince;
    private String originalCity;
    private String originalCountry;


    /**
     * Value of EXTRA_FROM; null when the caller did not supply it.
     */
    private String from;

    @Override
    public void setData(Object data) {
        // The presenter delivers the save reply here as a UserAddr.
        onAddressSaved((UserAddr) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_receive_info_mall);
        App.getInstance().addActivity(this);
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, "", R.mipmap.mall_back, new MallAddReceiveBackListener(this));
        instance = this;
        from = getIntent().getStringExtra(EXTRA_FROM);

        // Must run before the setup methods: initViews may replace cityNames and countryNames, and
        // each DistrictAdapter keeps the list object it is given at construction.
        initViews();

        setupCountryList();
        setupCityList();
        setupProvinceList();

        //Copy original data
        originalName = mName.getText().toString();
        originalPhone = mPhone.getText().toString();
        originalProvince = tv_province.getText().toString();
        originalCity = tv_city.getText().toString();
        originalCountry = tv_country.getText().toString();
        originalAddress = mAddress.getText().toString();
    }

    /**
     * setScrollBarFadeDuration needs API 16 (Jelly Bean); the annotation marks that requirement
     * for lint.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setupProvinceList() {
        provinceList = new ListView(this);
        // A fade duration of 0 with fading disabled keeps the scrollbar permanently visible in the
        // popup.
        provinceList.setScrollBarFadeDuration(0);
        provinceList.setScrollbarFadingEnabled(false);
        // The adapter wraps the provinceNames list object itself, not a copy; later changes to
        // that same list show after a notify call, but assigning a new list to the field does not
        // reach the adapter.
        adapter = new DistrictAdapter(provinceNames);
        provinceList.setAdapter(adapter);
        provinceList.setOnItemClickListener(new ProvinceSelectListener(this
        )
        );
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setupCityList() {
        cityList = new ListView(this);
        cityList.setScrollBarFadeDuration(0);
        cityList.setScrollbarFadingEnabled(false);
        adapter = new DistrictAdapter(cityNames);
        cityList.setAdapter(adapter);
        cityList.setOnItemClickListener(new CitySelectListener(this));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setupCountryList() {
        countryList = new ListView(this);
        countryList.setScrollBarFadeDuration(0);
        countryList.setScrollbarFadingEnabled(false);
        adapter = new DistrictAdapter(countryNames);
        countryList.setAdapter(adapter);
        countryList.setOnItemClickListener(new CountrySelectListener(this));
    }

    /**
     * The result intent is empty, so a caller that passed EXTRA_FROM learns only that the save
     * succeeded. The form closes in every case.
     */
    public void onAddressSaved(UserAddr info) {
        ToastUtils.show3(this, info.getMsg());
        if (!TextUtils.isEmpty(from)) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    protected void initViews() {
        presenter = new UserAddrPresenter(this);

        mBtnOK.setOnClickListener(this);

        tv_province.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        tv_country.setOnClickListener(this);

        // Provinces must be loaded before the prefill below, because selectProvince searches them.
        loadDistricts();

        // Null when adding a new address, which leaves the form blank.
        address = (UserAddr.DataEntity) getIntent().getSerializableExtra(EXTRA_DATA);
        if (address != null) {
            if ("1".equals(address.getIs_default())) {
                isDefault = "1";
            }
            mName.setText(nonNull(address.getRealname()));
            mName.setSelection(nonNull(address.getRealname()).length());//光标置于最后

            mPhone.setText(nonNull(address.getPhone()));

            String addrIdsStr = address.getAddr_ids();
            addrIdsStr = nonNull(addrIdsStr);
            // For example "11,1101,110105" gives three ids. A null or empty addr_ids becomes ""
            // and splits into one empty element, so the block below is skipped and no districts or
            // detail address are prefilled.
            addrIds = addrIdsStr.split(",");
            if (addrIds.length > 1) {
                districtDao = new DistrictDbHelper(this);
                // Empties the lists loaded by loadDistricts before both levels are reassigned
                // below.
                cityNames.clear();
                cities.clear();

                // With two ids only province and city are chosen; the district slot of selectedIds
                // stays null, so submit sends two ids.
                if (addrIds.length == 2) {
                    selectedIds[0] = addrIds[0];
                    selectedIds[1] = addrIds[1];
                }
                // 前两级选中
                cities = new ArrayList<>();
                // Cities under the saved province fill the second drop-down, and districts under
                // the saved city fill the third.
                cities = districtDao.queryByParentId(addrIds[0]);
                cityNames = toNames(cities);

                countries = new ArrayList<>();
                countries = districtDao.queryByParentId(addrIds[1]);
                countryNames = toNames(countries);

                if (addrIds.length == 3) {
                    // With three ids the parsed array itself becomes selectedIds, so all three
                    // levels are resent unchanged if the user submits without picking again.
                    selectedIds = addrIds;
                    selectProvince(addrIds[0]);
                    selectCity(addrIds[1]);
                    selectCountry(addrIds[2]);
                } else { //已选中的多级下拉框
                    selectProvince(addrIds[0]);
                    selectCity(addrIds[1]);
                }
                // Text up to and including the first hyphen is dropped from the stored addr, e.g.
                // "Chaoyang-No. 1 Road" becomes "No. 1 Road". Without a hyphen the whole string
                // goes into the detail field.
                String addrSf_dq_jd = address.getAddr();
                int startIdx = 0;
                if (addrSf_dq_jd.contains("-")) {
                    startIdx = addrSf_dq_jd.indexOf("-") + 1;
                }
                mAddress.setText(address.getAddr().substring(startIdx, addrSf_dq_jd.length()));
            }
        }
    }

    /**
     * Maps null to "" so setText and length() can be called on fields the address lacks.
     */
    public String nonNull(String str) {
        if (str == null) {
            str = "";
        }
        return str;
    }

    /**
     * 选中区
     */
    final void selectCountry(String id) {
        // Linear search by id. The label is taken from countryNames at the same index, and with no
        // match the label stays as it was.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getId() != null && countries.get(i).getId().equals(id)) {
                tv_country.setText(countryNames.get(i));
                break;
            }
        }
    }

    /**
     * 选中市
     */
    final void selectCity(String id) {
        // Same index-parallel lookup as selectCountry, over cities and cityNames.
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getId() != null && cities.get(i).getId().equals(id)) {
                tv_city.setText(cityNames.get(i));
                break;
            }
        }
    }

    /**
     * 选中省
     */
    private void selectProvince(String id) {
        // Same index-parallel lookup, over provinces and provinceNames.
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getId() != null && provinces.get(i).getId().equals(id)) {
                tv_province.setText(provinceNames.get(i));
                break;
            }
        }
    }

    private void loadDistricts() {
        // Provinces are the districts whose parent id is "0".
        districtDao = new DistrictDbHelper(this);
        provinces = new ArrayList<>();
        provinces = districtDao.queryByParentId("0");
        provinceNames = toNames(provinces);

        districtDao = new DistrictDbHelper(this);
        cities = new ArrayList<>();
        cities = districtDao.queryByParentId("");
        cityNames = toNames(cities);

        countries = new ArrayList<>();
        countries = districtDao.queryByParentId("");
        countryNames = toNames(countries);
    }

    List<String> toNames(List<District> list) {
        List<String> names = new ArrayList<>();
        for (District district : list) {
            // The label concatenates name and suffix, e.g. name "Chaoyang" with suffix "区" gives
            // "Chaoyang区".
            names.add(district.getName() + district.getSuffix());
        }
        return names;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_province:
                // Built on the first tap only. Focusable plus outside-touchable lets a tap outside
                // the popup close it.
                if (provincePopup == null) {
                    provincePopup = new PopupWindow(this);
                    provincePopup.setWidth(tv_province.getWidth());
                    // Fixed height of 600 pixels. All three popups use tv_province's width as
                    // measured at their first opening.
                    provincePopup.setHeight(600);
                    provincePopup.setFocusable(true);
                    provincePopup.setOutsideTouchable(true);
                    provincePopup.setContentView(provinceList);
                }
                provincePopup.showAsDropDown(tv_province, 0, 0);
                break;
            case R.id.tv_city:
                if (cityPopup == null) {
                    cityPopup = new PopupWindow(this);
                    cityPopup.setWidth(tv_province.getWidth());
                    cityPopup.setHeight(600);
                    cityPopup.setFocusable(true);
                    cityPopup.setOutsideTouchable(true);
                    cityPopup.setContentView(cityList);
                }
                cityPopup.showAsDropDown(tv_city, 0, 0);
                break;
            case R.id.tv_country:
                if (countryPopup == null) {
                    countryPopup = new PopupWindow(this);
                    countryPopup.setWidth(tv_province.getWidth());
                    countryPopup.setHeight(600);
                    countryPopup.setFocusable(true);
                    countryPopup.setOutsideTouchable(true);
                    countryPopup.setContentView(countryList);
                }
                // The district popup opens only when the current district names list has entries.
                if (countryNames.size() > 0) {
                    countryPopup.showAsDropDown(tv_country, 0, 0);
                }
                break;

            case R.id.btn_ok:
                submit();
                break;
        }
    }

    void submit() {
        // validate
        String name = mName.getText().toString();
        String addresss = mAddress.getText().toString();
        String phone = mPhone.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show3(this, "");
            return;
        }

        // Empty names were already rejected above, so only the 6-character limit can trigger here;
        // e.g. a 7-character name stops submission.
        if (name.length() < 1 || name.length() > 6) {
            ToastUtils.show3(this, "姓名最多6个字符");
            return;
        }

        // Only the length is tested: a value of exactly 11 characters passes.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.show3(this, "请填写正确的手机号码");
            return;
        }

        // Static assignment: every later UserPrefs call in the process uses this file name.
        UserPrefs.prefFileName = "user";
        // addr identity
        StringBuilder distidStr = new StringBuilder();
        // Joins ids in level order and stops at the first null, e.g. {"11","1101",null} gives
        // "11,1101,". A null province yields an empty string.
        for (String distid : selectedIds) {
            if (distid == null)
                break;
            distidStr.append(distid).append(",");
        }

        // No province chosen, so submission stops here.
        if (TextUtils.isEmpty(distidStr.toString())) {
            ToastUtils.show3(this, "");
            return;
        }
        // Drops the trailing comma: "11,1101," becomes "11,1101".
        String addrIDS = distidStr.toString().substring(0, distidStr.toString().length() - 1);

        if (TextUtils.isEmpty(addresss)) {
            ToastUtils.show3(this, "请填写详细地址");
            return;
        }
        // Together with the next check, the detail address must be 5 to 60 characters inclusive.
        if (addresss.length() < 5) {
            ToastUtils.show3(this, "详细地址至少为5个字");
            return;
        }
        if (addresss.length() > 60) {
            ToastUtils.show3(this, "详细地址最多为60个字");
            return;
        }

        // An address with a server id is updated through saveAddr. Otherwise an empty entity is
        // created and fetchAddrDetail is called with the same fields but no id.
        if (address != null && address.getId() != null) {
            presenter.saveAddr(
                    address.getId(),
                    name,
                    phone,
                    addresss,
                    addrIDS,
                    isDefault);
        } else {
            address = new UserAddr.DataEntity();
            presenter.fetchAddrDetail(
                    name,
                    phone,
                    addresss,
                    addrIDS,
                    isDefault);
        }

        // The request has already been issued; its reply arrives later through setData.
        address.setRealname(name);

    }

    @Override
    public void onBackPressed() {
        String name = mName.getText().toString();
        String addresss = mAddress.getText().toString();
        String phone = mPhone.getText().toString();
        String province = tv_province.getText().toString();
        String city = tv_city.getText().toString();
        String country = tv_country.getText().toString();

        // An ordinary back happens only when every text, including the three district labels,
        // equals its snapshot. Any difference opens a dialog whose two listeners decide what
        // happens next.
        if (originalName.equals(name)
                && originalPhone.equals(phone)
                && originalAddress.equals(addresss)
                && originalProvince.equals(province)
                && originalCity.equals(city)
                && originalCountry.equals(country)) {
            super.onBackPressed();
        } else {
            final CustomAlertDialog dialog = new CustomAlertDialog(this);
            dialog.setMessage("");
            dialog.setNegativeButton("", new CancelDialogClickListener(this, dialog));
            dialog.setPositiveButton("", new ConfirmAddressClickListener(this, dialog));
            dialog.show();
        }
    }


    class DistrictAdapter extends BaseAdapter {

        /**
         * Holds the list passed in, not a copy, so each draw reads whatever that list object
         * contains at the time.
         */
        public List<String> items;

        public DistrictAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns null and getItemId returns 0, so item-click handling can only use
            // the position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles rows: a new row is inflated, and its TextView stored in a ViewHolder tag,
            // only when convertView is null.
            if (convertView == null) {
                convertView = View.inflate(MallAddReceiveInfoActivity.this, R.layout.pwindow_province_item, null);
                holder = new ViewHolder();
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameText.setText(items.get(position));
            return convertView;
        }
    }

    class ViewHolder {
        TextView nameText;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1: a successful result with data is forwarded unchanged to this screen's
        // caller, and the form closes.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }

    }

}

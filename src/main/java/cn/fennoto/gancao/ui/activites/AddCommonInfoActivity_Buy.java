/*
 * Form screen for entering or editing a common contact: name, age, phone, ID card number, gender,
 * three region levels (tv_province, tv_city, tv_country) and a street address. Region lists come
 * from DistrictDbHelper by parent id and are shown in three PopupWindow lists built on first tap.
 * The chosen codes and names are kept in addrCodes and addrNames. A contact passed in the intent,
 * or returned from the picker opened from the menu, is copied into the form by fillForm. submit
 * validates the fields, joins the region codes and names, and sends everything through the
 * presenter; onContact then returns contactData to the caller and finishes.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.db.DistrictDbHelper;
import cn.fennoto.gancao.presenter.AddPatientInfoPresenter;
import cn.fennoto.gancao.presenter.impl.ContactPresenter;
import cn.fennoto.gancao.models.entity.AliPayQr;
import cn.fennoto.gancao.models.entity.Contact;
import cn.fennoto.gancao.models.entity.District;
import cn.fennoto.gancao.models.entity.Pay;
import cn.fennoto.gancao.models.entity.UserContact;
import cn.fennoto.gancao.models.entity.WxPayQr;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.PayView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;
import cn.fennoto.gancao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 添加新的常用联系人信息
 */
public class AddCommonInfoActivity_Buy extends SwipeBackActivity implements View.OnClickListener, ContactPresenter.ContactListener, PayView {
    /**
     * Intent key for an existing UserContact.Data to edit; onActivityResult reads the same "info"
     * literal.
     */
    public static final String EXTRA_INFO = "info";
    /**
     * Same key that onContact uses, as a literal, to return the new contact.
     */
    public static final String EXTRA_DATA = "data";
    /**
     * Radio ids for the two gender buttons; in submit and fillForm, index 0 pairs with the value
     * "1" and index 1 with "0".
     */
    private int[] sexIds = {R.id.man, R.id.woman};

    @Bind(R.id.name)
    EditText mName;
    @Bind(R.id.age)
    EditText mAge;
    @Bind(R.id.phone)
    EditText mPhone;
    @Bind(R.id.card_id)
    EditText mCardId;
    @Bind(R.id.address)
    EditText mAddress;
    @Bind(R.id.radio_sex)
    RadioGroup mRadioSex;
    @Bind(R.id.btn_ok)
    Button mBtnOK;
    @Bind(R.id.tv_province)
    TextView tv_province;
    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.tv_country)
    TextView tv_country;
    @Bind(R.id.iv_province)
    ImageView iv_province;


    private AddPatientInfoPresenter presenter;
    private UserContact.Data contactData;
    /**
     * Each popup is created on its first tap in onClick and reused afterwards.
     */
    PopupWindow provincePopup, cityPopup, countryPopup;
    private ListView provinceList;
    ListView cityList, countryList;
    DistrictDbHelper districtDao;
    List<District> provinces;
    List<String> provinceNames;
    List<String> cityNames;
    List<String> countryNames;
    List<District> cities;
    List<District> countries;
    /**
     * Reassigned by each setup*List call; after onCreate it holds the province list's adapter.
     */
    TextItemAdapter adapter;
    /**
     * 地址编号
     */
    String[] addrCodes = new String[3];// 0-->province;1-->city;2-->country
    /**
     * Codes split from the contact's addr_ids; null until fillForm runs with a contact.
     */
    String addrIds[];
    /**
     * 地址名称
     */
    String[] addrNames = new String[3];

    /**
     * ButterKnife.bind must come before initView and initData, which touch bound views. initData
     * loads the default regions and may run fillForm, which replaces cityNames and countryNames.
     * The three setup*List calls come after that so their adapters wrap the final lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aci);
        App.getInstance().addActivity(this);
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.c_info_edit, R.mipmap.back, new BackNavListener(this));
        initView();
        initData();
        setupCountryList();
        setupCityList();
        setupProvinceList();
    }

    @Override
    protected void initView() {
        // The first gender button is the default; fillForm may change it for an existing contact.
        mRadioSex.check(sexIds[0]);
    }

    private void setupProvinceList() {
        provinceList = new ListView(this);
        adapter = new TextItemAdapter(provinceNames);
        provinceList.setAdapter(adapter);
        provinceList.setOnItemClickListener(new ProvinceItemClickListener(this));
    }

    /**
     * At this point cityList is built from whatever cityNames initData left, either the defaults
     * or the contact's province children.
     */
    private void setupCityList() {
        cityList = new ListView(this);
        adapter = new TextItemAdapter(cityNames);
        cityList.setAdapter(adapter);
        cityList.setOnItemClickListener(new CityItemClickListener(this));
    }

    private void setupCountryList() {
        countryList = new ListView(this);
        adapter = new TextItemAdapter(countryNames);
        countryList.setAdapter(adapter);
        countryList.setOnItemClickListener(new CountryItemClickListener(this));
    }

    /**
     * fillForm reads provinces, cities and countries, so loadRegions has to run before the contact
     * is applied.
     */
    @Override
    protected void initData() {
        presenter = new ContactPresenter(this);
        mBtnOK.setOnClickListener(this);
        tv_province.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        tv_country.setOnClickListener(this);
        loadRegions();
        contactData = getIntent().getParcelableExtra(EXTRA_INFO);
        fillForm();
    }

    /**
     * Does nothing without contactData. For a contact it fills the text fields, shows age "0" as
     * blank, and maps gender "0" to the second radio button and anything else, null included, to
     * the first. Region and address are restored only when addr_ids holds at least two
     * comma-separated codes. An absent addr_ids becomes "", which splits to one element and skips
     * that part.
     */
    private void fillForm() {
        if (contactData != null) {
            mName.setText(nullToEmpty(contactData.getRealname()));
            mAge.setText("0".equals(contactData.getAge()) ? "" : contactData.getAge());
            mPhone.setText(nullToEmpty(contactData.getPhone()));
            mCardId.setText(nullToEmpty(contactData.getChinaid()));
            mRadioSex.check(nullToEmpty(contactData.getGender()).equals("0") ? sexIds[1] : sexIds[0]);
            addrIds = nullToEmpty(contactData.getAddr_ids()).split(",");

            if (addrIds.length > 1) {

                districtDao = new DistrictDbHelper(this);
                cityNames.clear();
                cities.clear();
                // Copies the codes into three slots and pads with null: "a,b" gives {a, b, null},
                // so submit later stops joining at the null.
                addrCodes = Arrays.copyOf(addrIds, 3);

                cities = new ArrayList<>();
                // Cities are the children of the stored province code, and countries the children
                // of the stored city code.
                cities = districtDao.queryByParentId(addrIds[0]);
                cityNames = toNames(cities);
                countries = new ArrayList<>();
                countries = districtDao.queryByParentId(addrIds[1]);
                countryNames = toNames(countries);
                // a contact picked from the list arrives after the pickers were built
                if (cityList != null) {
                    cityList.setAdapter(new TextItemAdapter(cityNames));
                    countryList.setAdapter(new TextItemAdapter(countryNames));
                }

                // Three codes restore all three labels; any other length above one restores
                // province and city only.
                if (addrIds.length == 3) {
                    selectProvince(addrIds[0]);
                    selectCity(addrIds[1]);
                    selectCountry(addrIds[2]);
                } else {
                    selectProvince(addrIds[0]);
                    selectCity(addrIds[1]);
                }

                // The stored addr is the region names, a dash, then the street part, as submit
                // writes it; only the text after the first dash goes into mAddress. For "XY-12
                // Road" indexOf is 3 and the field shows "12 Road". With no dash the whole string
                // is used.
                String add = nullToEmpty(contactData.getAddr());
                int indexOf = 0;
                if (add.contains("-")) {
                    indexOf = add.indexOf("-") + 1;
                }
                mAddress.setText(add.substring(indexOf, add.length()));
            }
        }
    }

    /**
     * Turns null into "" so the getters' values can be shown, compared or split without a null
     * check.
     */
    public String nullToEmpty(String val) {
        return val == null ? "" : val;
    }

    /**
     * Finds the district whose id equals addrId and shows the name at the same index. toNames
     * builds countryNames from countries in the same order, so the indexes line up. Districts with
     * a null id are skipped, and if nothing matches the label is left unchanged.
     */
    final void selectCountry(String addrId) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getId() != null) {
                if (countries.get(i).getId().equals(addrId)) {
                    tv_country.setText(countryNames.get(i));
                    break;
                }
            }
        }
    }

    /**
     * Same lookup as selectCountry, over cities and cityNames.
     */
    final void selectCity(String addrId) {
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getId() != null) {
                if (cities.get(i).getId().equals(addrId)) {
                    tv_city.setText(cityNames.get(i));
                    break;
                }
            }
        }
    }

    /**
     * Same lookup as selectCountry, over provinces and provinceNames.
     */
    private void selectProvince(String addrId) {
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getId() != null) {
                if (provinces.get(i).getId().equals(addrId)) {
                    tv_province.setText(provinceNames.get(i));
                    break;
                }
            }
        }
    }

    /**
     * Sets the default lists before any contact is loaded. Provinces are the rows with parent id
     * "0"; the first city and country lists are the children of parent ids "1" and "36". Each
     * query's result replaces the empty ArrayList assigned just before it.
     */
    private void loadRegions() {
        districtDao = new DistrictDbHelper(this);
        provinces = new ArrayList<>();
        provinces = districtDao.queryByParentId("0");
        provinceNames = toNames(provinces);

        districtDao = new DistrictDbHelper(this);
        cities = new ArrayList<>();
        cities = districtDao.queryByParentId("1");
        cityNames = toNames(cities);

        countries = new ArrayList<>();
        countries = districtDao.queryByParentId("36");
        countryNames = toNames(countries);
    }

    /**
     * Builds display labels as name followed by suffix, in the same order as the districts. It is
     * used for all three region levels; an empty input gives an empty list.
     */
    List<String> toNames(List<District> countries) {
        List<String> names = new ArrayList<>();
        for (District district : countries) {
            names.add(district.getName() + district.getSuffix());
        }
        return names;

    }

    /**
     * All three popups take tv_province's width at the moment of their first tap and a fixed
     * height of 400 pixels. Each drops down directly below its own label.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_province:
                if (provincePopup == null) {
                    provincePopup = new PopupWindow(this);
                    provincePopup.setWidth(tv_province.getWidth());
                    provincePopup.setHeight(400);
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
                    cityPopup.setHeight(400);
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
                    countryPopup.setHeight(400);
                    countryPopup.setFocusable(true);
                    countryPopup.setOutsideTouchable(true);
                    countryPopup.setContentView(countryList);
                }
                countryPopup.showAsDropDown(tv_country, 0, 0);
                break;
            case R.id.btn_ok:
                submit();
                break;
        }
    }

    /**
     * Checks run in order, and the first empty field among name, age, address and phone gets a
     * toast with nothing sent; the ID card number may be blank. The phone must then be exactly 11
     * characters long; any other length is rejected.
     */
    private void submit() {
        String name = mName.getText().toString();
        String age = mAge.getText().toString();
        String addr = mAddress.getText().toString();
        String cardId = mCardId.getText().toString();
        String phone = mPhone.getText().toString();
        String sex = mRadioSex.getCheckedRadioButtonId() == sexIds[0] ? "1" : "0";

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(age) || TextUtils.isEmpty(addr) || TextUtils.isEmpty(phone)) {
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show3(this, "请输入姓名");

            } else if (TextUtils.isEmpty(age)) {
                ToastUtils.show3(this, "请输入年龄");
            } else if (TextUtils.isEmpty(addr)) {
                ToastUtils.show3(this, "请输入详细地址");
            } else if (TextUtils.isEmpty(phone)) {
                ToastUtils.show3(this, "请输入手机号码");
            }
        } else if (!String.valueOf(phone.length()).equals("11")) {

            ToastUtils.show3(this, "手机号码不合法");
        } else {
            // UserPrefs reads from a static file name, so it is set before the user id is fetched.
            UserPrefs.prefFileName = "user";
            // Appends each region code with a comma until the first null: {a, b, null} gives
            // "a,b,", which is trimmed below to "a,b".
            StringBuilder addrIds = new StringBuilder();
            for (String code : addrCodes) {
                if (code != null) {
                    addrIds.append(code).append(",");
                } else {
                    break;
                }
            }
            // Region names are joined with no separator, and the street address follows a dash;
            // fillForm later splits on that first dash.
            StringBuilder addrAddr = new StringBuilder();
            for (String code : addrNames) {
                if (code != null) {
                    addrAddr.append(code);
                } else {
                    break;
                }
            }
            addrAddr.append("-").append(addr);
            // drop the trailing comma; no region chosen leaves the ids empty
            String ids = addrIds.length() > 0 ? addrIds.toString().substring(0, addrIds.toString().length() - 1) : "";
            // A contact without an id is new and goes through fetchContact; otherwise addContact
            // also receives the existing id. Both paths leave contactData holding the entered name
            // for onContact.
            if (contactData == null || contactData.getId() == null) {
                // A fresh Data object holds the entered name so onContact can return it under
                // "data".
                contactData = UserContact.Data.CREATOR.createFromParcel(Parcel.obtain());
                contactData.setRealname(name);
                presenter.fetchContact((String) UserPrefs.getValue(this, "id", ""), name, sex, age, phone, cardId, addr, ids,
                        this);
            } else {
                String id = contactData.getId();
                presenter.addContact((String) UserPrefs.getValue(this, "id", ""), name, sex, age, phone, cardId, addr, ids,
                        id, this);
                contactData.setRealname(name);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Its action_select item opens the contact picker handled below.
        getMenuInflater().inflate(R.menu.menu_select_contect, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_select:
                Intent intent = new Intent(this, CommonInfoEditActivity.class);
                intent.putExtra(App.FROM, "AddCommonInfoActivity");
                // Request code 0 is the one onActivityResult checks.
                startActivityForResult(intent, 0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 (Activity.RESULT_FIRST_USER) with data refills the form from the
        // "info" extra; any other result leaves the form as it is.
        switch (requestCode) {
            case 0:
                if (resultCode == 1) { // 编辑页面结果1
                    if (data != null) {
                        contactData = data.getParcelableExtra("info");
                        fillForm();

                    }
                }
                break;
        }
    }

    /**
     * Contact list result, which this screen does not request: returns RESULT_OK with no data.
     */
    @Override
    public void showUserContact(UserContact contact) {
        setResult(RESULT_OK);
        finish();
    }


    /**
     * PayView callbacks; this screen does nothing with them.
     */
    @Override
    public void showPay(Pay pay) {

    }

    @Override
    public void showAliPayQr(AliPayQr aliPayQr) {

    }

    @Override
    public void showWxPayQr(WxPayQr wxPayQr) {

    }

    /**
     * Add and update paths: returns contactData under "data", the EXTRA_DATA key.
     */
    @Override
    public void onContact(Contact contact) {
        setResult(RESULT_OK, new Intent().putExtra("data", contactData));
        finish();
    }

    /**
     * Shows one line of text for each string in items, by position. It holds the list passed in
     * rather than a copy. getItem and getItemId carry no data.
     */
    class TextItemAdapter extends BaseAdapter {
        public List<String> items;

        public TextItemAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses convertView when one is passed, taking the label from its ItemHolder tag.
         * Otherwise it inflates a new row and caches the label in a new tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ItemHolder itemHolder;
            if (view == null) {
                view = View.inflate(AddCommonInfoActivity_Buy.this, R.layout.pwindow_province_item, null);
                itemHolder = new ItemHolder();
                itemHolder.label = (TextView) view.findViewById(R.id.tv_name);
                view.setTag(itemHolder);
            } else {
                itemHolder = (ItemHolder) view.getTag();
            }
            itemHolder.label.setText(items.get(position));
            return view;
        }
    }

    /**
     * 子条目持有者,优化ListView
     */
    class ItemHolder {
        TextView label;
    }
}

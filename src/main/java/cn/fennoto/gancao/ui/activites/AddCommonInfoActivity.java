/*
 * Edits one patient contact, either a new one or one passed in under EXTRA_INFO, and sends it to
 * ContactPresenter. The address is picked as province, city and county from three ListViews shown
 * in PopupWindows; each list's names come from DistrictDbHelper and stay index-aligned with the
 * matching District list. Picking a level records its id and name in selectedAddrIds and
 * selectedAddrNames, clears the lower levels and reloads the next list from the database by parent
 * id. submitInfo validates the form, joins the ids with commas and the names with the detailed
 * address, and the presenter's answer arrives in showUserContact or onContact.
 */
package cn.fennoto.gancao.ui.activites;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
 * 个人信息
 */
public class AddCommonInfoActivity extends SwipeBackActivity implements View.OnClickListener,
        ContactPresenter.ContactListener, PayView {
    /**
     * Creates or edits a contact. Province, city and county are picked from popup lists backed by
     * DistrictDbHelper.
     */
    public static final String EXTRA_INFO = "info";
    /**
     * Result key under which onContact returns editingContact to the caller.
     */
    public static final String EXTRA_DATA = "data";
    /**
     * provinces, cities and countries each pair with the name list of the same level. Entry i of a
     * name list is toNames of entry i of its District list, and clicks are resolved by that index.
     */
    List<District> provinces;
    List<District> cities;
    List<District> countries;
    DistrictDbHelper districtRepository;
    List<String> provinceNames;
    List<String> cityNames;

    @Bind(R.id.iv_province)
    ImageView iv_province;

    List<String> countryNames;
    private AddPatientInfoPresenter presenter;

    @Bind(R.id.address)
    EditText mAddress;
    @Bind(R.id.age)
    EditText mAge;
    @Bind(R.id.btn_ok)
    Button mBtnOK;
    @Bind(R.id.card_id)
    EditText mCardId;
    @Bind(R.id.name)
    EditText mName;
    @Bind(R.id.phone)
    EditText mPhone;
    @Bind(R.id.radio_sex)
    RadioGroup mRadioSex;
    String[] addrIdParts;
    /**
     * Null when creating a contact; on submit it is then created from an empty Parcel, so
     * onContact has an object to return.
     */
    private UserContact.Data editingContact;
    /**
     * Built on first click and reused; the province handler sets cityPopup back to null, and the
     * city handler does the same for countryPopup.
     */
    PopupWindow provincePopup;
    PopupWindow cityPopup;
    PopupWindow countryPopup;
    private ListView provinceList;
    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.tv_country)
    TextView tv_country;
    @Bind(R.id.tv_province)
    TextView tv_province;
    ListView cityList;
    ListView countryList;
    /**
     * Working reference only: each setup method and each list handler reassigns it to the adapter
     * it is about to use.
     */
    StringListAdapter listAdapter;

    /**
     * Index 0 is checked by default and is sent as gender "1". Any other choice is sent as "0",
     * which initData maps back to index 1.
     */
    private int[] sexRadioIds = new int[]{R.id.man, R.id.woman};
    /**
     * Slot 0 is the province, 1 the city and 2 the county. The first null slot ends the chosen
     * path, which submitInfo relies on when joining.
     */
    String[] selectedAddrIds = new String[3];
    String[] selectedAddrNames = new String[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aci);
        // Binding has to follow setContentView and precede initViews, which checks mRadioSex.
        ButterKnife.bind(this);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.c_info_edit, R.mipmap.back,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initViews();
        initData();
        // These run after initData because each adapter keeps the name-list object that is current
        // at that moment, and initData may replace cityNames and countryNames with an edited
        // contact's lists.
        setupCountryList();
        setupCityList();
        setupProvinceList();
    }

    @Override
    protected void initViews() {
        // Default sex; initData runs afterwards and overrides it for an edited contact.
        mRadioSex.check(sexRadioIds[0]);
    }

    @TargetApi(16)
    private void setupProvinceList() {
        provinceList = new ListView(this);
        provinceList.setScrollBarFadeDuration(0);
        provinceList.setScrollbarFadingEnabled(false);
        listAdapter = new StringListAdapter(provinceNames);
        provinceList.setAdapter(listAdapter);
        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tv_province.setText(provinceNames.get(i));
                provincePopup.dismiss();
                tv_city.setText("");
                tv_country.setText("");
                // A new province clears the chosen city and county in both arrays.
                selectedAddrIds[0] = provinces.get(i).getId();
                selectedAddrNames[0] = provinces.get(i).getName();
                selectedAddrIds[1] = selectedAddrIds[2] = null;
                selectedAddrNames[1] = selectedAddrNames[2] = null;
                districtRepository = new DistrictDbHelper(AddCommonInfoActivity.this);
                // Both old city lists are emptied before the new ones are loaded for the chosen
                // province; the city adapter is switched to the new name list at the end.
                cityNames.clear();
                cities.clear();
                cities = districtRepository.queryByParentId(provinces.get(i).getId());
                cityNames = toNames(cities);
                // Dropping the popup makes the next city click build a new one around cityList.
                cityPopup = null;
                // Clearing countryNames in place also empties the county adapter's list. onClick
                // opens the county popup only when countryNames has entries, so no county can be
                // picked until a city is chosen.
                countryNames.clear();
                countries.clear();
                listAdapter = (StringListAdapter) cityList.getAdapter();
                listAdapter.items = cityNames;
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    @TargetApi(16)
    private void setupCityList() {
        cityList = new ListView(this);
        cityList.setScrollBarFadeDuration(0);
        cityList.setScrollbarFadingEnabled(false);
        listAdapter = new StringListAdapter(cityNames);
        cityList.setAdapter(listAdapter);
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tv_city.setText(cityNames.get(i));
                // cityPopup is non-null here because cityList is only visible inside it.
                cityPopup.dismiss();
                tv_country.setText("");
                selectedAddrIds[1] = cities.get(i).getId();
                selectedAddrNames[1] = cities.get(i).getName();
                districtRepository = new DistrictDbHelper(AddCommonInfoActivity.this);
                countryNames.clear();
                countries.clear();
                countries = districtRepository.queryByParentId(cities.get(i).getId());
                countryNames = toNames(countries);
                countryPopup = null;
                listAdapter = (StringListAdapter) countryList.getAdapter();
                // With no child districts, the county adapter shows cityNames; countryNames is
                // then empty, so onClick keeps the county popup closed.
                if (countries == null || countries.isEmpty())
                    listAdapter.items = cityNames;
                else
                    listAdapter.items = countryNames;
                listAdapter.notifyDataSetChanged();

            }
        });
    }

    @TargetApi(16)
    private void setupCountryList() {
        countryList = new ListView(this);
        countryList.setScrollBarFadeDuration(0);
        countryList.setScrollbarFadingEnabled(false);
        listAdapter = new StringListAdapter(countryNames);
        countryList.setAdapter(listAdapter);
        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_country.setText(countryNames.get(position));
                countryPopup.dismiss();
                // Completes the path; slots 0 and 1 were set by the earlier picks or by initData.
                selectedAddrIds[2] = countries.get(position).getId();
                selectedAddrNames[2] = countries.get(position).getName();
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new ContactPresenter(this);
        mBtnOK.setOnClickListener(this);
        tv_province.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        tv_country.setOnClickListener(this);
        loadDistricts();
        // Present only when editing; the form is then filled from it.
        editingContact = getIntent().getParcelableExtra(EXTRA_INFO);
        if (editingContact != null) {
            mName.setText(nonNull(editingContact.getRealname()));
            // An age of "0" is shown as an empty field.
            mAge.setText("0".equals(editingContact.getAge()) ? "" : editingContact.getAge());
            mPhone.setText(nonNull(editingContact.getPhone()));
            mCardId.setText(nonNull(editingContact.getChinaid()));
            mRadioSex.check(nonNull(editingContact.getGender()).equals("0") ? sexRadioIds[1] : sexRadioIds[0]);
            // A single part, including the one that an empty string gives, skips the block below,
            // so the default district lists and texts stay.
            addrIdParts = nonNull(editingContact.getAddr_ids()).split(",");
            if (addrIdParts.length > 1) {
                districtRepository = new DistrictDbHelper(AddCommonInfoActivity.this);
                cityNames.clear();
                cities.clear();
                // Pads or truncates to three slots; for example, {p, c} becomes {p, c, null}.
                selectedAddrIds = Arrays.copyOf(addrIdParts, 3);
                cities = new ArrayList<>();
                cities = districtRepository.queryByParentId(addrIdParts[0]);
                cityNames = toNames(cities);
                countries = new ArrayList<>();
                countries = districtRepository.queryByParentId(addrIdParts[1]);
                countryNames = toNames(countries);
                // Three parts fill all three texts; two parts, or more than three, set only the
                // province and city.
                if (addrIdParts.length == 3) {
                    selectProvince(addrIdParts[0]);
                    selectCity(addrIdParts[1]);
                    selectCountry(addrIdParts[2]);
                } else {
                    selectProvince(addrIdParts[0]);
                    selectCity(addrIdParts[1]);

                }
                String addr = editingContact.getAddr();
                // Shows the text after the first "-", the part that submitInfo appends after the
                // names. For example, "PC-Road 5" shows "Road 5", and text without "-" is shown
                // whole.
                mAddress.setText(editingContact.getAddr().substring(addr.contains("-") ? addr.indexOf("-")+1 : 0, addr.length()));
            }
        }
    }

    public String nonNull(String val) {
        return val != null ? val : "";
    }

    /**
     * Linear search by id in the current county list. The index found also addresses countryNames,
     * and no match leaves the text as it was.
     */
    final void selectCountry(String id) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getId() != null && countries.get(i).getId().equals(id)) {
                tv_country.setText(countryNames.get(i));
                break;
            }
        }
    }

    final void selectCity(String id) {
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getId() != null && cities.get(i).getId().equals(id)) {
                tv_city.setText(cityNames.get(i));
                break;
            }
        }
    }

    private void selectProvince(String id) {
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getId() != null && provinces.get(i).getId().equals(id)) {
                tv_province.setText(provinceNames.get(i));
                break;
            }
        }
    }

    /**
     * Fills all three levels before any choice: provinces come from parent "0", and fixed starting
     * lists are loaded for city and county, which a province pick replaces.
     */
    private void loadDistricts() {
        districtRepository = new DistrictDbHelper(this);
        provinces = new ArrayList<>();
        provinces = districtRepository.queryByParentId("0");
        provinceNames = toNames(provinces);

        districtRepository = new DistrictDbHelper(this);
        cities = new ArrayList<>();
        cities = districtRepository.queryByParentId("1");
        cityNames = toNames(cities);

        countries = new ArrayList<>();
        countries = districtRepository.queryByParentId("36");
        countryNames = toNames(countries);
    }

    /**
     * Keeps the input order, joining each name with its suffix; a null suffix appears as the text
     * "null".
     */
    private List<String> toNames(List<District> districts) {
        List<String> ret = new ArrayList<>();
        for (District district : districts) {
            ret.add(district.getName() + district.getSuffix());
        }
        return ret;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_province:
                // Each popup is created once and shown again on later clicks; being focusable and
                // outside-touchable lets a tap outside dismiss it. All three popups use
                // tv_province's width and a height of 600 pixels.
                if (provincePopup == null) {
                    provincePopup = new PopupWindow(AddCommonInfoActivity.this);
                    provincePopup.setWidth(tv_province.getWidth());
                    provincePopup.setHeight(600);
                    provincePopup.setFocusable(true);
                    provincePopup.setOutsideTouchable(true);
                    provincePopup.setContentView(provinceList);
                }
                provincePopup.showAsDropDown(tv_province, 0, 0);
                break;
            case R.id.tv_city:
                if (cityPopup == null) {
                    cityPopup = new PopupWindow(AddCommonInfoActivity.this);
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
                    countryPopup = new PopupWindow(AddCommonInfoActivity.this);
                    countryPopup.setWidth(tv_province.getWidth());
                    countryPopup.setHeight(600);
                    countryPopup.setFocusable(true);
                    countryPopup.setOutsideTouchable(true);
                    countryPopup.setContentView(countryList);
                }
                if (countryNames.size() > 0)
                    countryPopup.showAsDropDown(tv_country, 0, 0);
                break;
            case R.id.btn_ok:
                submitInfo();
                break;
            default:
                break;
        }

    }

    private void submitInfo() {
        String name = mName.getText().toString();
        String age = mAge.getText().toString();

        String address = mAddress.getText().toString();
        String cardId = mCardId.getText().toString();
        String phoneNum = mPhone.getText().toString();
        String gender;
        // Gender is "1" for the first radio button and "0" otherwise; initData reads it back the
        // same way.
        if (mRadioSex.getCheckedRadioButtonId() == sexRadioIds[0]) {
            gender = "1";
        } else {
            gender = "0";
        }
        String provinceName = tv_province.getText().toString().trim();
        tv_city.getText().toString().trim();
        // The card id is not checked, so it may be empty. The first missing field, in the order
        // name, age, phone, province, address, gets a toast and the method returns.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(age) ||
                TextUtils.isEmpty(address) || TextUtils.isEmpty(phoneNum)
                || "请选择省".equals(provinceName)) {
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show3(this, "请输入姓名");
                return;
            } else if (TextUtils.isEmpty(age)) {
                ToastUtils.show3(this, "请输入年龄");
                return;
            } else if (TextUtils.isEmpty(phoneNum)) {
                ToastUtils.show3(this, "请输入手机号码");
                return;
            } else if ("请选择省".equals(provinceName)) {
                ToastUtils.show3(this, "请选择省市区");
                return;
            } else if (TextUtils.isEmpty(address)) {
                ToastUtils.show3(this, "请输入详细地址");
                return;
            }

        } else {
            // Only the length is checked: exactly 11 characters, of any kind.
            if (!String.valueOf(phoneNum.length()).equals("11")) {
                ToastUtils.show3(this, "手机号码不合法");
                return;
            }
            // UserPrefs.prefFileName is static, so this choice of file also holds for every later
            // UserPrefs call in the process.
            UserPrefs.prefFileName = "user";//手机本地存储  用统一的user
            String userId = (String) UserPrefs.getValue(AddCommonInfoActivity.this, "id", "");

            StringBuilder sb = new StringBuilder();
            // Each id up to the first null gets a trailing comma; for example, {p, c, null} gives
            // "p,c,".
            for (String s : selectedAddrIds) {
                if (s == null)
                    break;
                sb.append(s);
                sb.append(",");
            }
           StringBuilder names = new StringBuilder();
           // Names are joined with no separator and then followed by "-" and the address. For
           // example, names P and C with address Road 5 give "PC-Road 5".
           for (String s : selectedAddrNames) {
                if (s == null)
                    break;
                names.append(s);
           }
            names.append("-").append(address);

            String s1 = sb.toString();
            // Drops the last comma, so "p,c," becomes "p,c". At least one id is required; with
            // none, substring(0, -1) throws StringIndexOutOfBoundsException.
            String ids = s1.substring(0, s1.length() - 1);
            // An existing id means an update, sent with that id through addContact; otherwise
            // fetchContact sends a new contact.
            if (editingContact != null && editingContact.getId() != null) {
                presenter.addContact(userId, name, gender, age, phoneNum, cardId, names.toString(),
                        ids, editingContact.getId(), this);
                // Only the real name is copied into editingContact, which onContact returns to the
                // caller.
                editingContact.setRealname(name);
            } else {
                // An empty Parcel gives a blank contact that carries the name back through
                // onContact.
                editingContact = UserContact.Data.CREATOR.createFromParcel(Parcel.obtain());
                editingContact.setRealname(name);

                presenter.fetchContact(userId, name, gender, age, phoneNum, cardId, names.toString(),
                        ids, this);

            }//end of else
        }
    }

    @Override
    public void showUserContact(UserContact contact) {
        // Returns RESULT_OK with no data. onContact instead attaches editingContact.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showPay(Pay pay) {

    }

    @Override
    public void showAliPayQr(AliPayQr aliPayQr) {

    }

    @Override
    public void showWxPayQr(WxPayQr wxPayQr) {

    }

    @Override
    public void onContact(Contact contact) {

        // The caller gets editingContact under EXTRA_DATA; the contact argument is not read.
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_DATA, editingContact));
        finish();
    }

    /**
     * Shows a list of strings that the list handlers replace by assigning items and calling
     * notifyDataSetChanged.
     */
    class StringListAdapter extends BaseAdapter {
        public List<String> items;

        public StringListAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // No item objects are exposed; click handlers look up the activity's lists by position
            // instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder = null;
            // Rows are inflated once and then reused, with the ItemHolder in the tag saving the
            // findViewById lookup.
            if (convertView == null) {
                convertView = View.inflate(AddCommonInfoActivity.this, R.layout.pwindow_province_item, null);
                holder = new ItemHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            holder.nameView.setText(items.get(position));
            return convertView;
        }
    }

    static class ItemHolder {
        TextView nameView;
    }
}

/*
 * Lists the doctors of the type given by the "typeId" intent extra, under the title from the
 * "title" extra, and opens a detail screen for a tapped doctor. onCreate builds the views and an
 * empty adapter list before creating DoctorPresenter2 and requesting doctors. The answer comes
 * back through setData into showDoctors. The three spinners get fixed option lists but no
 * selection listeners, so they never change the request.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter2;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.DoctorAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生列表
 */

public class DoctorsActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener, DataView {

    private Spinner locationSpinner;
    private Spinner subjectSpinner;
    private Spinner sortSpinner;
    private ListView listView;
    private DoctorAdapter adapter;
    private List<Doctor.Data> doctors;
    private DoctorPresenter2 presenter;

    @Override
    public void setData(Object data) {
        // The only DataView source here is the DoctorPresenter2 created in onCreate, so the data is
        // cast to Doctor.
        showDoctors((Doctor) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctors);
        App.getInstance().addActivity(this);
        String title = getIntent().getStringExtra("title");
        ToolbarHelper.getInstance().setupToolbar(this, title, R.mipmap.back, new DoctorsBackListener(this));
        initViews();
        initData();
        // The presenter is created after initData, so the doctors list and adapter already exist
        // when showDoctors runs.
        presenter = new DoctorPresenter2(this);
        loadDoctors();
    }

    private void loadDoctors() {
        // getStringExtra returns null when the extra is missing, and that null is passed on
        // unchanged.
        String typeId = getIntent().getStringExtra("typeId");
        // Passes typeId, "999" and "0" as they stand.
        presenter.getDoctors(typeId, "999", "0");
    }

    @Override
    protected void initViews() {
        locationSpinner = (Spinner) findViewById(R.id.doctors_location);
        subjectSpinner = (Spinner) findViewById(R.id.doctors_subject);
        sortSpinner = (Spinner) findViewById(R.id.doctors_sort);
        listView = (ListView) findViewById(R.id.doctors_listView);
    }

    @Override
    protected void initData() {
        initSpinners();

        doctors = new ArrayList<>();
        adapter = new DoctorAdapter(this, doctors);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    private void initSpinners() {
        // Each spinner uses the platform dropdown layout, filled from a freshly built list.
        locationSpinner.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, getLocationItems()));
        subjectSpinner.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, getSubjectItems()));
        sortSpinner.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, getSortItems()));
    }

    private List<String> getLocationItems() {
        List<String> items = new ArrayList<>();
        // Index 0 of each list is the catch-all entry ("全部位置", "全部科室", "智能排序"), so it is selected
        // by default.
        items.add("全部位置");
        items.add("西湖区");
        items.add("滨江区");
        items.add("拱墅区");
        items.add("上城区");
        items.add("下城区");
        items.add("江干区");
        return items;
    }

    private List<String> getSubjectItems() {
        List<String> items = new ArrayList<>();
        items.add("全部科室");
        items.add("内科");
        items.add("妇科");
        items.add("儿童科");
        return items;
    }

    private List<String> getSortItems() {
        List<String> items = new ArrayList<>();
        items.add("智能排序");
        items.add("倒序");
        items.add("顺序");
        return items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, DoctorsInfoActivity.class);
        // The tapped item is taken from the parent's adapter, so the position maps onto the
        // current doctors list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", (Doctor.Data) parent.getItemAtPosition(position));
        startActivity(intent);
    }

    public void showDoctors(Doctor data) {
        // A null list leaves the shown doctors untouched, while an empty list clears them. For
        // example, a refresh with three entries replaces whatever was shown with those three.
        if (data.getData() != null) {
            doctors.clear();
            doctors.addAll(data.getData());
            adapter.notifyDataSetChanged();
        }
    }
}

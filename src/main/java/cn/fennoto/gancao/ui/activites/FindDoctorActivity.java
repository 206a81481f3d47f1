/*
 * Doctor-finding screen with three ways into DoctorSearchActivity: the search box, a grid of
 * departments and three fixed tag rows. The grid is built by pairing each icon in
 * ProAnswerActivity.PRO_ICONS with the name at the same index of the proName string array. The
 * listener classes are given this activity so they can reach its fields and methods, and selectTag
 * turns a tag into the matching search extra.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Pro;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.ProAnswerAdapter;
import cn.fennoto.gancao.utils.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 找医生：按关键词、科室或专病进入医生搜索
 */
public class FindDoctorActivity extends SwipeBackActivity {

    EditText searchInput;
    /**
     * Department entries in grid order, so a grid position indexes straight into this list.
     */
    List<Pro> typeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_doctor);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "找医生", R.mipmap.back, new FindDoctorBackClickListener(this));
        initViews();
    }

    @Override
    protected void initViews() {
        searchInput = (EditText) findViewById(R.id.et_serch);
        searchInput.setOnEditorActionListener(new FindDoctorSearchActionListener(this));
        // Same departments, in the same order, as the search screen's grid.
        typeList = new ArrayList<>();
        String[] proName = getResources().getStringArray(R.array.proName);
        // The loop is bounded by the icon array, so proName must have at least as many entries; a
        // shorter array throws ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < ProAnswerActivity.PRO_ICONS.length; i++) {
            typeList.add(new Pro(ProAnswerActivity.PRO_ICONS[i], proName[i]));
        }
        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new ProAnswerAdapter(this, typeList));
        gridView.setOnItemClickListener(new FindDoctorTypeItemClickListener(this));
        LinearLayout yinan = (LinearLayout) findViewById(R.id.yinan);
        LinearLayout zhiwei = (LinearLayout) findViewById(R.id.zhiwei);
        LinearLayout ruxian = (LinearLayout) findViewById(R.id.ruxian);
        // Each tag row gets its own listener class, which is also given the row view it belongs
        // to.
        yinan.setOnClickListener(new FindDoctorTagClickListener(this, yinan));
        zhiwei.setOnClickListener(new FindDoctorSecondTagClickListener(this, zhiwei));
        ruxian.setOnClickListener(new FindDoctorThirdTagClickListener(this, ruxian));
    }

    /**
     * A numeric tag is a doctor type; any other tag is searched as a keyword.
     */
    void selectTag(String tag) {
        Intent intent = new Intent(this, DoctorSearchActivity.class);
        // A digits-only tag such as "12" goes out as doctor_type, while "胃痛" goes out as kw.
        // TextUtils.isDigitsOnly is true for "", so an empty tag is sent as doctor_type.
        if (TextUtils.isDigitsOnly(tag)) {
            intent.putExtra("doctor_type", tag);
        } else {
            intent.putExtra("kw", tag);
        }
        startActivity(intent);
    }
}

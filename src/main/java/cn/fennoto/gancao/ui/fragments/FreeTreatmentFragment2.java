/*
 * Shows the list of free-treatment doctors, switching to an empty-state panel when the response
 * has no data. The list is built only once the view exists and the fragment is visible:
 * onCreateView sets viewCreated and calls loadData, and loadData calls initList, which creates the
 * presenter and adapter and asks the presenter for doctors. The presenter hands results to
 * setData, which refills the shared list in place.
 */
package cn.fennoto.gancao.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.impl.DoctorPresenter2;
import cn.fennoto.gancao.models.entity.Doctor;
import cn.fennoto.gancao.ui.fragments.util.BaseFragment;
import cn.fennoto.gancao.ui.adapters.DoctorAdapter;
import cn.fennoto.gancao.ui.view.DataView;

import java.util.ArrayList;
import java.util.List;

public class FreeTreatmentFragment2 extends BaseFragment implements DataView<Doctor> {

    @Bind(R.id.doctors_listView) ListView mListView;
    @Bind(R.id.empty) RelativeLayout mEmpty;
    @Bind(R.id.empty_img) ImageView mEmptyImg;
    @Bind(R.id.empty_txt) TextView mEmptyTxt;

    private DoctorAdapter adapter;
    private DoctorPresenter2 presenter;
    private List<Doctor.Data> doctors;
    /**
     * Set only in onCreateView; together with the inherited visible flag it gates loadData.
     */
    private boolean viewCreated;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_treatment, container, false);
        ButterKnife.bind(this,view);
        viewCreated = true;
        loadData();
        return view;
    }

    private void initList() {
        presenter = new DoctorPresenter2(this);
        doctors = new ArrayList<>();
        // The adapter holds this same list object, so setData must change its contents rather than
        // replace it.
        adapter = new DoctorAdapter(getActivity(), doctors);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new FreeDoctorItemClickListener(this));
        requestDoctors();
    }


    /** 请求医生列表 */
    private void requestDoctors() {
        presenter.loadDoctors();
    }

    @Override
    public void setData(Doctor doctor) {
        // A non-null but empty list still shows the list view, not the empty panel; only null data
        // shows the panel.
        if (doctor.getData() != null) {
            doctors.clear();
            doctors.addAll(doctor.getData());
            adapter.notifyDataSetChanged();
            mListView.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
        }else {
            mListView.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            mEmptyImg.setImageResource(R.mipmap.empty_collection);
            mEmptyTxt.setText("抱歉,当前没有义诊医生");
        }
    }

    @Override
    protected void loadData() {
        // Each call that passes this check builds a new presenter, list and adapter and requests
        // doctors again.
        if (viewCreated && visible) {
            initList();
        }
    }

}

/*
 * Binds the two action buttons on each treatment history row according to whether the order is
 * paid. For paid rows, the logistics button shows a toast when the tracking number is "0" and
 * otherwise opens tracking with that number. Their advice button stores the row's doctor photo and
 * nickname on the activity and starts the follow-up lookup. Unpaid rows instead open the record at
 * that position, or show a toast.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.TreatmentHistory;
import cn.fennoto.gancao.ui.adapters.TreatmentHistoryAdapter;
import cn.fennoto.gancao.utils.ToastUtils;

import java.util.List;

class TreatmentHistoryListAdapter extends TreatmentHistoryAdapter {
    private final TreatmentHistoryActivity activity;

    TreatmentHistoryListAdapter(TreatmentHistoryActivity activity, Context context, List dataList) {
        super(context, dataList);
        this.activity = activity;
    }

    @Override
    public void onItemBound(final int i, View holder) {
        final TextView tv_advise = (TextView) holder.findViewById(R.id.tv_advise);
        final TextView tv_logistics = (TextView) holder.findViewById(R.id.tv_transport);
        tv_advise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Only the exact string "1" counts as paid; null or any other value takes the unpaid
        // branch.
        if ("1".equals(activity.dataList.get(i).getStatus_pay())) {
            if ("0".equals(activity.dataList.get(i).getNu())) {
                tv_logistics.setText("");
                tv_logistics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show3(activity, "暂无物流信息");
                    }
                });

            } else {
                tv_logistics.setText("");
                tv_logistics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, LookUpTransportActivity.class)
                                .putExtra("", activity.dataList.get(i).getNu()));
                    }
                });
            }

            tv_advise.setText("");
            tv_advise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // HistoryFollowUpView reads these two fields when the follow-up reply arrives,
                    // so they must be set before loadFollowUp is called.
                    activity.searchKeyword = activity.dataList.get(i).getDoctor_photo();
                    activity.filterStatus = activity.dataList.get(i).getDoctor_nickname();
                    activity.followUpPresenter.loadFollowUp(activity.dataList.get(i).getPay_orderid());
                }
            });
        } else {
            tv_logistics.setText("");
            tv_logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.openRecordAt(i);
                }
            });

            tv_advise.setText("");
            tv_advise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.show3(activity, "");
                }
            });
        }
    }
}

/*
 * Returns the tapped coupon to the calling screen. Positions are offset by one, so position 1 maps
 * to couponList index 0, while position 0 and positions past the end of the list are ignored.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.utils.ToastUtils;

import java.io.Serializable;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final CouponActivity activity;

    CouponItemClickListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0 && position <= activity.couponList.size()) {
            // 不能选0元优惠券
            if ("0".equals(activity.couponList.get(position - 1).getMoney_reduce())
                    || "0.0".equals(activity.couponList.get(position - 1).getMoney_reduce())
                    || "0.00".equals(activity.couponList.get(position - 1).getMoney_reduce())) {
                ToastUtils.show3(activity, "该优惠券不可用");
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The coupon goes back as the Serializable "data" extra of the RESULT_OK intent,
                // which finish delivers to the caller's onActivityResult.
                bundle.putSerializable("data", (Serializable) activity.couponList.get(position - 1));
                intent.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}

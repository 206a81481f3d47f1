/*
 * Sets DoctorSearchActivity's department and feeFilter from whichever fee box is checked, keeping
 * at most one box checked; unchecking a box blanks both fields.
 */
package cn.fennoto.gancao.ui.activites;

import android.widget.CompoundButton;

import cn.fennoto.gancao.R;

/** Service-fee filter radios. Each one maps to a (department, feeFilter) range. */
class MoneyFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DoctorSearchActivity activity;

    MoneyFilterCheckListener(DoctorSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //点选只能被选中一个
            activity.clearMoneyFilters();
            buttonView.setChecked(true);
            // Each box's feeFilter equals the previous box's department; for example, cbMoney2
            // sets "50" and "10", and cbMoney3 sets "100" and "50". An id outside these four cases
            // leaves both fields unchanged.
            switch (buttonView.getId()) {
                case R.id.cbMoney1:
                    activity.department = "10";
                    activity.feeFilter = "0";
                    break;
                case R.id.cbMoney2:
                    activity.department = "50";
                    activity.feeFilter = "10";
                    break;
                case R.id.cbMoney3:
                    activity.department = "100";
                    activity.feeFilter = "50";
                    break;
                case R.id.cbMoney4:
                    activity.department = "1000000";
                    activity.feeFilter = "100";
                    break;
            }

        } else {
            // DoctorSearchRefreshListener passes these empty strings to searchDoctors when no fee
            // box is checked.
            activity.department = "";
            activity.feeFilter = "";
        }
    }
}

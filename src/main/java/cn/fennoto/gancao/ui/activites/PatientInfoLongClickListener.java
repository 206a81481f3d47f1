/*
 * Asks for confirmation before a long-pressed patient row is deleted.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;
import android.widget.AdapterView;

import cn.fennoto.gancao.utils.CustomAlertDialog;

class PatientInfoLongClickListener implements AdapterView.OnItemLongClickListener {

    final PatientInfoActivity activity;

    PatientInfoLongClickListener(PatientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long id) {
        // The id and uid are read now and handed, with the position, to DeleteConfirmListener, so
        // the confirm step acts on the row that was pressed. Returning true consumes the long
        // press, so no item click follows it.
        final String id2 = activity.patients.get(position).getId();
        final String name = activity.patients.get(position).getUid();
        CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.setMessage("确认删除吗?");
        dialog.setNegativeButton("取消", new DeleteCancelListener(this, dialog));
        dialog.setPositiveButton("确定", new DeleteConfirmListener(this, position, name, id2, dialog));
        dialog.show();
        return true;
    }
}

/*
 * Long-press listener for the four photo slots: it maps each slot's view id to an index from 0 to
 * 3 and asks the activity to show a delete dialog for that index.
 */
package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;

/**
 * 长按删除照片
 */
class BuyActivityPhotoLongClick implements View.OnLongClickListener {
    final BuyActivity activity;

    BuyActivityPhotoLongClick(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.imgPhoto1:
                activity.showDeleteDialog(0);
                break;
            case R.id.imgPhoto2:
                activity.showDeleteDialog(1);
                break;
            case R.id.imgPhoto3:
                activity.showDeleteDialog(2);
                break;
            case R.id.imgPhoto4:
                activity.showDeleteDialog(3);
                break;
        }
        // Returns true for every view, including ids that match no case, so the long press is
        // consumed.
        return true;
    }
}

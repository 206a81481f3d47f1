package cn.fennoto.gancao.ui.activites;

import android.view.View;

import cn.fennoto.gancao.R;

/**
 * Maps a long press on one of the four photo views to a delete dialog for that slot: imgPhoto1 to
 * imgPhoto4 become indices 0 to 3.
 */
class FastQuestionsPhotoLongClickListener implements View.OnLongClickListener {
    final FastQuestionsActivity activity;

    FastQuestionsPhotoLongClickListener(final FastQuestionsActivity activity) {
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
        // Returns true even for other view ids, so the long press always counts as consumed and no
        // click follows it.
        return true;
    }
}

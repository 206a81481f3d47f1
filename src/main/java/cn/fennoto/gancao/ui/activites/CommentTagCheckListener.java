/*
 * Swaps the extra tag list of CommentActivity when a rating radio button is checked. very_good,
 * good and no_good map to entries 0, 1 and 2 of the tag data; the chosen entry's more items
 * replace moreList, and its index becomes selectedIndex.
 */
package cn.fennoto.gancao.ui.activites;

import android.widget.RadioGroup;

import cn.fennoto.gancao.R;

class CommentTagCheckListener implements RadioGroup.OnCheckedChangeListener {
    final CommentActivity activity;

    CommentTagCheckListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // 非常满意
            case R.id.very_good:
                // tag must be loaded with at least three entries before the group can be checked,
                // or get throws IndexOutOfBoundsException.
                activity.moreList.clear();
                activity.moreList.addAll(activity.tag.getData().get(0).getMore());
                activity.selectedIndex = 0;
                break;
            // 满意
            case R.id.good:
                activity.moreList.clear();
                activity.moreList.addAll(activity.tag.getData().get(1).getMore());
                activity.selectedIndex = 1;
                break;
            // 不满意
            case R.id.no_good:
                activity.moreList.clear();
                activity.moreList.addAll(activity.tag.getData().get(2).getMore());
                activity.selectedIndex = 2;
                break;
        }
        // Runs for any checked id; an id outside the three cases leaves moreList and selectedIndex
        // unchanged but still refreshes the adapter.
        activity.moreAdapter.notifyDataSetChanged();
    }
}

/*
 * Restyles a rating form each time its bar's value changes, working only through widgets and lists
 * kept on holder.adapter. Each change first unchecks the six random check boxes. A whole rating
 * from 1 to 5 then enables the status text, shows the tag layout, sets a hint and fills the boxes
 * with six tag titles and ids from App.rate.getRANDOM(). Any other value, such as 0 or 2.5, puts
 * the form back into its disabled state. The five rated branches differ only in which getRate_N
 * list they read and which hint they show.
 */
package cn.fennoto.gancao.ui.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.RatingBar;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Rate;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * The holder is used only to reach its adapter, which owns every widget this listener changes.
     */
    final OrderJudgeClickListener holder;

    RatingChangeListener(OrderJudgeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float ratingCount, boolean b) {
        // Boxes are unchecked on every change, including a change into the disabled state, so
        // selections made against one tag set never carry over to another.
        holder.adapter.randomCheck1.setChecked(false);
        holder.adapter.randomCheck2.setChecked(false);
        holder.adapter.randomCheck3.setChecked(false);
        holder.adapter.randomCheck4.setChecked(false);
        holder.adapter.randomCheck5.setChecked(false);
        holder.adapter.randomCheck6.setChecked(false);
        // Float equality means only exact whole values take a rated branch; 0 or a half step such
        // as 3.5 falls through to the else branch.
        if (ratingCount == 1) {
            // The status text is enabled and drawn white on the blue border drawable, which
            // reverses the greyed style set by the else branch.
            holder.adapter.statusText.setEnabled(true);
            holder.adapter.statusText.setClickable(true);
            holder.adapter.randomTagLayout.setVisibility(View.VISIBLE);
            holder.adapter.statusText.setTextColor(Color.parseColor("#ffffff"));
            holder.adapter.randomTagHint.setText("非常不满意");
            // ratingView is hidden whenever a rating is set and shown again only in the else
            // branch.
            holder.adapter.ratingView.setVisibility(View.GONE);
            holder.adapter.statusText.setBackground(holder.adapter.activity.getResources().getDrawable(R.drawable.biankuang_blue));
            // The list is kept on the adapter as randomRate1List. It must hold at least six
            // entries, because get(5) otherwise throws IndexOutOfBoundsException, and a null
            // App.rate or getRANDOM() result throws NullPointerException here.
            holder.adapter.randomRate1List = App.rate.getRANDOM().getRate_1();
            // Entry i supplies the text of box i + 1, so the list order decides where each tag
            // appears.
            String tag1 = holder.adapter.randomRate1List.get(0).getTitle();
            String tag2 = holder.adapter.randomRate1List.get(1).getTitle();
            String tag3 = holder.adapter.randomRate1List.get(2).getTitle();
            String tag4 = holder.adapter.randomRate1List.get(3).getTitle();
            String tag5 = holder.adapter.randomRate1List.get(4).getTitle();
            String tag6 = holder.adapter.randomRate1List.get(5).getTitle();
            holder.adapter.randomCheck1.setText(tag1);
            holder.adapter.randomCheck2.setText(tag2);
            holder.adapter.randomCheck3.setText(tag3);
            holder.adapter.randomCheck4.setText(tag4);
            holder.adapter.randomCheck5.setText(tag5);
            holder.adapter.randomCheck6.setText(tag6);
            // Ids are read from the same entries as the titles, so each box's tag id always
            // matches its label.
            String tagId1 = holder.adapter.randomRate1List.get(0).getId();
            String tagId2 = holder.adapter.randomRate1List.get(1).getId();
            String tagId3 = holder.adapter.randomRate1List.get(2).getId();
            String tagId4 = holder.adapter.randomRate1List.get(3).getId();
            String tagId5 = holder.adapter.randomRate1List.get(4).getId();
            String tagId6 = holder.adapter.randomRate1List.get(5).getId();
            // Storing ids as view tags lets a click handler read the chosen ids straight off the
            // boxes with getTag.
            holder.adapter.randomCheck1.setTag(tagId1);
            holder.adapter.randomCheck2.setTag(tagId2);
            holder.adapter.randomCheck3.setTag(tagId3);
            holder.adapter.randomCheck4.setTag(tagId4);
            holder.adapter.randomCheck5.setTag(tagId5);
            holder.adapter.randomCheck6.setTag(tagId6);
        } else if (ratingCount == 2) {
            holder.adapter.statusText.setEnabled(true);
            holder.adapter.statusText.setClickable(true);
            holder.adapter.randomTagLayout.setVisibility(View.VISIBLE);
            holder.adapter.statusText.setTextColor(Color.parseColor("#ffffff"));
            holder.adapter.statusText.setBackground(holder.adapter.activity.getResources().getDrawable(R.drawable.biankuang_blue));
            holder.adapter.randomTagHint.setText("不满意");
            holder.adapter.ratingView.setVisibility(View.GONE);

            // The field is replaced on each change to 2, so the adapter holds the list most
            // recently read from App.rate.
            holder.adapter.randomRate2List = App.rate.getRANDOM().getRate_2();
            String tag1 = holder.adapter.randomRate2List.get(0).getTitle();
            String tag2 = holder.adapter.randomRate2List.get(1).getTitle();
            String tag3 = holder.adapter.randomRate2List.get(2).getTitle();
            String tag4 = holder.adapter.randomRate2List.get(3).getTitle();
            String tag5 = holder.adapter.randomRate2List.get(4).getTitle();
            String tag6 = holder.adapter.randomRate2List.get(5).getTitle();
            holder.adapter.randomCheck1.setText(tag1);
            holder.adapter.randomCheck2.setText(tag2);
            holder.adapter.randomCheck3.setText(tag3);
            holder.adapter.randomCheck4.setText(tag4);
            holder.adapter.randomCheck5.setText(tag5);
            holder.adapter.randomCheck6.setText(tag6);
            String tagId1 = holder.adapter.randomRate2List.get(0).getId();
            String tagId2 = holder.adapter.randomRate2List.get(1).getId();
            String tagId3 = holder.adapter.randomRate2List.get(2).getId();
            String tagId4 = holder.adapter.randomRate2List.get(3).getId();
            String tagId5 = holder.adapter.randomRate2List.get(4).getId();
            String tagId6 = holder.adapter.randomRate2List.get(5).getId();
            // All six boxes get new tags here, so ids left from a different rating are
            // overwritten.
            holder.adapter.randomCheck1.setTag(tagId1);
            holder.adapter.randomCheck2.setTag(tagId2);
            holder.adapter.randomCheck3.setTag(tagId3);
            holder.adapter.randomCheck4.setTag(tagId4);
            holder.adapter.randomCheck5.setTag(tagId5);
            holder.adapter.randomCheck6.setTag(tagId6);
        } else if (ratingCount == 3) {
            holder.adapter.statusText.setEnabled(true);
            holder.adapter.statusText.setClickable(true);
            holder.adapter.randomTagLayout.setVisibility(View.VISIBLE);
            holder.adapter.statusText.setTextColor(Color.parseColor("#ffffff"));
            holder.adapter.statusText.setBackground(holder.adapter.activity.getResources().getDrawable(R.drawable.biankuang_blue));
            holder.adapter.randomTagHint.setText("一般");
            holder.adapter.ratingView.setVisibility(View.GONE);

            // Like the other lists, getRate_3 needs at least six entries.
            holder.adapter.randomRate3List = App.rate.getRANDOM().getRate_3();
            String tag1 = holder.adapter.randomRate3List.get(0).getTitle();
            String tag2 = holder.adapter.randomRate3List.get(1).getTitle();
            String tag3 = holder.adapter.randomRate3List.get(2).getTitle();
            String tag4 = holder.adapter.randomRate3List.get(3).getTitle();
            String tag5 = holder.adapter.randomRate3List.get(4).getTitle();
            String tag6 = holder.adapter.randomRate3List.get(5).getTitle();
            holder.adapter.randomCheck1.setText(tag1);
            holder.adapter.randomCheck2.setText(tag2);
            holder.adapter.randomCheck3.setText(tag3);
            holder.adapter.randomCheck4.setText(tag4);
            holder.adapter.randomCheck5.setText(tag5);
            holder.adapter.randomCheck6.setText(tag6);
            String tagId1 = holder.adapter.randomRate3List.get(0).getId();
            String tagId2 = holder.adapter.randomRate3List.get(1).getId();
            String tagId3 = holder.adapter.randomRate3List.get(2).getId();
            String tagId4 = holder.adapter.randomRate3List.get(3).getId();
            String tagId5 = holder.adapter.randomRate3List.get(4).getId();
            String tagId6 = holder.adapter.randomRate3List.get(5).getId();
            holder.adapter.randomCheck1.setTag(tagId1);
            holder.adapter.randomCheck2.setTag(tagId2);
            holder.adapter.randomCheck3.setTag(tagId3);
            holder.adapter.randomCheck4.setTag(tagId4);
            holder.adapter.randomCheck5.setTag(tagId5);
            holder.adapter.randomCheck6.setTag(tagId6);
        } else if (ratingCount == 4) {
            holder.adapter.statusText.setEnabled(true);
            holder.adapter.statusText.setClickable(true);
            holder.adapter.randomTagLayout.setVisibility(View.VISIBLE);
            holder.adapter.statusText.setTextColor(Color.parseColor("#ffffff"));
            holder.adapter.statusText.setBackground(holder.adapter.activity.getResources().getDrawable(R.drawable.biankuang_blue));
            holder.adapter.randomTagHint.setText("满意");
            holder.adapter.ratingView.setVisibility(View.GONE);

            // getRate_4 must also hold at least six entries, or get(5) throws.
            holder.adapter.randomRate4List = App.rate.getRANDOM().getRate_4();
            String tag1 = holder.adapter.randomRate4List.get(0).getTitle();
            String tag2 = holder.adapter.randomRate4List.get(1).getTitle();
            String tag3 = holder.adapter.randomRate4List.get(2).getTitle();
            String tag4 = holder.adapter.randomRate4List.get(3).getTitle();
            String tag5 = holder.adapter.randomRate4List.get(4).getTitle();
            String tag6 = holder.adapter.randomRate4List.get(5).getTitle();
            holder.adapter.randomCheck1.setText(tag1);
            holder.adapter.randomCheck2.setText(tag2);
            holder.adapter.randomCheck3.setText(tag3);
            holder.adapter.randomCheck4.setText(tag4);
            holder.adapter.randomCheck5.setText(tag5);
            holder.adapter.randomCheck6.setText(tag6);
            String tagId1 = holder.adapter.randomRate4List.get(0).getId();
            String tagId2 = holder.adapter.randomRate4List.get(1).getId();
            String tagId3 = holder.adapter.randomRate4List.get(2).getId();
            String tagId4 = holder.adapter.randomRate4List.get(3).getId();
            String tagId5 = holder.adapter.randomRate4List.get(4).getId();
            String tagId6 = holder.adapter.randomRate4List.get(5).getId();
            // Tags are set after texts, and each box ends up with the text and id of the same list
            // entry.
            holder.adapter.randomCheck1.setTag(tagId1);
            holder.adapter.randomCheck2.setTag(tagId2);
            holder.adapter.randomCheck3.setTag(tagId3);
            holder.adapter.randomCheck4.setTag(tagId4);
            holder.adapter.randomCheck5.setTag(tagId5);
            holder.adapter.randomCheck6.setTag(tagId6);
        } else if (ratingCount == 5) {
            holder.adapter.statusText.setEnabled(true);
            holder.adapter.statusText.setClickable(true);
            holder.adapter.statusText.setTextColor(Color.parseColor("#ffffff"));
            holder.adapter.randomTagLayout.setVisibility(View.VISIBLE);
            holder.adapter.statusText.setBackground(holder.adapter.activity.getResources().getDrawable(R.drawable.biankuang_blue));
            holder.adapter.randomTagHint.setText("非常满意");
            holder.adapter.ratingView.setVisibility(View.GONE);
            // Only the first six entries are used, so any extra entries in getRate_5 are never
            // shown.
            holder.adapter.randomRate5List = App.rate.getRANDOM().getRate_5();
            String tag1 = holder.adapter.randomRate5List.get(0).getTitle();
            String tag2 = holder.adapter.randomRate5List.get(1).getTitle();
            String tag3 = holder.adapter.randomRate5List.get(2).getTitle();
            String tag4 = holder.adapter.randomRate5List.get(3).getTitle();
            String tag5 = holder.adapter.randomRate5List.get(4).getTitle();
            String tag6 = holder.adapter.randomRate5List.get(5).getTitle();
            holder.adapter.randomCheck1.setText(tag1);
            holder.adapter.randomCheck2.setText(tag2);
            holder.adapter.randomCheck3.setText(tag3);
            holder.adapter.randomCheck4.setText(tag4);
            holder.adapter.randomCheck5.setText(tag5);
            holder.adapter.randomCheck6.setText(tag6);
            String tagId1 = holder.adapter.randomRate5List.get(0).getId();
            String tagId2 = holder.adapter.randomRate5List.get(1).getId();
            String tagId3 = holder.adapter.randomRate5List.get(2).getId();
            String tagId4 = holder.adapter.randomRate5List.get(3).getId();
            String tagId5 = holder.adapter.randomRate5List.get(4).getId();
            String tagId6 = holder.adapter.randomRate5List.get(5).getId();
            holder.adapter.randomCheck1.setTag(tagId1);
            holder.adapter.randomCheck2.setTag(tagId2);
            holder.adapter.randomCheck3.setTag(tagId3);
            holder.adapter.randomCheck4.setTag(tagId4);
            holder.adapter.randomCheck5.setTag(tagId5);
            holder.adapter.randomCheck6.setTag(tagId6);
        } else {
            // The status text is disabled and drawn grey on biankuang2, the same style
            // JudgeDialogListener gives its own status text before any rating.
            holder.adapter.statusText.setEnabled(false);
            holder.adapter.statusText.setClickable(false);
            holder.adapter.statusText.setBackground(holder.adapter.activity.getResources().getDrawable(R.drawable.biankuang2));
            holder.adapter.statusText.setTextColor(Color.parseColor("#b3b3b3"));
            // ratingView comes back into view while the tag layout is hidden.
            holder.adapter.ratingView.setVisibility(View.VISIBLE);
            // The hint is cleared so no level label remains on an unrated form.
            holder.adapter.randomTagHint.setText("");
            // INVISIBLE, not GONE, keeps the tag layout's space, so nearby views do not shift when
            // the rating is cleared.
            holder.adapter.randomTagLayout.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Reacts to star changes on a rating bar by reconfiguring the inquiry review widgets held by
 * parent.adapter. Each call first unchecks all six tag check boxes. For a whole rating of 1 to 5
 * it then enables the status text, shows the tag layout, sets a hint text for that level, and
 * relabels the six boxes with titles and ids from the matching App.rate.getINQUIRY() list. Any
 * other rating disables the status text, shows inquiryView again and hides the tag layout. The
 * listener keeps no state of its own; everything it changes is a field of parent.adapter.
 */
package cn.fennoto.gancao.ui.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.RatingBar;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;

class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener{
    /**
     * Gives access to parent.adapter, whose check boxes, texts, layouts, activity and rate list
     * fields are read and written on every change.
     */
    final JudgeDialogListener parent;

    RatingChangeListener2(JudgeDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // All six boxes are cleared first so a choice made under one star level is not kept when
        // the boxes are relabelled for another; this also runs for ratings outside 1 to 5.
        // fromUser is not checked, so a rating set from code triggers the same reset.
        parent.adapter.inquiryCheck1.setChecked(false);
        parent.adapter.inquiryCheck2.setChecked(false);
        parent.adapter.inquiryCheck3.setChecked(false);
        parent.adapter.inquiryCheck4.setChecked(false);
        parent.adapter.inquiryCheck5.setChecked(false);
        parent.adapter.inquiryCheck6.setChecked(false);
        // rating is a float compared exactly with whole numbers, so only 1.0 to 5.0 reach a
        // branch; a half-step value such as 2.5, or 0, falls to the final else.
        if (rating == 1){
            // Making the status text clickable and enabled, with white text on the biankuang_blue
            // background, turns on the control that the final else turns off.
            parent.adapter.inquiryStatusText.setClickable(true);
            parent.adapter.inquiryStatusText.setEnabled(true);
            parent.adapter.inquiryStatusText.setTextColor(Color.parseColor("#ffffff"));
            // The tag layout is shown and inquiryView is hidden, the reverse of the final else.
            parent.adapter.inquiryTagLayout.setVisibility(View.VISIBLE);
            parent.adapter.inquiryStatusText.setBackground(parent.adapter.activity.getResources().getDrawable(R.drawable.biankuang_blue));
            parent.adapter.inquiryHintText.setText("非常不满意");

            parent.adapter.inquiryView.setVisibility(View.GONE);

            // The level 1 list is read from App.rate on each change and kept in inquiryRate1List.
            // A null App.rate or INQUIRY throws NullPointerException, and the list needs at least
            // six entries because indexes 0 to 5 are read, else get throws
            // IndexOutOfBoundsException; entries past the sixth are ignored.
            parent.adapter.inquiryRate1List = App.rate.getINQUIRY().getRate_1();
            String title1 = parent.adapter.inquiryRate1List.get(0).getTitle();
            String title2 = parent.adapter.inquiryRate1List.get(1).getTitle();
            String title3 = parent.adapter.inquiryRate1List.get(2).getTitle();
            String title4 = parent.adapter.inquiryRate1List.get(3).getTitle();
            String title5 = parent.adapter.inquiryRate1List.get(4).getTitle();
            String title6 = parent.adapter.inquiryRate1List.get(5).getTitle();

            // Box n gets the title of entry n - 1, e.g. inquiryCheck3 shows entry 2.
            parent.adapter.inquiryCheck1.setText(title1);
            parent.adapter.inquiryCheck2.setText(title2);
            parent.adapter.inquiryCheck3.setText(title3);
            parent.adapter.inquiryCheck4.setText(title4);
            parent.adapter.inquiryCheck5.setText(title5);
            parent.adapter.inquiryCheck6.setText(title6);

            String titleId1 = parent.adapter.inquiryRate1List.get(0).getId();
            String titleId2 = parent.adapter.inquiryRate1List.get(1).getId();
            String titleId3 = parent.adapter.inquiryRate1List.get(2).getId();
            String titleId4 = parent.adapter.inquiryRate1List.get(3).getId();
            String titleId5 = parent.adapter.inquiryRate1List.get(4).getId();
            String titleId6 = parent.adapter.inquiryRate1List.get(5).getId();

            // Each box's tag holds the id of the entry whose title it shows, so the id can be read
            // back from a checked box without looking up the list again.
            parent.adapter.inquiryCheck1.setTag(titleId1);
            parent.adapter.inquiryCheck2.setTag(titleId2);
            parent.adapter.inquiryCheck3.setTag(titleId3);
            parent.adapter.inquiryCheck4.setTag(titleId4);
            parent.adapter.inquiryCheck5.setTag(titleId5);
            parent.adapter.inquiryCheck6.setTag(titleId6);
        } else if (rating == 2){
            // Level 2 repeats the level 1 steps with its own hint text and the getRate_2 list,
            // stored in inquiryRate2List; only the order of the setters differs, which has no
            // effect since each sets a separate property.
            parent.adapter.inquiryStatusText.setClickable(true);
            parent.adapter.inquiryStatusText.setEnabled(true);
            parent.adapter.inquiryTagLayout.setVisibility(View.VISIBLE);
            parent.adapter.inquiryStatusText.setTextColor(Color.parseColor("#ffffff"));
            parent.adapter.inquiryHintText.setText("不满意");
            parent.adapter.inquiryStatusText.setBackground(parent.adapter.activity.getResources().getDrawable(R.drawable.biankuang_blue));
            parent.adapter.inquiryView.setVisibility(View.GONE);

            // As for level 1, the list must hold at least six entries; the boxes take entries 0 to
            // 5 in order.
            parent.adapter.inquiryRate2List = App.rate.getINQUIRY().getRate_2();
            String title1 = parent.adapter.inquiryRate2List.get(0).getTitle();
            String title2 = parent.adapter.inquiryRate2List.get(1).getTitle();
            String title3 = parent.adapter.inquiryRate2List.get(2).getTitle();
            String title4 = parent.adapter.inquiryRate2List.get(3).getTitle();
            String title5 = parent.adapter.inquiryRate2List.get(4).getTitle();
            String title6 = parent.adapter.inquiryRate2List.get(5).getTitle();

            parent.adapter.inquiryCheck1.setText(title1);
            parent.adapter.inquiryCheck2.setText(title2);
            parent.adapter.inquiryCheck3.setText(title3);
            parent.adapter.inquiryCheck4.setText(title4);
            parent.adapter.inquiryCheck5.setText(title5);
            parent.adapter.inquiryCheck6.setText(title6);

            String titleId1 = parent.adapter.inquiryRate2List.get(0).getId();
            String titleId2 = parent.adapter.inquiryRate2List.get(1).getId();
            String titleId3 = parent.adapter.inquiryRate2List.get(2).getId();
            String titleId4 = parent.adapter.inquiryRate2List.get(3).getId();
            String titleId5 = parent.adapter.inquiryRate2List.get(4).getId();
            String titleId6 = parent.adapter.inquiryRate2List.get(5).getId();

            // Ids again go into the box tags, replacing those from any earlier level, since the
            // same six boxes serve every level.
            parent.adapter.inquiryCheck1.setTag(titleId1);
            parent.adapter.inquiryCheck2.setTag(titleId2);
            parent.adapter.inquiryCheck3.setTag(titleId3);
            parent.adapter.inquiryCheck4.setTag(titleId4);
            parent.adapter.inquiryCheck5.setTag(titleId5);
            parent.adapter.inquiryCheck6.setTag(titleId6);
        } else if (rating == 3){
            // Level 3 follows the same steps, with its own hint text and the getRate_3 list kept
            // in inquiryRate3List.
            parent.adapter.inquiryStatusText.setClickable(true);
            parent.adapter.inquiryStatusText.setEnabled(true);
            parent.adapter.inquiryTagLayout.setVisibility(View.VISIBLE);
            parent.adapter.inquiryStatusText.setTextColor(Color.parseColor("#ffffff"));
            parent.adapter.inquiryHintText.setText("一般");
            parent.adapter.inquiryStatusText.setBackground(parent.adapter.activity.getResources().getDrawable(R.drawable.biankuang_blue));
            parent.adapter.inquiryView.setVisibility(View.GONE);

            parent.adapter.inquiryRate3List = App.rate.getINQUIRY().getRate_3();
            String title1 = parent.adapter.inquiryRate3List.get(0).getTitle();
            String title2 = parent.adapter.inquiryRate3List.get(1).getTitle();
            String title3 = parent.adapter.inquiryRate3List.get(2).getTitle();
            String title4 = parent.adapter.inquiryRate3List.get(3).getTitle();
            String title5 = parent.adapter.inquiryRate3List.get(4).getTitle();
            String title6 = parent.adapter.inquiryRate3List.get(5).getTitle();

            parent.adapter.inquiryCheck1.setText(title1);
            parent.adapter.inquiryCheck2.setText(title2);
            parent.adapter.inquiryCheck3.setText(title3);
            parent.adapter.inquiryCheck4.setText(title4);
            parent.adapter.inquiryCheck5.setText(title5);
            parent.adapter.inquiryCheck6.setText(title6);

            String titleId1 = parent.adapter.inquiryRate3List.get(0).getId();
            String titleId2 = parent.adapter.inquiryRate3List.get(1).getId();
            String titleId3 = parent.adapter.inquiryRate3List.get(2).getId();
            String titleId4 = parent.adapter.inquiryRate3List.get(3).getId();
            String titleId5 = parent.adapter.inquiryRate3List.get(4).getId();
            String titleId6 = parent.adapter.inquiryRate3List.get(5).getId();

            // After this, box n's text and tag both come from entry n - 1 of the level 3 list.
            parent.adapter.inquiryCheck1.setTag(titleId1);
            parent.adapter.inquiryCheck2.setTag(titleId2);
            parent.adapter.inquiryCheck3.setTag(titleId3);
            parent.adapter.inquiryCheck4.setTag(titleId4);
            parent.adapter.inquiryCheck5.setTag(titleId5);
            parent.adapter.inquiryCheck6.setTag(titleId6);
        } else if (rating == 4){
            // Level 4 follows the same steps, with its own hint text and the getRate_4 list kept
            // in inquiryRate4List.
            parent.adapter.inquiryStatusText.setClickable(true);
            parent.adapter.inquiryStatusText.setEnabled(true);
            parent.adapter.inquiryTagLayout.setVisibility(View.VISIBLE);
            parent.adapter.inquiryStatusText.setTextColor(Color.parseColor("#ffffff"));
            parent.adapter.inquiryHintText.setText("满意");
            parent.adapter.inquiryStatusText.setBackground(parent.adapter.activity.getResources().getDrawable(R.drawable.biankuang_blue));
            parent.adapter.inquiryView.setVisibility(View.GONE);

            // This list must likewise hold at least six entries.
            parent.adapter.inquiryRate4List = App.rate.getINQUIRY().getRate_4();
            String title1 = parent.adapter.inquiryRate4List.get(0).getTitle();
            String title2 = parent.adapter.inquiryRate4List.get(1).getTitle();
            String title3 = parent.adapter.inquiryRate4List.get(2).getTitle();
            String title4 = parent.adapter.inquiryRate4List.get(3).getTitle();
            String title5 = parent.adapter.inquiryRate4List.get(4).getTitle();
            String title6 = parent.adapter.inquiryRate4List.get(5).getTitle();

            parent.adapter.inquiryCheck1.setText(title1);
            parent.adapter.inquiryCheck2.setText(title2);
            parent.adapter.inquiryCheck3.setText(title3);
            parent.adapter.inquiryCheck4.setText(title4);
            parent.adapter.inquiryCheck5.setText(title5);
            parent.adapter.inquiryCheck6.setText(title6);

            String titleId1 = parent.adapter.inquiryRate4List.get(0).getId();
            String titleId2 = parent.adapter.inquiryRate4List.get(1).getId();
            String titleId3 = parent.adapter.inquiryRate4List.get(2).getId();
            String titleId4 = parent.adapter.inquiryRate4List.get(3).getId();
            String titleId5 = parent.adapter.inquiryRate4List.get(4).getId();
            String titleId6 = parent.adapter.inquiryRate4List.get(5).getId();

            parent.adapter.inquiryCheck1.setTag(titleId1);
            parent.adapter.inquiryCheck2.setTag(titleId2);
            parent.adapter.inquiryCheck3.setTag(titleId3);
            parent.adapter.inquiryCheck4.setTag(titleId4);
            parent.adapter.inquiryCheck5.setTag(titleId5);
            parent.adapter.inquiryCheck6.setTag(titleId6);
        } else if (rating == 5){
            // Level 5 follows the same steps, with its own hint text and the getRate_5 list kept
            // in inquiryRate5List.
            parent.adapter.inquiryStatusText.setClickable(true);
            parent.adapter.inquiryStatusText.setEnabled(true);
            parent.adapter.inquiryTagLayout.setVisibility(View.VISIBLE);
            parent.adapter.inquiryStatusText.setTextColor(Color.parseColor("#ffffff"));
            parent.adapter.inquiryHintText.setText("非常满意");
            parent.adapter.inquiryStatusText.setBackground(parent.adapter.activity.getResources().getDrawable(R.drawable.biankuang_blue));
            parent.adapter.inquiryView.setVisibility(View.GONE);

            // The hint, titles and ids all change together, so whichever level was chosen last
            // decides what every box shows.
            parent.adapter.inquiryRate5List = App.rate.getINQUIRY().getRate_5();
            String title1 = parent.adapter.inquiryRate5List.get(0).getTitle();
            String title2 = parent.adapter.inquiryRate5List.get(1).getTitle();
            String title3 = parent.adapter.inquiryRate5List.get(2).getTitle();
            String title4 = parent.adapter.inquiryRate5List.get(3).getTitle();
            String title5 = parent.adapter.inquiryRate5List.get(4).getTitle();
            String title6 = parent.adapter.inquiryRate5List.get(5).getTitle();

            parent.adapter.inquiryCheck1.setText(title1);
            parent.adapter.inquiryCheck2.setText(title2);
            parent.adapter.inquiryCheck3.setText(title3);
            parent.adapter.inquiryCheck4.setText(title4);
            parent.adapter.inquiryCheck5.setText(title5);
            parent.adapter.inquiryCheck6.setText(title6);

            String titleId1 = parent.adapter.inquiryRate5List.get(0).getId();
            String titleId2 = parent.adapter.inquiryRate5List.get(1).getId();
            String titleId3 = parent.adapter.inquiryRate5List.get(2).getId();
            String titleId4 = parent.adapter.inquiryRate5List.get(3).getId();
            String titleId5 = parent.adapter.inquiryRate5List.get(4).getId();
            String titleId6 = parent.adapter.inquiryRate5List.get(5).getId();

            parent.adapter.inquiryCheck1.setTag(titleId1);
            parent.adapter.inquiryCheck2.setTag(titleId2);
            parent.adapter.inquiryCheck3.setTag(titleId3);
            parent.adapter.inquiryCheck4.setTag(titleId4);
            parent.adapter.inquiryCheck5.setTag(titleId5);
            parent.adapter.inquiryCheck6.setTag(titleId6);
        }else {
            // For any rating that is not a whole 1 to 5, the status text is disabled and
            // unclickable, drawn on biankuang2 with grey text, so it cannot be used until a level
            // is picked.
            parent.adapter.inquiryStatusText.setEnabled(false);
            parent.adapter.inquiryStatusText.setClickable(false);
            parent.adapter.inquiryView.setVisibility(View.VISIBLE);
            parent.adapter.inquiryStatusText.setBackground(parent.adapter.activity.getResources().getDrawable(R.drawable.biankuang2));
            parent.adapter.inquiryStatusText.setTextColor(Color.parseColor("#b3b3b3"));

            // The hint is emptied and the tag layout made INVISIBLE, keeping its space. Box titles
            // and tags from the last level stay set, but the boxes were already unchecked at the
            // top of the method.
            parent.adapter.inquiryHintText.setText("");
            parent.adapter.inquiryTagLayout.setVisibility(View.INVISIBLE);
        }
    }
}

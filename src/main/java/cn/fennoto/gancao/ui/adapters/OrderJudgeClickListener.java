/*
 * Opens a rating dialog for one order in the history list when that row's control is clicked. The
 * click reads the order id of the item at the stored position and inflates the judge layout into a
 * new Dialog. It stores the dialog and each looked-up view in fields of the shared HistoryAdapter,
 * so the nested listeners created here, which receive this object, can reach them through its
 * adapter field. A zero rating at open time disables and greys the confirm text before the rating
 * listener is attached; the dialog is then sized relative to the screen and shown.
 */
package cn.fennoto.gancao.ui.adapters;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Question;
import cn.fennoto.gancao.ui.view.FlowLayout;

class OrderJudgeClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    /**
     * Index into adapter.items fixed at construction; the item is read only at click time, so the
     * index must still be in range then or List.get throws.
     */
    final int position;

    OrderJudgeClickListener(HistoryAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    /**
     * TargetApi(16) matches the View.setBackground(Drawable) call below, which needs API level 16.
     */
    @Override
    @TargetApi(16)
    public void onClick(View v) {
        String orderId = ((Question.Data) this.adapter.items.get(this.position)).getOrderid();
        this.adapter.dialog = new Dialog(this.adapter.activity, R.style.transparentFrameWindowStyle);
        // The string key is the value of Context.LAYOUT_INFLATER_SERVICE; inflating with a null
        // parent drops the root's XML layout params, and setContentView below supplies its own
        // instead.
        LayoutInflater inflater = (LayoutInflater) this.adapter.activity.getSystemService("layout_inflater");
        this.adapter.contentView = inflater.inflate(R.layout.activity_judge, null);
        this.adapter.statusText = (TextView) this.adapter.contentView.findViewById(R.id.tv_judge);
        this.adapter.ratingView = this.adapter.contentView.findViewById(R.id.line);
        this.adapter.timeText1 = (TextView) this.adapter.contentView.findViewById(R.id.tv_orderid);
        this.adapter.timeText1.setText(orderId);
        // The confirm listener gets the order id captured here, not a re-read of the list at its
        // own click time.
        this.adapter.statusText.setOnClickListener(new TagConfirmClickListener(this, orderId));
        this.adapter.randomCheck1 = (CheckBox) this.adapter.contentView.findViewById(R.id.tv1);
        this.adapter.randomCheck2 = (CheckBox) this.adapter.contentView.findViewById(R.id.tv2);
        this.adapter.randomCheck3 = (CheckBox) this.adapter.contentView.findViewById(R.id.tv3);
        this.adapter.randomCheck4 = (CheckBox) this.adapter.contentView.findViewById(R.id.tv4);
        this.adapter.randomCheck5 = (CheckBox) this.adapter.contentView.findViewById(R.id.tv5);
        this.adapter.randomCheck6 = (CheckBox) this.adapter.contentView.findViewById(R.id.tv6);
        this.adapter.randomSubmitButton = (ImageButton) this.adapter.contentView.findViewById(R.id.judge_cancle);
        this.adapter.randomSubmitButton.setOnClickListener(new DismissClickListener(this));
        this.adapter.randomRatingBar = (RatingBar) this.adapter.contentView.findViewById(R.id.ratingBar);
        ViewGroup.LayoutParams params = this.adapter.randomRatingBar.getLayoutParams();
        // Scales the bar against a 1280-pixel reference height, for example 1920 * 64 / 1280 = 96;
        // multiplying before dividing keeps integer division from losing precision.
        params.height = (this.adapter.getScreenHeight() * 64) / 1280;
        this.adapter.randomRatingBar.setLayoutParams(params);
        this.adapter.randomTagLayout = (FlowLayout) this.adapter.contentView.findViewById(R.id.id_flowlayout);
        this.adapter.randomTagHint = (TextView) this.adapter.contentView.findViewById(R.id.judge);
        // Checked once, before the rating listener is attached below, so it reflects only the
        // bar's rating as inflated.
        if (this.adapter.randomRatingBar.getRating() == 0.0f) {
            this.adapter.statusText.setEnabled(false);
            this.adapter.statusText.setClickable(false);
            this.adapter.statusText.setBackground(this.adapter.activity.getResources().getDrawable(R.drawable.biankuang2));
            this.adapter.statusText.setTextColor(Color.parseColor("#b3b3b3"));
            this.adapter.ratingView.setVisibility(View.VISIBLE);
        }
        this.adapter.randomRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        this.adapter.dialog.setContentView(this.adapter.contentView, new ViewGroup.LayoutParams(-1, -2));
        Window window = this.adapter.dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a width of 1080 gives (int)(1080 * 0.8) = 864, and a height of 1920 gives
        // (int)(1920 * 0.72) = 1382, the cast truncating 1382.4.
        lp.width = (int) (((double) this.adapter.screenWidth) * 0.8d);
        lp.height = (int) (((double) this.adapter.screenHeight) * 0.72d);
        this.adapter.dialog.setCanceledOnTouchOutside(true);
        this.adapter.dialog.show();
    }
}

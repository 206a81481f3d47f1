/*
 * Builds and shows a rating dialog for the Consult.Data row at a fixed position when its view is
 * clicked. Each inflated widget is stored on the shared HistoryAdapter. The submit, cancel and
 * rating-change listeners created here receive this object, so they read the same adapter fields
 * and dismiss the same dialog. The order id is read once and used both for the header text and by
 * the submit listener.
 */
package cn.fennoto.gancao.ui.adapters;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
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
import cn.fennoto.gancao.models.entity.Consult;
import cn.fennoto.gancao.ui.view.FlowLayout;

class JudgeDialogListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    /**
     * The position indexes adapter.items and is fixed at construction, so a new listener is needed
     * if the row moves.
     */
    final int position;

    JudgeDialogListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View view) {
        adapter.rating = adapter.adviceRatingBar;
        adapter.image = adapter.judgeIcon;
        // The cast throws ClassCastException if the item at this position is not a Consult.Data.
        final String orderid = ((Consult.Data) adapter.items.get(position)).getOrderid();

        // Each click creates a new Dialog and replaces adapter.rateDialog, which is the dialog the
        // cancel and submit listeners later dismiss.
        adapter.rateDialog = new Dialog(adapter.activity, R.style.transparentFrameWindowStyle);
        LayoutInflater inflater = (LayoutInflater) adapter.activity
                .getSystemService(adapter.activity.LAYOUT_INFLATER_SERVICE);
        adapter.rootView = inflater.inflate(R.layout.activity_judge, null);
        adapter.inquiryStatusTextView = (TextView) adapter.rootView.findViewById(R.id.tv_orderid);
        adapter.inquiryStatusTextView.setText(orderid);

        adapter.inquiryStatusText = (TextView) adapter.rootView.findViewById(R.id.tv_judge);
        adapter.inquiryView = adapter.rootView.findViewById(R.id.line);
        adapter.inquiryStatusText
                .setOnClickListener(new JudgeSubmitListener(this, orderid));

        // The six check boxes go into adapter fields because JudgeSubmitListener reads their
        // checked state and tags when submitting.
        adapter.inquiryCheck1 = (CheckBox) adapter.rootView.findViewById(R.id.tv1);
        adapter.inquiryCheck2 = (CheckBox) adapter.rootView.findViewById(R.id.tv2);
        adapter.inquiryCheck3 = (CheckBox) adapter.rootView.findViewById(R.id.tv3);
        adapter.inquiryCheck4 = (CheckBox) adapter.rootView.findViewById(R.id.tv4);
        adapter.inquiryCheck5 = (CheckBox) adapter.rootView.findViewById(R.id.tv5);
        adapter.inquiryCheck6 = (CheckBox) adapter.rootView.findViewById(R.id.tv6);

        adapter.inquirySubmitButton = (ImageButton) adapter.rootView.findViewById(R.id.judge_cancle);
        adapter.inquirySubmitButton.setOnClickListener(new JudgeCancelListener(this));
        adapter.inquiryRatingBar = (RatingBar) adapter.rootView.findViewById(R.id.ratingBar);
        ViewGroup.LayoutParams para = adapter.inquiryRatingBar.getLayoutParams();
        // The bar height scales with screen height at 64 per 1280, so a 1920 px screen gives 1920
        // * 64 / 1280 = 96; multiplying first stops 64 / 1280 from truncating to zero in integer
        // math.
        para.height = adapter.getScreenHeight() * 64 / 1280;
        adapter.inquiryRatingBar.setLayoutParams(para);
        adapter.inquiryTagLayout = (FlowLayout) adapter.rootView
                .findViewById(R.id.id_flowlayout);
        adapter.inquiryHintText = (TextView) adapter.rootView.findViewById(R.id.judge);
        // no rating yet: the submit button stays disabled
        if (adapter.inquiryRatingBar.getRating() == 0) {
            adapter.inquiryStatusText.setEnabled(false);
            adapter.inquiryStatusText.setClickable(false);
            adapter.inquiryView.setVisibility(View.VISIBLE);
            adapter.inquiryStatusText
                    .setBackground(adapter.activity.getResources().getDrawable(R.drawable.biankuang2));
            adapter.inquiryStatusText.setTextColor(Color.parseColor("#b3b3b3"));
        }

        // The listener is given this object so it can reach the same adapter widgets filled in
        // above.
        adapter.inquiryRatingBar
                .setOnRatingBarChangeListener(new RatingChangeListener2(this));
        adapter.rateDialog.setContentView(adapter.rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        Window window = adapter.rateDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is 80% of adapter.screenWidth and height 72% of adapter.screenHeight, truncated to
        // int, so a 1080 x 1920 screen gives 864 x 1382.
        wl.width = (int) (adapter.screenWidth * 0.8);
        wl.height = (int) (adapter.screenHeight * 0.72);
        window.setGravity(Gravity.CENTER);

        adapter.rateDialog.setCanceledOnTouchOutside(true); // 设置窗口外可点击关闭
        adapter.rateDialog.show();
    }
}

/*
 * Builds an AlertDialog around the dialog_app layout and exposes setters for its icon, title,
 * message and two buttons. The constructor inflates the layout once and keeps references to its
 * views, and each setter writes straight into those views, so content can be set before or after
 * show(). The other methods forward to the wrapped AlertDialog.
 */
package cn.fennoto.gancao.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fennoto.gancao.R;

public class CustomAlertDialog {

    private AlertDialog dialog;

    private View contentView;
    private ImageView iconView;
    private TextView titleView;
    private TextView messageView;
    private TextView negativeButton;
    private TextView positiveButton;


    public CustomAlertDialog(Activity activity) {
        // An activity embedded in a parent activity is swapped for that parent, so the dialog is
        // created against the top-level activity.
        if (activity.getParent() != null) {
            activity = activity.getParent();
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent; the AlertDialog becomes its container through setView.
        contentView = inflater.inflate(R.layout.dialog_app, null, false);
        iconView = (ImageView) contentView.findViewById(R.id.icon);
        titleView = (TextView) contentView.findViewById(R.id.title);
        messageView = (TextView) contentView.findViewById(R.id.message);
        negativeButton = (TextView) contentView.findViewById(R.id.negativeButton);
        positiveButton = (TextView) contentView.findViewById(R.id.positiveButton);

        dialog = new AlertDialog.Builder(activity)
                .setView(contentView)
                .create();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        // Repeated calls while the dialog is already up do nothing.
        if (!dialog.isShowing())
            dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setIcon(int resId) {
        // Each setter forces its view visible, whatever visibility the layout gave it.
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(resId);
    }

    public void setIcon(Drawable drawable) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(drawable);
    }

    public void setTitle(CharSequence title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(text);
        // Only the given listener runs on click; nothing here dismisses the dialog, so the
        // listener must call dismiss() if the click should close it.
        negativeButton.setOnClickListener(listener);
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
    }

}

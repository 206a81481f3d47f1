/*
 * Makes checkboxes that share a content description act as one radio group. Checking one box
 * clears every listed box with the same description, then checks the clicked box again.
 */
package cn.fennoto.gancao.ui.activites;

import android.widget.CompoundButton;

class AskFormCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AskFormActivity activity;

    AskFormCheckListener(AskFormActivity askFormActivity) {
        this.activity = askFormActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other boxes fires this listener again with the box unchecked, and those
        // calls stop at this test.
        if (buttonView.isChecked() && this.activity.checkBoxes != null && this.activity.checkBoxes.size() > 0) {
            for (int i = 0; i < this.activity.checkBoxes.size(); i++) {
                // If the clicked box is itself in the list, this loop clears it, which is why it
                // is checked again after the loop.
                if (buttonView.getContentDescription().equals(this.activity.checkBoxes.get(i).getContentDescription())) {
                    this.activity.checkBoxes.get(i).setChecked(false);
                }
            }
            buttonView.setChecked(true);
        }
    }
}

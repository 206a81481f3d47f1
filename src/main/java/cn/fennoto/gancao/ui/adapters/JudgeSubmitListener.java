/*
 * Handles the submit tap in the rating dialog. When the rating is nonzero it gathers the tag ids
 * of the checked boxes and rejects more than three with a toast. Otherwise it closes the dialog
 * and sends the order id, the rating and the comma-joined tags through the adapter's
 * pictureRateClient.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;
import android.widget.Toast;

class JudgeSubmitListener implements View.OnClickListener {
    final JudgeDialogListener owner;
    final String orderId;

    JudgeSubmitListener(JudgeDialogListener owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        // With a zero rating the click does nothing and the dialog stays open.
        if (owner.adapter.inquiryRatingBar.getRating() != 0) {
            // adapter.tags is shared between submits, so it is cleared first to keep ids from an
            // earlier attempt out of this one.
            owner.adapter.tags.clear();
            if (owner.adapter.inquiryCheck1.isChecked()) {
                // The box's tag must hold a String id; ids are collected in box order, 1 to 6.
                String tagid = (String) owner.adapter.inquiryCheck1.getTag();
                owner.adapter.tags.add(tagid);
            }
            if (owner.adapter.inquiryCheck2.isChecked()) {
                String tagid = (String) owner.adapter.inquiryCheck2.getTag();
                owner.adapter.tags.add(tagid);
            }
            if (owner.adapter.inquiryCheck3.isChecked()) {
                String tagid = (String) owner.adapter.inquiryCheck3.getTag();
                owner.adapter.tags.add(tagid);
            }
            if (owner.adapter.inquiryCheck4.isChecked()) {
                String tagid = (String) owner.adapter.inquiryCheck4.getTag();
                owner.adapter.tags.add(tagid);
            }
            if (owner.adapter.inquiryCheck5.isChecked()) {
                String tagid = (String) owner.adapter.inquiryCheck5.getTag();
                owner.adapter.tags.add(tagid);
            }
            if (owner.adapter.inquiryCheck6.isChecked()) {
                String tagid = (String) owner.adapter.inquiryCheck6.getTag();
                owner.adapter.tags.add(tagid);
            }
            StringBuffer stb = new StringBuffer();
            // With four or more ids only a toast is shown, and the dialog stays open so the user
            // can uncheck some.
            if (owner.adapter.tags.size() > 3) {
                Toast.makeText(owner.adapter.activity, "亲，最多只能选三个标签哦",
                        Toast.LENGTH_SHORT).show();
            } else {
                // With no checked boxes the builder stays empty, so an empty tag string is
                // submitted.
                if (owner.adapter.tags.size() == 0) {
                    owner.adapter.tagText = "";
                } else {
                    // Commas go only between ids, so the list [a, b, c] is joined as "a,b,c".
                    for (int i = 0; i < owner.adapter.tags.size(); i++) {
                        if (i == owner.adapter.tags.size() - 1) {
                            stb.append(owner.adapter.tags.get(i));
                        } else {
                            stb.append(owner.adapter.tags.get(i) + ",");
                        }
                    }
                }
                owner.adapter.rateDialog.dismiss();
                owner.adapter.itemHeightRatio = owner.adapter.inquiryRatingBar.getRating();
                // The rating goes through String.valueOf on a float, so a 4-star rating is sent as
                // "4.0".
                owner.adapter.pictureRateClient
                        .submitRate(orderId, "INQUIRY", String
                                        .valueOf(owner.adapter.inquiryRatingBar
                                                .getRating()),
                                stb.toString());
            }
        }
    }
}

/*
 * Confirms a rating dialog: reads the rating bar and six tag checkboxes from the host's adapter
 * and, when at most three tags are checked, closes the dialog, stores the rating and submits it
 * with a comma-joined tag string for sourceId. The tags list, dialog and rating bar live on
 * host.adapter and are shared through it.
 */
package cn.fennoto.gancao.ui.adapters;

import android.view.View;
import android.widget.Toast;

class TagConfirmClickListener implements View.OnClickListener {
    final OrderJudgeClickListener host;
    final String sourceId;

    TagConfirmClickListener(OrderJudgeClickListener host, String sourceId) {
        this.host = host;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        // A zero rating is ignored: the dialog stays open and nothing is sent.
        if (host.adapter.randomRatingBar.getRating() == 0) {
            return;
        }
        // 获取标签内容,并且保存点击了哪几个标签
        host.adapter.tags.clear();
        if (host.adapter.randomCheck1.isChecked()) {
            // Each checkbox carries its tag text as its View tag; a non-String tag would throw
            // ClassCastException.
            String text = (String) host.adapter.randomCheck1.getTag();
            host.adapter.tags.add(text);
        }
        if (host.adapter.randomCheck2.isChecked()) {
            String text = (String) host.adapter.randomCheck2.getTag();
            host.adapter.tags.add(text);
        }
        if (host.adapter.randomCheck3.isChecked()) {
            String text = (String) host.adapter.randomCheck3.getTag();
            host.adapter.tags.add(text);
        }
        if (host.adapter.randomCheck4.isChecked()) {
            String text = (String) host.adapter.randomCheck4.getTag();
            host.adapter.tags.add(text);
        }
        if (host.adapter.randomCheck5.isChecked()) {
            String text = (String) host.adapter.randomCheck5.getTag();
            host.adapter.tags.add(text);
        }
        if (host.adapter.randomCheck6.isChecked()) {
            String text = (String) host.adapter.randomCheck6.getTag();
            host.adapter.tags.add(text);
        }
        StringBuffer buffer = new StringBuffer();
        // More than three checked tags only shows a toast, and the dialog stays open so some can
        // be unchecked.
        if (host.adapter.tags.size() > 3) {
            Toast.makeText(host.adapter.activity, "亲，最多只能选三个标签哦", Toast.LENGTH_SHORT).show();
        } else {
            if (host.adapter.tags.size() == 0) {
                host.adapter.tagText = "";
            } else {
                // Joins with commas and no trailing one: tags A, B, C give "A,B,C".
                for (int i = 0; i < host.adapter.tags.size(); i++) {
                    if (i == host.adapter.tags.size() - 1) {
                        buffer.append(host.adapter.tags.get(i));
                    } else {
                        buffer.append(host.adapter.tags.get(i) + ",");
                    }
                }
            }
            host.adapter.dialog.dismiss();
            host.adapter.itemWidthRatio = host.adapter.randomRatingBar.getRating();
            // Always sends the "RANDOM" type and the rating as text, e.g. 4.0f becomes "4.0"; with
            // no tags checked the tag string is empty.
            host.adapter.freeRateClient.submitRate(sourceId, "RANDOM", String.valueOf(host.adapter.randomRatingBar.getRating
                    ()), buffer.toString());
        }
    }
}

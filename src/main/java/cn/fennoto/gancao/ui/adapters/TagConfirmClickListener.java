package cn.fennoto.gancao.ui.adapters;

import android.view.View;
import android.widget.Toast;

/**
 * Confirm handler for the rating dialog. It collects the checked tags and submits the rating
 * together with them.
 */
class TagConfirmClickListener implements View.OnClickListener {
    final OrderJudgeClickListener host;
    final String sourceId;

    TagConfirmClickListener(OrderJudgeClickListener host, String sourceId) {
        this.host = host;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        // A zero rating leaves the dialog open and sends nothing.
        if (host.adapter.ratingBar.getRating() == 0) {
            return;
        }
        // 获取标签内容,并且保存点击了哪几个标签
        host.adapter.selectedTags.clear();
        if (host.adapter.tagBox1.isChecked()) {
            String text = (String) host.adapter.tagBox1.getTag();
            host.adapter.selectedTags.add(text);
        }
        if (host.adapter.tagBox2.isChecked()) {
            String text = (String) host.adapter.tagBox2.getTag();
            host.adapter.selectedTags.add(text);
        }
        if (host.adapter.tagBox3.isChecked()) {
            String text = (String) host.adapter.tagBox3.getTag();
            host.adapter.selectedTags.add(text);
        }
        if (host.adapter.tagBox4.isChecked()) {
            String text = (String) host.adapter.tagBox4.getTag();
            host.adapter.selectedTags.add(text);
        }
        if (host.adapter.tagBox5.isChecked()) {
            String text = (String) host.adapter.tagBox5.getTag();
            host.adapter.selectedTags.add(text);
        }
        if (host.adapter.tagBox6.isChecked()) {
            String text = (String) host.adapter.tagBox6.getTag();
            host.adapter.selectedTags.add(text);
        }
        StringBuffer buffer = new StringBuffer();
        // More than three tags shows a toast and keeps the dialog open so some can be unchecked.
        if (host.adapter.selectedTags.size() > 3) {
            Toast.makeText(host.adapter.context, "亲，最多只能选三个标签哦", Toast.LENGTH_SHORT).show();
        } else {
            if (host.adapter.selectedTags.size() == 0) {
                host.adapter.tagString = "";
            } else {
                // Tags are joined with commas and no trailing comma, so tags a, b and c give
                // "a,b,c".
                for (int i = 0; i < host.adapter.selectedTags.size(); i++) {
                    if (i == host.adapter.selectedTags.size() - 1) {
                        buffer.append(host.adapter.selectedTags.get(i));
                    } else {
                        buffer.append(host.adapter.selectedTags.get(i) + ",");
                    }
                }
            }
            host.adapter.judgeDialog.dismiss();
            // The rating is stored on the adapter before the request is sent.
            host.adapter.rating = host.adapter.ratingBar.getRating();
            host.adapter.judgePresenter.judge(sourceId, "RANDOM", String.valueOf(host.adapter.ratingBar.getRating
                    ()), buffer.toString());
        }
    }
}

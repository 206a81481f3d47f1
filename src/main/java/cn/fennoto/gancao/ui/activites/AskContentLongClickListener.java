/*
 * A long press opens ContextMenuActivity for a result with request code 0. Returning true consumes
 * the press, so no ordinary click follows it.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.view.View;

import cn.fennoto.gancao.im.chat.ContextMenuActivity;

class AskContentLongClickListener implements View.OnLongClickListener {
    final AskContentActivity activity;

    AskContentLongClickListener(AskContentActivity askContentActivity) {
        this.activity = askContentActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        this.activity.startActivityForResult(new Intent(this.activity, ContextMenuActivity.class), 0);
        return true;
    }
}

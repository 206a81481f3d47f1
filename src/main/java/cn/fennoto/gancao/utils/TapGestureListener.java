/*
 * Gesture listener built for a RecyclerItemClickListener; its onSingleTapUp reports every single
 * tap as handled by returning true.
 */
package cn.fennoto.gancao.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RecyclerItemClickListener owner;

    TapGestureListener(RecyclerItemClickListener owner){
        this.owner=owner;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}

/*
 * Turns taps on RecyclerView rows into item clicks. Every touch passes through
 * onInterceptTouchEvent, where the GestureDetector, built with TapGestureListener, decides whether
 * the event completes a tap. Only then are the child under the touch point and its adapter
 * position handed to the callback.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickCallback listener;
    GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickCallback listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // The child lookup comes first, so a tap on empty space between rows reports nothing.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, rv.getChildPosition(childView));
            // Returning true intercepts the gesture, which sends the rest of it to onTouchEvent,
            // and that method ignores it.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    public interface OnItemClickCallback {
        void onItemClick(View view, int position);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}

/*
 * Watches touch moves before SwipeRefreshLayout handles them and signals a listener when the
 * finger pulls down while the child is already at its top.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that tells a listener when the user pulls down past the top of its list.
 */
public class ObservableSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OverScrollListener {
        void onOverScroll();
    }

    private OverScrollListener overScrollListener;
    private float lastY;

    public ObservableSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ObservableSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverScrollListener(OverScrollListener overScrollListener) {
        this.overScrollListener = overScrollListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // True for each move whose Y grows, say from 400 to 410, while canChildScrollUp() is
        // false, so one pull fires the listener many times.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && event.getY() > lastY && !canChildScrollUp() && overScrollListener != null) {
            overScrollListener.onOverScroll();
        }
        // Updated on every event, with or without a listener.
        lastY = event.getY();
        return super.dispatchTouchEvent(event);
    }
}

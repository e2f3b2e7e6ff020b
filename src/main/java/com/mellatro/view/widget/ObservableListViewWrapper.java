/*
 * Reports the vertical direction of each finger move to an optional listener, then passes the
 * event on to ListView unchanged.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.mellatro.logic.listener.OnScrollDirectionListener;

/**
 * A ListView that tells a listener which way the user scrolls its content.
 */
public class ObservableListViewWrapper extends ListView {
    private OnScrollDirectionListener onScrollDirectionListener;
    /**
     * Y of the previous touch event. Every event updates it, so each ACTION_DOWN resets the
     * baseline for the moves that follow.
     */
    private float lastY;

    public ObservableListViewWrapper(Context context) {
        super(context);
    }

    public ObservableListViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollDirectionListener(OnScrollDirectionListener listener) {
        this.onScrollDirectionListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && onScrollDirectionListener != null) {
            // A finger going up, e.g. from y 300 to 280 (dy -20), reports onScrollDown, and dy 0
            // reports nothing. Every move event reports again.
            float dy = event.getY() - lastY;
            if (dy < 0) {
                onScrollDirectionListener.onScrollDown();
            } else if (dy > 0) {
                onScrollDirectionListener.onScrollUp();
            }
        }
        lastY = event.getY();
        return super.dispatchTouchEvent(event);
    }
}

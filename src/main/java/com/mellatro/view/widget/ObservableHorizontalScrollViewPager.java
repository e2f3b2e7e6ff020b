/*
 * A horizontal scroll view that reports each scroll change to a listener and snaps to whole items
 * when the user lets go. Releasing rounds to the nearest item. A fling moves to the item in the
 * fling's direction, but flings are detected only after setItemWidth has created the gesture
 * detector.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ObservableHorizontalScrollViewPager extends HorizontalScrollView {
    public ObservableHorizontalScrollViewPager(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ScrollListener listener;

    public interface ScrollListener {
        void onScroll(ObservableHorizontalScrollViewPager scrollView, int x, int y, int oldx, int oldy);
    }

    public void setScrollListener(ScrollListener listener) {
        this.listener = listener;
    }

    private int itemWidth;
    private GestureDetector gestureDetector;

    /**
     * This creates the gesture detector, so flings do not snap until it is called. onFling divides
     * by this width, so it must not be zero.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        gestureDetector = new GestureDetector(getContext(), new PagerGestureDetector());
    }

    public int getItemWidth() {
        return itemWidth;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (listener != null) listener.onScroll(this, x, y, oldx, oldy);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The detector also sees events during interception, so a detected fling can take the
        // gesture away from a child.
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (gestureDetector != null && gestureDetector.onTouchEvent(ev)) {
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Uses the view width when no item width is set. Adding half a width rounds to the
            // nearest item. With width 300, scrollX 420 gives item 1 and snaps to 300, while
            // scrollX 460 gives item 2 and snaps to 600.
            int width = itemWidth == 0 ? getWidth() : itemWidth;
            int page = (getScrollX() + width / 2) / width;
            smoothScrollTo(page * width, 0);
            return true;
        }

        return super.onTouchEvent(ev);
    }

    private final class PagerGestureDetector extends GestureDetector.SimpleOnGestureListener {
        private MotionEvent lastOnDownEvent = null;

        @Override
        public boolean onDown(MotionEvent e) {
            lastOnDownEvent = e;
            return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // Uses the stored down event when the detector passes a null start event.
            e1 = e1 == null ? lastOnDownEvent : e1;
            if (e1 == null || e2 == null) return false;
            // A finger moving right goes back to the item at or before the scroll position;
            // otherwise it goes to the next item. For example, with itemWidth 300 and scrollX 420
            // this gives item 1 at 300 or item 2 at 600.
            final int page = e1.getX() < e2.getX() ?
                    getScrollX() / itemWidth : getScrollX() / itemWidth + 1;
            smoothScrollTo(page * itemWidth, 0);
            return true;
        }
    }
}

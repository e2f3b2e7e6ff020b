/*
 * Draws page dots as plain child views with oval drawable backgrounds. setPageCount rebuilds the
 * dots and repaints them through setPage, keeping the current index. initWithViewPager sizes the
 * row from the pager's adapter and keeps it in step with page selection.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.mellatro.util.PixelCalculator;

/**
 * A row of dots, one a page, with the current page's dot dark.
 */
public class PageControl extends LinearLayout {
    private static final int DOT_SIZE_DP = 6;
    private int page;

    public PageControl(Context context) {
        this(context, null);
    }

    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setPageCount(int count) {
        removeAllViews();
        int size = PixelCalculator.dpToPixel(getContext(), DOT_SIZE_DP);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // Half a dot of margin on each side leaves one dot's width between dots: at 6dp and
            // density 2, 12px dots sit 12px apart.
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // Clamps the kept page into the new range: page 5 with count 3 gives 2, and count 0 gives
        // 0.
        setPage(Math.min(page, Math.max(count - 1, 0)));
    }

    public void setPage(int page) {
        this.page = page;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // A page outside 0..count-1 leaves every dot light.
            dot.setColor(i == page ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(dot);
        }
    }

    /**
     * Shows one dot a page of the pager's adapter and follows the selected page.
     */
    public void initWithViewPager(ViewPager pager) {
        setPageCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
        setPage(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPage(position);
            }
        });
    }
}

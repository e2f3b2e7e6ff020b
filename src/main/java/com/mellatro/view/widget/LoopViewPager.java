/*
 * Behaves exactly as ViewPager. Both constructors only pass their arguments up, and the
 * two-argument one serves inflation from layout XML.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the main tabs.
 */
public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

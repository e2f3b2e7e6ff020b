/*
 * Static view that inflates its fixed layout into itself; its only constructor takes attributes,
 * for building it from XML layouts.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mellatro.R;

/**
 * 白いPR
 */
public class WhitePRView extends LinearLayout
{
    public WhitePRView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_white_prview, this);
    }
}

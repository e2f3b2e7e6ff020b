/*
 * Sponsored variant of NewsView whose only change is the layout it inflates; binding and behavior
 * come from NewsView, so that layout must provide the views NewsView expects.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.mellatro.R;

public class SponsoredNewsView extends NewsView
{
    public SponsoredNewsView(Context context)
    {
        super(context);
    }

    public SponsoredNewsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SponsoredNewsView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected View inflateView(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.view_sponsord_picture_news, this);
    }
}

/*
 * Builds, in code, a title above its update time, padded 16dp on every side and filled by
 * setTitle.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellatro.util.PixelCalculator;

import java.util.Date;

/**
 * The head of a ranking list: its title and when it was updated.
 */
public class RankingHeader extends LinearLayout {
    private final TextView title;
    private final PassedTimeTextView updated;

    public RankingHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = PixelCalculator.dpToPixel(context, 16);
        setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        updated = new PassedTimeTextView(context);
        addView(title);
        addView(updated);
    }

    public void setTitle(String title, Date updated) {
        this.title.setText(title);
        // Calls setDate without forward, so the elapsed time is computed now and not again when
        // the header is reattached.
        this.updated.setDate(updated);
    }
}

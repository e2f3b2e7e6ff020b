/*
 * Lays out a keyword and a fixed " | " divider side by side in code. The divider shows until
 * setDivider(false) hides it and frees its space.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A keyword related to a news item, in a row of them, followed by a divider unless it is the
 * last.
 */
public class RelatedKeywordTextView extends LinearLayout {
    private final TextView keyword;
    private final TextView divider;

    public RelatedKeywordTextView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        keyword = new TextView(context);
        // Once setKeywordMaxWidth is set, a keyword too wide for one line is cut at its end with
        // an ellipsis instead of wrapping.
        keyword.setSingleLine(true);
        keyword.setEllipsize(TextUtils.TruncateAt.END);
        divider = new TextView(context);
        divider.setText(" | ");
        addView(keyword);
        addView(divider);
    }

    public void setText(CharSequence text) {
        keyword.setText(text);
    }

    /**
     * Colors both parts so the divider matches the keyword, while setText changes only the
     * keyword.
     */
    public void setTextColor(int color) {
        keyword.setTextColor(color);
        divider.setTextColor(color);
    }

    public void setKeywordMaxWidth(int maxWidth) {
        keyword.setMaxWidth(maxWidth);
    }

    public void setDivider(boolean visible) {
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

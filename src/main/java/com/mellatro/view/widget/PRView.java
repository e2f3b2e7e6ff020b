package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mellatro.R;

/**
 * The "PR" label of a sponsored article.
 */
public class PRView extends AppCompatTextView {

    public PRView(Context context) {
        this(context, null);
    }

    public PRView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("PR");
    }

    /**
     * Shows the label in gray, as on a gray background.
     */
    public void setGray() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
    }
}

/*
 * A TextView whose constructors each call an initialization hook with an empty body, so it behaves
 * like AppCompatTextView.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EnvironmentTextView extends AppCompatTextView {

    public EnvironmentTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initText();
    }

    public EnvironmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    public EnvironmentTextView(Context context) {
        super(context);
        initText();
    }

    /**
     * Runs once per constructor, after the superclass has applied the attributes.
     */
    private void initText() {
    }

}

/*
 * TextView that sends every setText through HighlightDecorator, so text marked with em tags shows
 * highlighted.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class HighlightTextView extends AppCompatTextView {

    @SuppressWarnings("unused")
    private static final String TAG = HighlightTextView.class.getSimpleName();

    public HighlightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlightTextView(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The caller's buffer type is dropped and SPANNABLE is forced; null text becomes an empty
        // span.
        super.setText(HighlightDecorator.toHighlight(text), BufferType.SPANNABLE);
    }
}

/*
 * View whose height follows its measured width at a fixed width-to-height ratio read from
 * attributes.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.mellatro.R;

public class KeepAspectRatioView extends View {

    private float ratio;

    public KeepAspectRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(attrs);
    }

    public KeepAspectRatioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWidget(attrs);
    }

    private void initWidget(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.KeepAspectRatioView);
        // Index 1 is the width part and index 0 the height part; both default to 1.0, which gives
        // a square.
        float width = a.getFloat(1, 1.0F);
        float height = a.getFloat(0, 1.0F);
        ratio = width / height;
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, width 300 with a 16 to 9 ratio gives 168 after truncation; the incoming
        // height spec is ignored.
        int height = (int) (width / ratio);
        setMeasuredDimension(width, height);
    }
}

/*
 * An ImageView whose measured height is always its measured width divided by a stored
 * width-to-height ratio, taken from XML styled attributes or from the pixel sizes given to the
 * code constructor.
 */
package com.mellatro.view.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mellatro.R;

/**
 * アスペクト比を指定してそのサイズを維持するImageView。
 */
public class KeepAspectRatioImageView extends AppCompatImageView {

    private float imageRatio;

    public KeepAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(attrs);
    }

    public KeepAspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWidget(attrs);
    }

    public KeepAspectRatioImageView(Context context, float imageWidthPixel, float imageHeightPixel) {
        super(context);
        this.imageRatio = imageWidthPixel / imageHeightPixel;
    }

    private void initWidget(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.KeepAspectRatioView);
        // Index 1 divided by index 0, each defaulting to 1, so a view with neither attribute set
        // measures square.
        imageRatio = array.getFloat(1, 1) / array.getFloat(0, 1);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int calculatedWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored, so with a width of 300 and a ratio of 1.5 the view measures
        // 300 by 200.
        setMeasuredDimension(calculatedWidth, (int) (calculatedWidth / imageRatio));
    }
}

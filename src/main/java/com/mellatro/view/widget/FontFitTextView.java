/*
 * Fits one line of text to the view width by shrinking the size one pixel at a time, never going
 * below a minimum taken from attributes. The fitting runs after every layout pass and always
 * starts from the size the view had at construction.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.mellatro.R;

public class FontFitTextView extends AppCompatTextView {
   /**
    * Floor in pixels: 9 unless the first styleable attribute gives a dimension.
    */
   private float minTextSize = 9f;
   /**
    * The size the view was given, where every fit starts, so a shorter text grows back to it.
    */
   private final float maxTextSize;

    public FontFitTextView(Context context) {
        this(context, null);
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontFitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Read before the styled attributes, so it is the size set by the view's own text
        // appearance.
        maxTextSize = getTextSize();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontFitTextView);
        minTextSize = a.getDimension(0, minTextSize);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after every layout; setTextSize can request another layout, which runs resize
        // again.
        resize();
    }

    private void resize() {
        Paint paint = new Paint();
        int width = getWidth();

        // まずフォントサイズを保存
        float currentTextSize = maxTextSize;

        paint.setTextSize(currentTextSize);
        float textSize = paint.measureText(getText().toString()); // テキスト本来のサイズ描画に必要なサイズを測定
        // For example, with width 100 and text measuring 120 at 20px, it tries 19, 18 and so on
        // until the text fits; reaching minTextSize stops it even if the text is still too wide.
        while (width < textSize) { // 自分の横幅に収まらない間は縮小する
            // Checked before each step, so the size never drops below the minimum; with width 0,
            // before layout, it falls straight to the minimum.
            if (minTextSize >= currentTextSize) {
                currentTextSize = minTextSize;
                break;
            }
            currentTextSize = currentTextSize - 1;
            paint.setTextSize(currentTextSize);
            textSize = paint.measureText(getText().toString());
        }

        // Applied in pixels, to match the units of the Paint measurements.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
    }

}

/*
 * Draws a translucent fill over its whole area with a rectangular or circular hole cut out.
 * Callers choose the hole with invalidateRectDig or invalidateCircleDig, which switch the mode and
 * redraw. The outer size comes from onSizeChanged.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 *　周りを四角に、穴をあけた背景にするレイアウト
 */
public class DigBackgroundFrameLayout extends FrameLayout {


    private enum DigMode {
        RECT,
        CIRCLE
    }
    /**
     * Starts in rect mode with no rect, which draws the full fill with no hole.
     */
    private DigMode mode = DigMode.RECT;

    private int width;
    private int height;

    private int circleX;
    private int circleY;
    private int circleRadius;
    private RectF rect;

    /**
     * Default fill with alpha 93 out of 255.
     */
    private int color = Color.argb(93, 4, 10, 32);

    public DigBackgroundFrameLayout(Context context) {
        super(context);
    }

    public DigBackgroundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DigBackgroundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void invalidateCircleDig(int x, int y, int radius) {
        mode = DigMode.CIRCLE;
        circleX = x;
        circleY = y;
        circleRadius = radius;
        invalidate();
    }

    public void invalidateRectDig(RectF rectf) {
        mode = DigMode.RECT;
        rect = rectf;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        // Stores the fill color only, so the view's real background is not changed; the new color
        // shows on the next redraw.
        this.color = color;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawARGB(0, 0, 0, 0);

        Path path = new Path();
        RectF rect = new RectF(0, 0, width, height);
        // The outer rect runs clockwise and the hole counter-clockwise; under the default winding
        // fill rule the opposite directions leave the inner shape unfilled.
        path.addRect(rect, Path.Direction.CW);

        if (mode == DigMode.RECT && this.rect != null) {
            path.addRect(this.rect, Path.Direction.CCW);
        } else if (mode == DigMode.CIRCLE) {
            // Coordinates are in this view's pixels; a radius of zero leaves no hole.
            path.addCircle(circleX, circleY, circleRadius, Path.Direction.CCW);
        }

        canvas.drawPath(path, paint);
    }

}

/*
 * A GridView that measures itself at its full content height instead of scrolling, so it can sit
 * inside another scrolling parent. It tells an optional handler once, after its first draw.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class AdjustGridView extends GridView {

    private boolean isOnDrawed;

    public interface OnDrawAdjustGridViewHandler {
        void onAdjustGridDraw();
    }

    private OnDrawAdjustGridViewHandler handler;
    public void setHandler(OnDrawAdjustGridViewHandler handler) {
        this.handler = handler;
    }

    public AdjustGridView(Context context) {
        super(context);
    }

    public AdjustGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A size large enough not to limit the grid while still fitting the MeasureSpec size bits;
        // with AT_MOST the grid takes the full height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

        ViewGroup.LayoutParams params = getLayoutParams();
        // Writes the measured height into the layout params so the parent lays the grid out at
        // that height; layout params must already be set.
        params.height = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // すでにハンドラを処理済みの場合はなにもしない
        if (isOnDrawed) {
            return;
        }
        // The flag is never reset, so the handler fires only on the first draw of this view
        // instance.
        isOnDrawed = true;

        if (handler != null) {
            handler.onAdjustGridDraw();
        }

    }

}

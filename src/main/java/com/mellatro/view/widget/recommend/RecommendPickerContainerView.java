/*
 * Builds a vertical linear container sized to the screen width minus 61 dp, with a right margin
 * given in dp, and passes that width plus the margin to an optional listener while the view is
 * still being constructed, before any layout pass.
 */
package com.mellatro.view.widget.recommend;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mellatro.util.DisplayUtils;
import com.mellatro.util.PixelCalculator;

public class RecommendPickerContainerView extends LinearLayout {

    public RecommendPickerContainerView(Context context, int marginDp, OnDetectWidthListener listener) {
        super(context);
        initialize(context, marginDp, listener);
    }

    private void initialize(Context context, int marginDp, OnDetectWidthListener listener) {
        setOrientation(LinearLayout.VERTICAL);

        DisplayMetrics metric = DisplayUtils.getDisplayMetrics(context);

        int imageWidth = metric.widthPixels - PixelCalculator.dpToPixel(61);
        // The margin is scaled by the display density and truncated, so 5 dp at density 1.5 gives
        // 7 px rather than 7.5.
        int margin = (int) (marginDp * metric.density);
        LayoutParams params = new LayoutParams(
                imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, margin, 0);
        setLayoutParams(params);

        if (listener != null) {
            // The reported value is the container's full horizontal footprint, which is its width
            // plus its right margin.
            listener.onDetectSize(imageWidth + margin);
        }
    }

    public interface OnDetectWidthListener {
        void onDetectSize(int width);
    }
}

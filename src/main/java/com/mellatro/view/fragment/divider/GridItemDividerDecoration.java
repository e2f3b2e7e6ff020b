/*
 * Spaces RecyclerView grid items by giving every item an 8dp gap on its right and bottom, with
 * left and top left at zero so adjacent cells are separated by one gap; nothing is drawn.
 */
package com.mellatro.view.fragment.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.util.PixelCalculator;

public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, PixelCalculator.dpToPixel(8), PixelCalculator.dpToPixel(8));
    }

}

/*
 * Spaces a horizontal RecyclerView by adding 16dp to the right of every item, including the last,
 * with no vertical offset; nothing is drawn.
 */
package com.mellatro.view.fragment.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.util.PixelCalculator;

public class HorizontalListItemDividerDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, PixelCalculator.dpToPixel(16), 0);
    }

}

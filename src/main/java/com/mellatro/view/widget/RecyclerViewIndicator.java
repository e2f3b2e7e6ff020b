/*
 * Draws a centered row of dots, one per adapter item, and highlights the dot of the bound list's
 * current page. setRecyclerViewPager takes the pager's current position once scrolling stops.
 * setRecyclerView recomputes the position on every scroll step from the visible child views. Both
 * store the list, register a scroll listener and read the item count once. onDraw reads mPosition,
 * mNumOfViews and the two colors, and each change to mPosition triggers a redraw.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.mellatro.util.PixelCalculator;

public class RecyclerViewIndicator extends View
{
    private static final float RADIUS = PixelCalculator.dpToPixel(3);
    private static final float SCROLL_THRESHOLD_PERCENT = 0.6F;
    private static final float DISTANCE = PixelCalculator.dpToPixel(16);
    private static final float STROKE = PixelCalculator.dpToPixel(0.5f);
    /**
     * Marks a color as unset; while the active color is unset, all dots use the base color and
     * only alpha marks the current one.
     */
    private static final int INVALID_COLOR = -1;

    private int mPosition, mNumOfViews;
    private int mIndicatorColor = INVALID_COLOR;
    private int mActiveIndicatorColor = INVALID_COLOR;
    private RecyclerView mRecyclerView;

    public RecyclerViewIndicator(final Context context)
    {
        super(context);
    }

    public RecyclerViewIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RecyclerViewIndicator(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setColor(int color)
    {
        mIndicatorColor = color;
    }

    public void setActiveColor(int c)
    {
        mActiveIndicatorColor = c;
    }

    /**
     * The dot count comes from the adapter attached at the time of this call; with none attached,
     * no dots are drawn.
     */
    public void setRecyclerViewPager(final RecyclerViewPager recyclerViewPager)
    {
        mRecyclerView = recyclerViewPager;
        recyclerViewPager.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState)
            {
                super.onScrollStateChanged(recyclerView, scrollState);
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    // The dot moves only after scrolling stops, and only a changed position causes
                    // a redraw.
                    int position = recyclerViewPager.getCurrentPosition();
                    if (mPosition != position)
                    {
                        mPosition = position;
                        invalidate();
                    }
                }
            }
        });
        updateNumOfViews();
    }

    public void setRecyclerView(final RecyclerView recyclerView, final LinearLayoutManager layoutManager)
    {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState)
            {
                super.onScrollStateChanged(recyclerView, scrollState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                // Each scroll step recomputes the position from the layout, so the dot can move
                // before the scroll settles.
                int position = calcPosition(layoutManager, dx);

                if (mPosition != position)
                {
                    mPosition = position;
                    invalidate();
                }
            }
        });
        updateNumOfViews();
    }

    /**
     * スクロール量が表示されるViewの幅の一定割合を超えたときに、ポジションを移動する
     */
    private int calcPosition(final LinearLayoutManager layoutManager, final int dx)
    {
        // Scrolling forward (dx > 0) looks at the first visible item; a backward or zero dx looks
        // at the last visible one.
        int firstVisibleItemPosition;
        if (dx > 0)
        {
            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            final View firstView = layoutManager.findViewByPosition(firstVisibleItemPosition);

            if (firstView == null)
            {
                return mPosition;
            }
            final int leftPos = firstView.getLeft();
            final int width = firstView.getWidth();
            // A first item whose left edge is still inside the view has not started scrolling off,
            // so the current position is kept.
            if (leftPos > 0)
            {
                return mPosition;
            }
            // With a width of 1000 px the threshold is 400, so a left edge at -450 moves the
            // position to the next item, while -350 keeps the first visible one.
            final int diffToSeek = (int) (width * (1 - SCROLL_THRESHOLD_PERCENT));
            if (Math.abs(leftPos) > diffToSeek)
            {
                firstVisibleItemPosition += 1;
            }
        } else
        {
            firstVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            final View firstView = layoutManager.findViewByPosition(firstVisibleItemPosition);
            if (firstView == null)
            {
                return mPosition;
            }
            int rightPos = firstView.getRight();
            int width = firstView.getWidth();
            // A last visible item lying wholly left of the view keeps the current position.
            if (rightPos < 0)
            {
                return mPosition;
            }
            // With a width of 1000 px this is 400. A left edge (right edge minus width) beyond it
            // moves the position to the item before the last visible one.
            int diffToSeek = (int) (width * (1 - SCROLL_THRESHOLD_PERCENT));
            if (rightPos - width > diffToSeek)
            {
                firstVisibleItemPosition -= 1;
            }
        }
        // Clamps to the adapter range; with zero items, no dot is drawn whatever the result is.
        if (firstVisibleItemPosition < 0)
        {
            firstVisibleItemPosition = 0;
        } else if (firstVisibleItemPosition > mNumOfViews - 1)
        {
            firstVisibleItemPosition = mNumOfViews - 1;
        }
        return firstVisibleItemPosition;

    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStrokeWidth(STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);

        float x, y;
        y = (float) (this.getHeight() / 2.0);

        for (int i = 0; i < mNumOfViews; i++)
        {
            // Centers the row: in a 300 px wide view with DISTANCE at 48 px and 5 items, the first
            // dot is at (300 - 192) / 2 = 54, and the rest are at 102, 150, 198 and 246.
            x = (this.getWidth() - DISTANCE * (mNumOfViews - 1)) / 2.0F + DISTANCE * i;
            if (mActiveIndicatorColor != INVALID_COLOR)
            {
                if (mPosition == i)
                {
                    paint.setColor(mActiveIndicatorColor);
                    // Alpha is set after the color because setColor replaces the alpha too;
                    // inactive dots are drawn at 64 of 255.
                    paint.setAlpha(255);
                } else
                {
                    paint.setColor(mIndicatorColor);
                    paint.setAlpha(64);
                }
            } else
            {
                if (mPosition == i)
                {
                    paint.setColor(mIndicatorColor);
                    paint.setAlpha(255);
                } else
                {
                    paint.setColor(mIndicatorColor);
                    paint.setAlpha(64);
                }
            }
            canvas.drawCircle(x, y, RADIUS, paint);
        }
    }

    private void updateNumOfViews()
    {
        // The count is read only here, when a set method runs; without an adapter it is zero.
        if (mRecyclerView.getAdapter() == null)
        {
            mNumOfViews = 0;
        } else
        {
            mNumOfViews = mRecyclerView.getAdapter().getItemCount();
        }
        invalidate();
    }
}

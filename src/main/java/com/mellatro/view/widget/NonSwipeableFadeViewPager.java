/*
 * A ViewPager whose pages change only from code, never from touch, and that fades pages in place
 * instead of sliding them. At construction, a scroller with a fixed duration is swapped in by
 * reflection, so setCurrentItem's smooth scroll runs at that speed. A page transformer keeps pages
 * stationary while it changes their alpha and scale. animatePagerTransition is another way to
 * change page: it moves one page width by a fake drag over the current duration.
 */
package com.mellatro.view.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableFadeViewPager extends ViewPager {
    /**
     * Read by animatePagerTransition on each call. The scroller copies this value once at
     * construction, so setDuration changes only later fake-drag transitions and not
     * setCurrentItem.
     */
    private int duration = 300;

    public NonSwipeableFadeViewPager(Context context) {
        super(context);
        replaceScroller();
        setPageTransformer(false, new ScaleFadeTransformer());
    }

    public NonSwipeableFadeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller();
        setPageTransformer(false, new ScaleFadeTransformer());
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Drives a fake drag of one full page width. Each update passes only the change since the
     * previous frame: values 0, 100 and 250 give drags of 100 and then 150 pixels. The drag is
     * negated when forward is true, so the content moves left to the next page. beginFakeDrag must
     * come before the first update, and ending the drag on finish or cancel lets the pager settle
     * on a page.
     */
    public void animatePagerTransition(boolean forward) {
        ValueAnimator va = ValueAnimator.ofInt(0, getWidth());
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                endFakeDrag();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                endFakeDrag();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        va.setInterpolator(new AccelerateInterpolator());

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int oldDragPosition = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int dragPosition = (int) animation.getAnimatedValue();
                int dragOffset = dragPosition - oldDragPosition;
                oldDragPosition = dragPosition;

                fakeDragBy(dragOffset * (forward ? -1 : 1));
            }
        });

        va.setDuration(duration);

        beginFakeDrag();
        va.start();
    }

    //============================================================================================
    // スワイプ阻止
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never allow swiping to switch between pages
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Never allow swiping to switch between pages
        return false;
    }

    //============================================================================================
    // アニメーションをカスタム
    //============================================
    // アニメーションスピード
    private static final class CustomSpeedScroller extends Scroller {
        private int customDuration;

        CustomSpeedScroller(int customDuration, Context context, Interpolator interpolator) {
            super(context, interpolator);
            this.customDuration = customDuration;
        }

        /**
         * Both overloads ignore the requested duration and use the one given at construction.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, customDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, customDuration);
        }
    }

    /**
     * Sets ViewPager's private scroller field. On any failure the exception is ignored and the
     * stock scroller stays in place.
     */
    private void replaceScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);

            AccelerateDecelerateInterpolator i = new AccelerateDecelerateInterpolator();
            CustomSpeedScroller scroller = new CustomSpeedScroller(duration, getContext(), i);
            field.set(this, scroller);
        } catch (Exception e) {
        }
    }

    //============================================
    // アニメーションをカスタム: 枠組み
    private static final class ScaleFadeTransformer implements PageTransformer {
        /**
         * position is the page's offset from the current page, measured in page widths. Pages at
         * exactly -1, or outside the range -1 to 1, are hidden and unscaled. Pages in between are
         * moved back by their own offset so they stay on top of each other, and they are faded and
         * scaled.
         */
        @Override
        public void transformPage(View page, float position) {
            float pageWidth = page.getWidth();
            // A page just added has no place yet: hidden now, layout would skip it for good.
            if (pageWidth == 0) return;
            if (position == -1) { // [-1,-1]
                // page is not visible
                page.setAlpha(0);
                page.setVisibility(View.GONE);
                page.setTranslationX(pageWidth);
                setScale(page, 1);
            } else if (position > -1 && position < 1) {
                page.setAlpha(getAlpha(position));
                page.setTranslationX(pageWidth * -position); // keep the page in place while it fades
                page.setVisibility(View.VISIBLE);
                setScale(page, getScale(position));
            } else {
                page.setAlpha(0);
                page.setVisibility(View.GONE);
                page.setTranslationX(-pageWidth);
                setScale(page, 1);
            }
        }

        private void setScale(View view, float scale) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }

        /**
         * Pages to the right keep scale 1, and pages to the left grow slightly. For example,
         * position -0.5 gives 1 + 0.125², which is about 1.016.
         */
        private float getScale(float position) {
            return position > 0 ? 1 : 1 + (float) Math.pow(-position / 4, 2);
        }

        /**
         * Within the range used here, alpha is 1 - 1.5 × position², clamped to 0 to 1. Position
         * ±0.5 gives 0.625, and about ±0.82 already reaches 0.
         */
        private float getAlpha(float position) {
            float alpha = position > 1 ? 1 - (float) Math.pow(position, 2) : 1 - (float) Math.pow(position, 2) * 1.5f;
            return alpha > 1 ? 1 : alpha < 0 ? 0 : alpha;
        }
    }
}

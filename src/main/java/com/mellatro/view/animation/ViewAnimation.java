/*
 * Provides static helpers that animate views: squash-and-stretch, cross-fades between two
 * drawables, fades and spreads that switch visibility, background color tweens, vertical slides,
 * parent-percentage width changes, and floating bubbles that are added to a container and removed
 * when they finish. Helpers taking an OnAnimationEndListener usually post it 100 ms after the end
 * on a Handler built for the calling thread, so they need a thread with a Looper. The fade and
 * spread helpers still call the listener when the view is already in its target state, so callers
 * can chain steps the same way either way.
 */
package com.mellatro.view.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.AnyThread;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.mellatro.R;
import com.mellatro.util.PixelCalculator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimation {
    /**
     * Caps the bubble container's child count; bubble drops a request once the cap is reached, and
     * each finished bubble removes itself to free a slot.
     */
    public static final int BUBBLE_MAX_COUNT = 10;

    /**
     * X and Y scale in opposite phase so the view squashes while it stretches; five keyframes
     * split the duration into four equal steps, e.g. 400 ms gives 100 ms each, and both end at 1.0
     * so the view keeps its size.
     */
    public static void rubber(View view, long duration, Animator.AnimatorListener listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration)
                .playTogether(
                        ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.15f, 0.85f, 1.15f, 1.0f),
                        ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.85f, 1.15f, 0.85f, 1.0f));
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }

    /**
     * クロスフェード用
     */
    public static void crossFade(Context context, ImageView imageView, @DrawableRes int res1, @DrawableRes int res2, int duration) {
        // Chosen when the argument's static type is ImageView; the TransitionDrawable shows res1
        // first and blends to res2 over duration milliseconds, replacing the image content.
        Drawable drawableOne = ContextCompat.getDrawable(context, res1);
        Drawable drawableTwo = ContextCompat.getDrawable(context, res2);
        Drawable[] drawables = {drawableOne, drawableTwo};
        TransitionDrawable crossfader = new TransitionDrawable(drawables);
        imageView.setImageDrawable(crossfader);
        crossfader.startTransition(duration);
    }

    /**
     * Same transition applied as the background, so it works on any view and leaves image content
     * alone.
     */
    public static void crossFade(Context context, View imageView, @DrawableRes int res1, @DrawableRes int res2, int duration) {
        Drawable drawableOne = ContextCompat.getDrawable(context, res1);
        Drawable drawableTwo = ContextCompat.getDrawable(context, res2);
        Drawable[] drawables = {drawableOne, drawableTwo};
        TransitionDrawable crossfader = new TransitionDrawable(drawables);
        imageView.setBackground(crossfader);
        crossfader.startTransition(duration);
    }

    /**
     * フェードインしない場合はタイマーで代替する
     */
    public static void fadeIn(Context context, View view, OnAnimationEndListener listener) {
        if (view == null) return;
        // Zero delay and zero duration start at once and keep the timing defined in the fade_in
        // resource.
        fadeIn(context, view, 0, 0, listener);
    }

    /**
     * フェードインしない場合はタイマーで代替する
     * listenerを呼ぶタイミングは、アニメーションより若干遅らせる
     */
    public static void fadeIn(Context context, View targetView, long delay, long duration, final OnAnimationEndListener listener) {
        if (targetView == null) return;

        // An already visible view is not faded again, but the listener still fires after 100 ms.
        if (targetView.getVisibility() == View.VISIBLE) {
            if (listener != null) {
                new Handler().postDelayed(listener::onComplete, 100);
            }
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        animation.setStartOffset(delay);
        // A zero or negative duration keeps the one from the resource.
        if (duration > 0) {
            animation.setDuration(duration);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Showing the view only once the animation runs keeps it from appearing at full
                // opacity before the fade.
                targetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    // The 100 ms delay lets the listener run slightly after the fade has visibly
                    // finished.
                    new Handler().postDelayed(listener::onComplete, 100);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        targetView.startAnimation(animation);
    }

    /**
     * フェードインしない場合はタイマーで代替する
     * listenerを呼ぶタイミングは、アニメーションより若干遅らせる
     */
    public static void pickDialogIn(Context context, View targetView, long delay, long duration, final OnAnimationEndListener listener) {
        if (targetView == null) return;

        if (targetView.getVisibility() == View.VISIBLE) {
            if (listener != null) {
                new Handler().postDelayed(listener::onComplete, 100);
            }
            return;
        }
        // Same flow as fadeIn, using the enter_pick_light resource instead of fade_in.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.enter_pick_light);
        animation.setStartOffset(delay);
        if (duration > 0) {
            animation.setDuration(duration);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                targetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    new Handler().postDelayed(listener::onComplete, 100);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        targetView.startAnimation(animation);
    }

    /**
     * フェードアウトアニメーション
     */
    public static void fadeOut(Context context, View targetView, final OnAnimationEndListener listener) {
        fadeOut(context, targetView, 0, 0, listener);
    }

    /**
     * フェードアウトアニメーション
     */
    public static void fadeOut(Context context, final View targetView, long delay, long duration, final OnAnimationEndListener listener) {
        // A null or not-visible view needs no fade-out; the listener still fires after 100 ms, so
        // even a null view reaches completion.
        if (targetView == null || targetView.getVisibility() != View.VISIBLE) {
            if (listener != null) {
                new Handler().postDelayed(listener::onComplete, 100);
            }
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        animation.setStartOffset(delay);
        if (duration > 0) {
            animation.setDuration(duration);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the view's layout space so neighbours do not shift; here the
                // listener runs at once, without the 100 ms delay.
                targetView.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        targetView.startAnimation(animation);
    }

    /**
     * 広がりアニメーション
     */
    public static void spreadOut(Context context, final View targetView, long delay, long duration, final OnAnimationEndListener listener) {
        if (targetView == null || targetView.getVisibility() != View.VISIBLE) {
            if (listener != null) {
                new Handler().postDelayed(listener::onComplete, 100);
            }
            return;
        }

        // Same flow as fadeOut, using the modal_spread_out resource.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.modal_spread_out);
        animation.setStartOffset(delay);
        if (duration > 0) {
            animation.setDuration(duration);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                targetView.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        targetView.startAnimation(animation);
    }

    public static void changeColor(final View view, int fromColor, int toColor, long duration) {
        changeColor(view, fromColor, toColor, duration, null);
    }

    public static void changeColor(final View view, int fromColor, int toColor, long duration, final OnAnimationEndListener listener) {
        // ArgbEvaluator blends each ARGB channel separately, e.g. opaque black to opaque white
        // passes mid grey on every channel halfway through.
        ValueAnimator animation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animation.setDuration(duration);
        // Setting a color every frame replaces any background drawable the view had.
        animation.addUpdateListener(animator -> view.setBackgroundColor((int) animator.getAnimatedValue()));
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null) {
                    new Handler().postDelayed(listener::onComplete, 100);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animation.start();
    }

    public static ValueAnimator moveView(final View view, float from, float to, long duration, final OnAnimationEndListener listener) {
        return moveView(view, from, to, duration, false, listener);
    }

    public static ValueAnimator moveView(final View view, float from, float to, long duration, boolean loop, final OnAnimationEndListener listener) {
        // Defaults to no start delay.
        return moveView(view, from, to, 0, duration, loop, listener);
    }

    public static ValueAnimator moveView(final View view, float from, float to, long delay, long duration, boolean loop, final OnAnimationEndListener listener) {
        // Animates translationY in pixels from `from` to `to`, accelerating then easing into the
        // end.
        ValueAnimator animation = ValueAnimator.ofFloat(from, to);
        animation.setInterpolator(new FastOutSlowInInterpolator());
        // With infinite repeat the end callback, and so the listener, is reached only when the
        // caller ends or cancels the returned animator.
        if (loop) {
            animation.setRepeatCount(ValueAnimator.INFINITE);
            animation.setRepeatMode(ValueAnimator.RESTART);
        }
        animation.addUpdateListener(valueAnimator -> {
            // A null view is tolerated; the animator still runs and reports its end.
            if (view != null) {
                view.setTranslationY((float) valueAnimator.getAnimatedValue());
            }
        });
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null) {
                    new Handler().postDelayed(listener::onComplete, 100);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animation.setDuration(duration);
        animation.setStartDelay(delay);
        animation.start();

        // Returned so callers can stop a looping slide.
        return animation;
    }

    @AnyThread
    @SuppressLint("NewApi")
    public static void bubble(final ViewGroup rootView, View target, BubbleMode mode, int destinationXPx, boolean hasNufocat, long duration, Animator.AnimatorListener listener) {
        bubble(rootView, null, target, mode, destinationXPx, hasNufocat, duration, listener);
    }

    @AnyThread
    @SuppressLint("NewApi")
    public static void bubble(final ViewGroup rootView, final View likeView, View target, BubbleMode mode, int destinationXPx, boolean hasNufocat, long duration, Animator.AnimatorListener listener) {
        // The cap counts every child of the container, not only bubbles.
        if (rootView.getChildCount() >= BUBBLE_MAX_COUNT) {
            return;
        }
        // The bubble joins the container first; its layout params are then edited in place.
        rootView.addView(target);
        // One random value drives size, path, wobble choice, duration jitter and spin, so they
        // move together: r = 0 gives a 16 dp bubble, 500 ms shorter, tilted -30 degrees and
        // spinning -135 more.
        double random = Math.random();
        List<Animator> animatorList = new ArrayList<>();
        // Bubbles finish between 0 and 16 dp down from the container's top.
        float destinationY = (float) (PixelCalculator.dpToPixel(16) * random);

        if (likeView == null) {
            // Size is floor((5 + 5r) / 10 * 32) dp, from 16 dp at r = 0 to 32 dp at r = 1; r = 0.5
            // gives 24 dp.
            int bubbleWidth = PixelCalculator.dpToPixel((int) Math.floor((5 + (5d * random)) / 10 * 32));
            target.getLayoutParams().width = bubbleWidth;
            target.getLayoutParams().height = bubbleWidth;

            animatorList.add(ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.9f, 0.8f, 0.65f, 0.5f, 0.3f));

            int rootWidth = rootView.getWidth();
            float distX;
            float[] translateXList;
            if (mode == BubbleMode.LEFT_START) {
                // Integer division: destinationXPx 500 gives distX 100 and keyframes -width, 100,
                // 250, 400, 500, 500, entering from just off the left edge.
                distX = destinationXPx / 5;
                translateXList = new float[]{-bubbleWidth, (distX * 1.0f), (distX * 2.5f), (distX * 4.0f), (distX * 5.0f), destinationXPx};
            } else {
                // DEFAULT and RIGHT_START enter from the right edge: rootWidth 1000, destination
                // 500 gives distX 100 and keyframes 1000, 900, 750, 600, 500, 500.
                distX = (rootWidth - destinationXPx) / 5;
                translateXList = new float[]{rootWidth, (rootWidth - distX * 1.0f), (rootWidth - distX * 2.5f), (rootWidth - distX * 4.0f), (rootWidth - distX * 5.0f), destinationXPx};
            }
            animatorList.add(ObjectAnimator.ofFloat(target, "translationX", translateXList));

            // Starts between 62.5% and 87.5% of the container height, e.g. height 1000 with r =
            // 0.5 gives 750.
            float startY = (float) (rootView.getHeight() * 0.75) + (float) (rootView.getHeight() * (random - 0.5) * 0.25);
            float distY = (startY - destinationY) / 5;
            // Above 0.7 the bubble rises fast then eases in: startY 800, destinationY 10 gives
            // distY 158 and keyframes 800, 395, 237, 158, 94.8, 10; otherwise it moves in a
            // straight line.
            if (random > 0.7) {
                animatorList.add(ObjectAnimator.ofFloat(target, "translationY", startY, (distY * 2.5f), (distY * 1.5f), (distY * 1.0f), (distY * 0.6f), destinationY));
            } else {
                animatorList.add(ObjectAnimator.ofFloat(target, "translationY", startY, destinationY));
            }
            // Initial tilt of up to ±30 degrees; the rotation animator below starts from it.
            target.setRotation((float) (60 * (random - 0.5)));

        } else {
            // The bubble is 4 dp narrower and shorter than the like view.
            target.getLayoutParams().width = likeView.getWidth() - PixelCalculator.dpToPixel(4);
            target.getLayoutParams().height = likeView.getHeight() - PixelCalculator.dpToPixel(4);

            int[] rootViewLoc = new int[2];
            // The like view's window position gives the starting X, moved 4 dp right.
            likeView.getLocationInWindow(rootViewLoc);

            animatorList.add(ObjectAnimator.ofFloat(target, "alpha", 0.8f, 0.65f, 0.5f));

            float startX = rootViewLoc[0] + PixelCalculator.dpToPixel(4);
            // Starts 8 dp above the like view's height measured up from the container's bottom.
            float startY = rootView.getHeight() - likeView.getHeight() - PixelCalculator.dpToPixel(8);
            float endX = destinationXPx;
            float endY = destinationY;

            // The divisor (2 - r) * 10 runs from 10 to 20; the wobble only happens above 0.7, e.g.
            // 300 px apart with r = 0.8 gives divisor 12, distX 25 and keyframes startX, +37.5,
            // -10, +5, endX.
            float distX = Math.abs(endX - startX) / (float)((2.0 - random) * 10);
            if (random > 0.7) {
                animatorList.add(ObjectAnimator.ofFloat(target, "translationX", startX, (distX * 1.5f) + startX, startX - (distX * 0.4f), startX + (distX * 0.2f), endX));
            } else {
                animatorList.add(ObjectAnimator.ofFloat(target, "translationX", startX, endX));
            }
            animatorList.add(ObjectAnimator.ofFloat(target, "translationY", startY, endY));
        }

        // Adds up to ±500 ms, e.g. r = 0.2 takes 300 ms off.
        duration += (long) ((random - 0.5d) * 1000);
        // Spins up to ±135 degrees beyond the current tilt.
        float rotationVelocity = (float) (270 * (random - 0.5));
        animatorList.add(ObjectAnimator.ofFloat(target, "rotation", target.getRotation(), target.getRotation() + rotationVelocity));

        // When hasNufocat is true, ten out-of-phase X and Y keyframes give a wobbling shrink to
        // half size; otherwise both shrink steadily to half.
        if (hasNufocat) {
            animatorList.add(ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 1.0f, 1.15f, 0.8f, 0.85f, 0.7f, 0.85f, 0.5f, 0.65f, 0.5f));
            animatorList.add(ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 1.0f, 0.85f, 1.1f, 0.65f, 0.7f, 0.55f, 0.8f, 0.45f, 0.5f));
        } else {
            animatorList.add(ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 0.9f, 0.7f, 0.5f));
            animatorList.add(ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.9f, 0.7f, 0.5f));
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration).playTogether(animatorList);
        // The set's interpolator applies to every child animator, so bubbles speed up toward the
        // end.
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
        // Listeners attached after start() still get the end callback; removal frees a slot under
        // the cap and, being added first, runs before the caller's listener.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.removeView(target);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        if (listener != null) {
            animatorSet.addListener(listener);
        }
    }

    /**
     * 親ViewのPercentによる幅変更アニメーション
     */
    public static void changeWidthPercentage(final View view, float from, float to, long duration, final Animator.AnimatorListener listener) {
        // Values are fractions of the parent width as PercentRelativeLayout reads them, e.g. 0.5f
        // for half.
        ValueAnimator animation = ValueAnimator.ofFloat(from, to);
        animation.setDuration(duration);
        animation.addUpdateListener(valueAnimator -> {
            // Views with other layout params are left unchanged, though the animator and listener
            // still run.
            if (view.getLayoutParams() instanceof PercentRelativeLayout.LayoutParams) {
                PercentRelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.getPercentLayoutInfo().widthPercent = (float) valueAnimator.getAnimatedValue();
                // Reassigning the params requests a new layout so the width applies on the next
                // pass.
                view.setLayoutParams(layoutParams);
            }
        });
        if (listener != null) {
            animation.addListener(listener);
        }
        animation.start();
    }


    /**
     * Only LEFT_START changes the bubble path; DEFAULT and RIGHT_START both enter from the right,
     * and the like-view path ignores the mode.
     */
    public enum BubbleMode {
        DEFAULT,
        RIGHT_START,
        LEFT_START,
    }

    public interface OnAnimationEndListener {
        void onComplete();
    }
}

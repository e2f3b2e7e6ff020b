/*
 * Shows a one-off zebra icon animation in its own window over the current screen, then removes it.
 * show adds a wrapper frame holding an invisible image to the WindowManager right away and waits
 * 500 ms. It then runs a 700 ms fade-and-grow animation on the image. The image turns visible when
 * the animation starts. When it ends, the wrapper is removed from the window and the optional
 * listener runs. Each call builds its own views and window entry.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.mellatro.R;
import com.mellatro.util.ImageUtils;

public class ZebraEffect {
    //  context must has Activity Context
    public void show(final Context context) {
        // Same effect with no callback at the end.
        show(context, null);
    }

    public void show(final Context context, @Nullable FinishEffectListener listener) {
        final ImageView image = createImage(context);

        // The wrapper, not the image, is the view added to the window and later removed from it.
        final FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(image);

        final WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Added while the image is still invisible, so nothing shows during the 500 ms wait.
        window.addView(wrapper, createLayoutParam());

        final Animation animation = createAnimation();
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                image.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // This is the only place the overlay is taken off the window, so it stays until
                // the animation ends.
                window.removeView(wrapper);

                if (listener != null) {
                    listener.execute();
                }
            }
        });

        // A Handler built with no arguments uses the calling thread's Looper, so show must run on
        // a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                image.startAnimation(animation);
            }
        }, 500);

    }

    private ImageView createImage(final Context context) {
        ImageView image = new ImageView(context);
        image.setVisibility(View.INVISIBLE);
        image.setImageDrawable(ImageUtils.buildDrawable(
                context,
                R.drawable.ic_zebra,
                R.color.NP_ZEBRA_BLACK));
        return image;
    }

    private WindowManager.LayoutParams createLayoutParam() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.CENTER;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The overlay keeps the screen on, lets touches pass through to the app beneath, never
        // takes focus and is placed relative to the whole screen.
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // A translucent format lets the screen show through around the icon and through its fading
        // pixels.
        params.format = PixelFormat.TRANSLUCENT;
        // No window animation style, so only the view animation is seen.
        params.windowAnimations = 0;
        return params;
    }

    private Animation createAnimation() {
        final AnimationSet set = new AnimationSet(true);

        // Together with the scale, the icon grows from 10% to full size about its centre while
        // fading from opaque to 10% alpha.
        AlphaAnimation alpha = new AlphaAnimation(1, 0.1f);

        ScaleAnimation scale = new ScaleAnimation(
                0.1f, 1,
                0.1f, 1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        set.addAnimation(alpha);
        set.addAnimation(scale);
        // Setting the duration on the set gives both the alpha and the scale animation 700 ms.
        set.setDuration(700);

        return set;
    }

    /**
     * Called after the overlay has been removed from the window.
     */
    @FunctionalInterface
    public interface FinishEffectListener {
        void execute();
    }
}

/*
 * Shows one banner that slides down from the top of an activity, stays for three seconds, then
 * slides back up and hides. A static INSTANCE holds the single view. create() attaches a new,
 * hidden banner to the activity's content, show() animates it in, and remove() clears the
 * reference, so show() does nothing until create() has run. The hiding flag links the touch
 * listener and hide(), so a drag starts only one slide-out at a time.
 */
package com.mellatro.view.notification;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mellatro.R;

@Deprecated
public class TopNotificationView extends LinearLayout {
    private static TopNotificationView INSTANCE;

    /**
     * Any earlier instance goes through remove() before the field is overwritten.
     */
    public static void create(Activity activity) {
        if (null != INSTANCE) {
            remove();
        }

        INSTANCE = new TopNotificationView(activity);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.addContentView(INSTANCE, param);
        // Starts hidden and takes no layout space until show() is called.
        INSTANCE.setVisibility(GONE);
    }

    public static void remove() {
        if (null != INSTANCE) {
            INSTANCE.detachAllViewsFromParent();
            // From here on, show() does nothing until create() runs again.
            INSTANCE = null;
        }
    }

    public static void show() {

        if (null != INSTANCE) {
            INSTANCE.showWithAnimation();
        }
    }

    private TopNotificationView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_top_notification, this);

        contentView = findViewById(R.id.top_notification);
        // Any drag on the banner dismisses it. The listener returns true, so it consumes every
        // touch event, taps included.
        contentView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (!hiding) {
                    hide();
                }
            }
            return true;
        });
    }

    private LinearLayout contentView;
    private boolean hiding;

    private void showWithAnimation() {
        setVisibility(VISIBLE);

        // Offsets are in dp: the banner slides from 64 dp above its resting place down to 0 over
        // 200 ms.
        ObjectAnimator animation = createAnimation(-64, 0, 200);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Auto-dismiss posts hide() three seconds after the slide-in ends, on a Handler
                // tied to the current thread's looper.
                new Handler().postDelayed(() -> hide(), 3000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animation.start();
    }

    private void hide() {
        // Set before animating, so further move events during the slide-out do not start another
        // hide.
        hiding = true;

        ObjectAnimator animation = createAnimation(0, -64, 200);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only here, once the slide-out has finished, is the flag cleared, so a later drag
                // can dismiss the banner again.
                setVisibility(GONE);
                hiding = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animation.start();
    }

    private ObjectAnimator createAnimation(int fromDp, int toDp, int durationMillis) {
        // Converts dp to pixels using the screen density; at density 2.0, for example, the -64 dp
        // start becomes -128 px.
        float scale = getContext().getResources().getDisplayMetrics().density;
        PropertyValuesHolder translate = PropertyValuesHolder.ofFloat(
                "translationY",  fromDp * scale, toDp * scale);
        // Animates only contentView, so the outer view keeps its place while the inner layout
        // slides.
        ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(contentView, translate);
        animation.setDuration(durationMillis);
        return animation;
    }

}

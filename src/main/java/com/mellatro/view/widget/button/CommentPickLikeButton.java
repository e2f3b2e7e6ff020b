/*
 * Like button that layers a Lottie animation over the static like icon. The liked and unliked icon
 * hooks double as visibility switches. Asking for the liked icon shows the animation view and
 * hides the image; asking for the unliked icon does the reverse. Every click plays the animation
 * after the base class has handled it.
 */
package com.mellatro.view.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.airbnb.lottie.LottieAnimationView;
import com.mellatro.R;
import com.mellatro.view.widget.LikeButton;

import java.util.Locale;

public class CommentPickLikeButton extends LikeButton {
    private LottieAnimationView likeAnimationView;

    public CommentPickLikeButton(final Context context) {
        super(context);
    }

    public CommentPickLikeButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(final Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_news_comment_pick_like_button, this);
        likeImage = v.findViewById(com.mellatro.ui.R.id.like);
        // The icon hooks and onClick all dereference likeAnimationView, so this lookup must
        // succeed before any of them run.
        likeAnimationView = v.findViewById(R.id.like_animation);
        likeStatus = v.findViewById(R.id.status);
        likeCount = v.findViewById(R.id.like_count);
        setOnClickListener(this);
    }

    @DrawableRes
    @Override
    protected int getLikedIconResId() {
        // This getter has a side effect. Whenever the liked icon is requested, the animation
        // becomes the visible element and the static image is hidden. The image stays INVISIBLE
        // rather than GONE, so it still takes up layout space.
        likeAnimationView.setVisibility(VISIBLE);
        likeImage.setVisibility(INVISIBLE);
        return R.drawable.ic_comment_pick_tl_like_on;
    }

    @DrawableRes
    @Override
    protected int getUnLikedIconResId() {
        // This is the reverse swap: the static off icon shows, and the animation view is hidden
        // while keeping its space.
        likeAnimationView.setVisibility(INVISIBLE);
        likeImage.setVisibility(VISIBLE);
        return R.drawable.ic_comment_pick_tl_like_off;
    }

    @ColorRes
    @Override
    protected int getLikedTextColor() {
        return R.color.BLUE50;
    }

    @ColorRes
    @Override
    protected int getUnLikedTextColor() {
        return R.color.GRAY70;
    }

    @Override
    protected String getLikeCountText(final int likeCount) {
        // Locale.US formatting gives plain ASCII digits, for example 42 becomes "42".
        return String.format(Locale.US, "%d", likeCount);
    }

    @Override
    public void onClick(final View v) {
        // The base click handling runs first, then the animation plays on every click. The
        // animation can only be seen if the liked-icon hook has made its view visible.
        super.onClick(v);
        likeAnimationView.playAnimation();
    }

    @Override
    protected int getLikeUnitStringResId(int likeCount) {
        return R.string.like_unit_form;
    }
}

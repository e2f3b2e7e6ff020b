/*
 * Follow toggle built on AbstractFollowButton. It inflates its own layout and, when its state is
 * applied, shows a check icon tinted white for the followed state or a plus icon tinted with the
 * blue accent otherwise.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.mellatro.R;

public class MyNewsFollowImageButton extends AbstractFollowButton {

    /**
     * Context kept from the constructor so activated can resolve drawables and colors.
     */
    private Context context;
    public MyNewsFollowImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initWidget(context, R.layout.button_mynews_follow_image);
    }

    public MyNewsFollowImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initWidget(context, R.layout.button_mynews_follow_image);
    }

    @Override
    public void activated(View root, boolean bool) {
        Drawable drawable;
        if (bool) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_check);
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_plus_keyworadadd_empty);
        }

        if (bool) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.White));
        } else {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.NP_BLUE_ACCENT));
        }

        // The icon id comes from the com.appboy R class, so the inflated layout must contain a
        // view with that id.
        final ImageView iconView = root.findViewById(com.appboy.R.id.icon);
        iconView.setImageDrawable(drawable);
    }
}

/*
 * Image-only follow toggle. It inflates its layout, and when the small attribute value is given it
 * shrinks the button to a square of the small dimension with a small background. activated has an
 * empty body, so this class adds no visual change of its own for the state.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mellatro.R;

public final class FollowImageButton extends AbstractFollowButton {

    // attrs
    private String IS_SMALL_BUTTON = "small";

    public FollowImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWidget(context, attrs, R.layout.button_follow_image);
    }

    public FollowImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, attrs, R.layout.button_follow_image);
    }

    /**
     * Inflates through the base first, because setSmall needs the button returned by getButton.
     */
    public void initWidget(Context context, AttributeSet attrs, int layoutResourceId) {
        super.initWidget(context, layoutResourceId);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FollowImageButton);
        String isSmall = a.getString(0);
        if (IS_SMALL_BUTTON.equals(isSmall)) {
            setSmall();
        }
        a.recycle();
    }

    public void setSmall() {
        Resources r = getContext().getResources();
        int width = r.getDimensionPixelSize(R.dimen.follow_image_button_size_small);

        View button = getButton();
        ViewGroup.LayoutParams params = button.getLayoutParams();
        // Width and height both get the one small size, which makes the button square.
        params.height = width;
        params.width = width;
        button.setLayoutParams(params);
        button.setBackgroundResource(R.drawable.btn_bg_follow_s);
    }

    @Override
    public void activated(View button, boolean isActivated) {
    }
}

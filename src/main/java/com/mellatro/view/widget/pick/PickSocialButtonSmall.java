/*
 * Draws a compact social toggle with an icon and an on/off label, using the button_social_pick
 * layout. It reads the network from the Social styled attribute, binds the shared views and then
 * restores the saved state. Its setSocialStatus override only stores the status and leaves
 * visibility as it is.
 */
package com.mellatro.view.widget.pick;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.mellatro.R;
import com.mellatro.constants.Social;
import com.mellatro.model.entity.common.SocialConnectionStatusEntity;

public class PickSocialButtonSmall extends PickSocialButton {


    // ---------------------------------------------------
    // constructor
    // ---------------------------------------------------
    public PickSocialButtonSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, attrs);
    }

    public PickSocialButtonSmall(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWidget(context, attrs);
    }

    // ---------------------------------------------------
    // override methods
    // ---------------------------------------------------
    @Override
    public void on() {
        buttonOn = true;

        icon.setImageResource(social.getImageId());
        icon.setColorFilter(ContextCompat.getColor(getContext(), social.getColor()));

        text.setText(R.string.on);
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.SUB_TITLE_TEXT));

        // Saves the new state so setupSocialType restores it on the next inflation.
        updatePreferences(true);
    }

    @Override
    public void off() {
        buttonOn = false;

        icon.setImageResource(social.getImageId());
        icon.setColorFilter(ContextCompat.getColor(getContext(), social.getGrayColor()));

        text.setText(R.string.off);
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));

        updatePreferences(false);
    }

    // ---------------------------------------------------
    // implementation
    // ---------------------------------------------------
    private void initWidget(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Social);
        this.social = Social.byName(array.getString(0));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.button_social_pick, this);
        // Calls the base binder directly, since this variant has no extra views to find.
        super.initCommonViews(layout);

        setupSocialType();

        array.recycle();
    }

    /**
     * Skips the base call to setVisibility, so the button stays as visible as the layout or caller
     * left it.
     */
    @Override
    public void setSocialStatus(SocialConnectionStatusEntity status) {
        this.status = status;
    }

}

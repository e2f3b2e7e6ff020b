/*
 * Draws a wide social toggle showing the network icon, an on/off label and the network's display
 * name. initWidget reads the network from the Social styled attribute, inflates the large layout,
 * binds the shared views plus snsName through the overridden initCommonViews, and then restores
 * the saved state. On tints the icon with the network colour and both texts with the subtitle
 * colour, while off tints all three grey. Each writes the new state to preferences after
 * redrawing.
 */
package com.mellatro.view.widget.pick;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mellatro.R;
import com.mellatro.constants.Social;

public class PickSocialButtonLarge extends PickSocialButton {

    // ---------------------------------------------------
    // variables
    // ---------------------------------------------------
    TextView snsName;

    // ---------------------------------------------------
    // constructor
    // ---------------------------------------------------
    public PickSocialButtonLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, attrs);
    }

    public PickSocialButtonLarge(Context context, AttributeSet attrs, int defStyle) {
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

        snsName.setText(social.getDisplayName());
        snsName.setTextColor(ContextCompat.getColor(getContext(), R.color.SUB_TITLE_TEXT));

        updatePreferences(true);
    }

    @Override
    public void off() {
        buttonOn = false;

        icon.setImageResource(social.getImageId());
        icon.setColorFilter(ContextCompat.getColor(getContext(), social.getGrayColor()));

        text.setText(R.string.off);
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));

        snsName.setText(social.getDisplayName());
        snsName.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));

        updatePreferences(false);
    }

    // ---------------------------------------------------
    // implementation
    // ---------------------------------------------------
    private void initWidget(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Social);
        this.social = Social.byName(array.getString(0));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.button_social_pick_large, this);
        initCommonViews(layout);

        // Must follow initCommonViews, because on and off use icon, text and snsName.
        setupSocialType();

        array.recycle();
    }

    /**
     * Overridden so the extra label is bound in the same step as icon and text, before
     * setupSocialType calls on or off, which both use it.
     */
    @Override
    protected void initCommonViews(View parent) {
        super.initCommonViews(parent);

        snsName = (TextView) parent.findViewById(R.id.snsName);
    }
}

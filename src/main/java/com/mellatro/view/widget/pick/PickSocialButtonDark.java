/*
 * Draws a round, icon-only social toggle that reads its network from the Social styled attribute,
 * inflates its layout into itself and restores the saved state, then stays hidden until
 * setSocialStatus shows it. On draws a filled oval in the network colour behind a white icon, and
 * off draws a grey outline ring and tints the icon grey. Both write the state back to preferences
 * and hide the text label.
 */
package com.mellatro.view.widget.pick;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.mellatro.R;
import com.mellatro.constants.Social;

public class PickSocialButtonDark extends PickSocialButton {

    // ---------------------------------------------------
    // variables
    // ---------------------------------------------------
    private ViewGroup frameRounded;

    // ---------------------------------------------------
    // constructor
    // ---------------------------------------------------
    public PickSocialButtonDark(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, attrs);
    }

    public PickSocialButtonDark(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWidget(context, attrs);
    }

    // ---------------------------------------------------
    // implementation
    // ---------------------------------------------------
    private void initWidget(Context context, AttributeSet attrs) {

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Social);
        // Attribute index 0 holds the network name; Social.byName maps it to the enum that every
        // later branch checks.
        this.social = Social.byName(array.getString(0));

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.button_social_pick_dark, this);
        initCommonViews(layout);
        initIndividualViews(layout);

        // Second call, now that social and the views are set, since the base constructor's call
        // ran before either existed.
        setupSocialType();

        // ボタンが準備できるまでは非表示にしておく
        this.setVisibility(View.INVISIBLE);

        array.recycle();
    }

    private void initIndividualViews(View parent) {
        frameRounded = (ViewGroup) parent.findViewById(R.id.frame);
    }

    @Override
    public void on() {
        buttonOn = true;
        updatePreferences(buttonOn);

        text.setVisibility(View.GONE);

        // The on state uses an oval filled with the network colour, while off builds its own oval
        // with only a 3-pixel grey stroke, so no fill carries over between states.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(ContextCompat.getColor(getContext(), social.getColor()));
        frameRounded.setBackground(gd);

        icon.setImageResource(social.getImageId());
        icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.White));
    }

    @Override
    public void off() {
        buttonOn = false;
        updatePreferences(buttonOn);

        text.setVisibility(View.GONE);

        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setStroke(3, ContextCompat.getColor(getContext(), social.getGrayColor()));
        frameRounded.setBackground(gd);

        icon.setImageResource(social.getImageId());
        icon.setColorFilter(ContextCompat.getColor(getContext(), social.getGrayColor()));
    }
}

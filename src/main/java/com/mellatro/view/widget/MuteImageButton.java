/*
 * Mute toggle built on AbstractMuteButton. It inflates its own layout and restyles the frame, icon
 * and label whenever the selected state is applied.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mellatro.R;

public final class MuteImageButton extends AbstractMuteButton {

    public MuteImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, R.layout.button_mute_image);
    }

    public MuteImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWidget(context, R.layout.button_mute_image);
    }

    /**
     * Selected means mute on: red outline, mute-on icon, the "on" label and the notification text
     * color. Otherwise it shows a gray outline, the mute-off icon, the "off" label and blue text.
     */
    @Override
    void activated(View root, ImageView iconView, TextView label, boolean selected) {
        root.setBackgroundResource(selected ? R.drawable.bg_radius_4dp_stroke_red : R.drawable.bg_radius_4dp_stroke_gray);
        iconView.setImageResource(selected ? R.drawable.ic_mute_on : R.drawable.ic_mute_off);
        label.setText(selected ? R.string.status_on : R.string.status_off);
        label.setTextColor(selected ? ContextCompat.getColor(getContext(), R.color.NOTIFICATION) : ContextCompat.getColor(getContext(), R.color.SUB_BLUE_TEXT));
    }
}

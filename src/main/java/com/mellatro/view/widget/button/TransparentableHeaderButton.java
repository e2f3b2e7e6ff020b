/*
 * Header button wrapping a single ImageButton whose icon is picked from a Type value at
 * construction. Click listeners set on this layout are forwarded to the inner ImageButton, so taps
 * register on the image rather than on the surrounding LinearLayout.
 */
package com.mellatro.view.widget.button;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.mellatro.R;

public class TransparentableHeaderButton extends LinearLayout {

    public enum Type {
        INFO, SHARE, SETTINGS_BLACK, SHARE_BLACK
    }

    private final ImageButton imageButton;
    /**
     * Public and final: callers can read the button's kind, and it cannot change after
     * construction.
     */
    public final Type type;

    public TransparentableHeaderButton(Context context, Type type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.button_transparentable_header, this);
        imageButton = findViewById(R.id.button_transparentable_header);
        this.type = type;
        switch (type) {
            case INFO:
                setImage(R.drawable.ic_bookinfo);
                break;
            case SHARE:
                setImage(R.drawable.ic_share_white);
                break;
            // The two BLACK types set no image, so the ImageButton keeps whatever the inflated
            // layout gives it.
            case SETTINGS_BLACK:
                break;
            case SHARE_BLACK:
                break;
        }
    }

    private void setImage(int imageType) {
        imageButton.setImageResource(imageType);
    }

    /**
     * Because of this override, no listener ever reaches the LinearLayout itself. Taps on the
     * layout outside the ImageButton go unhandled.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        imageButton.setOnClickListener(listener);
    }
}

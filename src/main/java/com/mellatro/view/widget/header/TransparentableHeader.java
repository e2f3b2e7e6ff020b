/*
 * Builds a header that fades between transparent and a solid brand color, with a back button, a
 * title and a row of typed buttons. initWidget binds the views, routes title and back taps to
 * listeners that can be set or replaced later, caches the two colors and applies the starting
 * alpha from XML. Buttons added through the add methods are tracked in one list, so adding a type
 * already present only replaces its click listener. alpha() fades title and background and
 * switches the frame's own background only at full opacity; destroyView detaches listeners and
 * drops the list.
 */
package com.mellatro.view.widget.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mellatro.R;
import com.mellatro.util.PixelCalculator;
import com.mellatro.view.widget.button.TransparentableHeaderButton;

import java.util.ArrayList;
import java.util.List;

public class TransparentableHeader extends FrameLayout {

    private LinearLayout wrapper;
    private ImageButton backButton;
    private TextView titleView;
    private View background;
    private int npBlueColor;
    private int clearColor;
    /**
     * One list serves both sides, so a type already added as a right button is not added again as
     * a left one.
     */
    private List<TransparentableHeaderButton> buttons = new ArrayList<>();
    private View.OnClickListener onBackButtonTapped;
    private View.OnClickListener onTitleTapped;

    public TransparentableHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, attrs);
    }

    public TransparentableHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWidget(context, attrs);
    }

    public void setOnBackButtonTapped(View.OnClickListener onBackButtonTapped) {
        // Only stored; the lambdas in initWidget read the field on every tap, so replacing it or
        // passing null takes effect without re-registering.
        this.onBackButtonTapped = onBackButtonTapped;
    }

    public void setOnTitleTapped(View.OnClickListener onTitleTapped) {
        this.onTitleTapped = onTitleTapped;
    }

    public void addRightButton(@NonNull Context context, @NonNull TransparentableHeaderButton.Type type, @Nullable View.OnClickListener listener) {
        for (TransparentableHeaderButton button : buttons) {
            // Adding the same type twice with listeners A then B leaves one button, in its first
            // position, that calls B.
            if (button.type == type) {
                button.setOnClickListener(listener);
                return;
            }
        }
        TransparentableHeaderButton headerButton = new TransparentableHeaderButton(context, type);
        headerButton.setOnClickListener(listener);
        buttons.add(headerButton);
        // Appended at the end of wrapper, so right buttons appear in call order after existing
        // children.
        wrapper.addView(headerButton);
    }

    public void addRightSpace() {
        View dummy = new View(getContext());
        // A 50dp square empty view that occupies a slot in wrapper; it is not tracked in buttons.
        int size = PixelCalculator.dpToPixel(50);
        wrapper.addView(dummy, new ViewGroup.LayoutParams(size, size));
    }

    public void addLeftButton(Context context, @NonNull TransparentableHeaderButton.Type type, @Nullable View.OnClickListener listener) {
        for (TransparentableHeaderButton button : buttons) {
            if (button.type == type) {
                button.setOnClickListener(listener);
                return;
            }
        }
        TransparentableHeaderButton headerButton = new TransparentableHeaderButton(context, type);
        headerButton.setOnClickListener(listener);
        buttons.add(headerButton);
        // Inserting at index 0 places each new left button before all existing children, so the
        // most recent one ends up leftmost.
        wrapper.addView(headerButton, 0);
    }

    public void destroyView() {
        if (null != backButton) {
            backButton.setOnClickListener(null);
            backButton = null;
        }
        // The list is set to null only when it held at least one button; an empty list is kept.
        // The title listener and wrapper children are left as they are.
        if (null != buttons && buttons.size() > 0) {
            for (TransparentableHeaderButton button : buttons) {
                button.setOnClickListener(null);
            }
            buttons = null;
        }
    }

    private void initWidget(@NonNull Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_transparentable_header, this);

        wrapper = view.findViewById(R.id.wrapper);
        backButton = view.findViewById(R.id.back_button);
        titleView = view.findViewById(com.appboy.R.id.title);
        titleView.setOnClickListener(v -> {
            if (onTitleTapped != null) {
                onTitleTapped.onClick(v);
            }
        });
        background = view.findViewById(R.id.background);

        backButton.setOnClickListener(v -> {
            if (onBackButtonTapped != null) {
                onBackButtonTapped.onClick(v);
            }
        });

        npBlueColor = ContextCompat.getColor(context, R.color.NP_BLUE);
        // Both colors are resolved once so alpha() does no resource lookups per call.
        clearColor = ContextCompat.getColor(context, R.color.clear);

        initialAlpha(context, attrs);
    }

    public void hideBackButton() {
        // INVISIBLE keeps the back button's space, so the title and buttons do not shift.
        backButton.setVisibility(INVISIBLE);
    }

    private void initialAlpha(@NonNull Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TransparentableHeader);
        // With the attribute unset the alpha is 0.0, so title and background start fully
        // transparent.
        float alpha = a.getFloat(0, 0.0f);
        titleView.setAlpha(alpha);
        background.setAlpha(alpha);
        a.recycle();
    }

    public void alpha(float alpha) {
        titleView.setAlpha(alpha);
        background.setAlpha(alpha);
        // For example, alpha(0.99f) sets title and background to 99% but keeps the frame clear;
        // only 1.0 or higher switches it to NP_BLUE.
        if (alpha >= 1.0f) {
            setBackgroundColor(npBlueColor);
        } else {
            setBackgroundColor(clearColor);
        }
    }

    public void setTitle(@NonNull String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }
}

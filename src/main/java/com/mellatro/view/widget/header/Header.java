/*
 * Inflates a header bar with a title, an image button that can carry a text label, and a back
 * button, then exposes setters for their text, colors, visibility and click handling. Each
 * constructor runs initWidget, which binds the child views and applies the title and no-shadow
 * flag from XML attributes; every other method relies on those bindings. destroy clears the
 * drawables of the button and back views and drops both references, so methods touching those two
 * fields are expected to run before it.
 */
package com.mellatro.view.widget.header;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mellatro.R;
import com.mellatro.util.DrawableUtils;

public final class Header extends LinearLayout {
    private View header;
    private TextView title;
    private ImageButton button;
    private TextView buttonText;
    private ImageButton back;

    public Header(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, attrs);
    }

    public Header(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWidget(context, attrs);
    }

    public void destroy() {
        if (button != null) {
            button.setImageDrawable(null);
            button = null;
        }
        if (back != null) {
            back.setImageDrawable(null);
            back = null;
        }
    }

    private void initWidget(@NonNull Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // so the lookups below search the header's own hierarchy.
        View view = inflater.inflate(R.layout.view_header, this);

        header = view.findViewById(R.id.header_container);
        title = view.findViewById(R.id.header_title);
        button = view.findViewById(R.id.header_button);
        buttonText = view.findViewById(R.id.header_button_text);
        back = view.findViewById(R.id.back_button);
        // The back button starts hidden; only a showBackButton call makes it visible.
        back.setVisibility(GONE);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Header);
        String titleText = a.getString(1);
        // Index 1 supplies the title and index 0 the no-shadow flag, which defaults to false, so
        // the shadow stays unless the attribute is set.
        boolean withoutShadow = a.getBoolean(0, false);
        if (titleText != null && !titleText.isEmpty()) {
            setTitle(titleText);
        }
        if (withoutShadow) {
            view.findViewById(R.id.header_shadow).setVisibility(View.GONE);
            // With the shadow removed, the container height is replaced by the header_top_height
            // dimension, truncated from float pixels to int.
            header.getLayoutParams().height = (int)getResources().getDimension(R.dimen.header_top_height);
        }
        // The TypedArray goes back to its pool here and must not be read afterwards.
        a.recycle();
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setColor(@ColorInt int color) {
        header.setBackgroundColor(color);
        // The back button's background is built from the same color so it matches the bar.
        back.setBackground(DrawableUtils.createHeaderButtonBackgroundDrawable(color));
    }

    public void setOnClickTitleListener(OnClickListener onClickListener) {
        title.setOnClickListener(onClickListener);
    }

    public void showButton(int drawableRes, OnClickListener onClickListener) {
        button.setImageResource(drawableRes);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(onClickListener);
    }

    public void setButtonText(String btnText) {
        // Unlike showButton(String, ...), this leaves the label's own visibility unchanged, so the
        // text only appears if the label is already visible.
        button.setVisibility(View.VISIBLE);
        buttonText.setText(btnText);
    }

    public String getButtonText() {
        return buttonText.getText().toString();
    }

    public void showButton(String btnText, OnClickListener onClickListener) {
        buttonText.setText(btnText);
        buttonText.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(onClickListener);
    }

    public void showBackButton(@Nullable Activity activity) {
        // A null activity leaves the back button hidden with no listener.
        if (activity == null) {
            return;
        }
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> activity.onBackPressed());
    }

    public void showBackButton(@NonNull Fragment fragment) {
        back.setVisibility(View.VISIBLE);
        // The fragment variant pops the parent fragment manager's back stack instead of delegating
        // to the activity.
        back.setOnClickListener(v -> fragment.getParentFragmentManager().popBackStack());
    }

    public void setTextColor(int titleTextColor) {
        title.setTextColor(titleTextColor);
    }
}

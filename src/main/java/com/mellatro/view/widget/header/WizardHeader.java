/*
 * Inflates a step-by-step form header with a title, a right-hand text button and a back button
 * that starts hidden. The title is read from the same Header styleable that Header uses, and
 * setState switches the button label between next and save while attaching its click handler.
 * setRightButtonEnabled greys out and disables the button; destroy clears only the back button.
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

import androidx.annotation.Nullable;

import com.mellatro.R;

public class WizardHeader extends LinearLayout {

    private ImageButton back;
    private TextView title;
    private TextView btn;

    public WizardHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(context, attrs);
    }

    public WizardHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWidget(context, attrs);
    }

    private void initWidget(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_wizard_header, this);

        title = view.findViewById(R.id.header_title);
        btn = view.findViewById(R.id.btn);
        back = view.findViewById(R.id.back_button);
        back.setVisibility(GONE);

        // Reuses the Header styleable, so index 1 supplies the title just as in Header.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Header);
        String titleText = a.getString(1);
        if (titleText != null && !titleText.isEmpty()) {
            setTitle(titleText);
        }
        a.recycle();
    }

    public void destroy() {
        if (back != null) {
            back.setImageDrawable(null);
            back = null;
        }
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setState(State state, OnClickListener onClickListener) {
        // The label comes from string resources per state, and the click listener is replaced on
        // every call.
        switch (state) {
            case INPROGRESS:
                btn.setText(R.string.next);
                break;

            case END:
                btn.setText(R.string.save);
                break;
        }
        btn.setOnClickListener(onClickListener);
    }

    public void setButtonText(String btnText) {
        btn.setText(btnText);
    }

    public void showBackButton(@Nullable Activity activity) {
        // The null check lives in the two-argument overload, so a null activity leaves the button
        // hidden and this listener unattached.
        showBackButton(activity, new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    public void showBackButton(@Nullable Activity activity, OnClickListener onClickListener) {
        if (activity == null) {
            return;
        }
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(onClickListener);
    }

    public void setRightButtonEnabled(Activity activity, Boolean enabled) {
        if (activity == null) {
            return;
        }
        // For example, enabled false gives Grey_500 text and a button that ignores taps; a null
        // activity changes nothing.
        final int color = enabled ? R.color.White : R.color.Grey_500;
        btn.setTextColor(activity.getColor(color));
        btn.setEnabled(enabled);
    }

    public enum State {
        INPROGRESS,
        END,
    }
}

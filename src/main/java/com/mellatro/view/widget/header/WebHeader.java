/*
 * Inflates an in-app browser toolbar with back and forward arrows, open-in-browser and pick
 * buttons, a page title, a progress bar and a separate leave button. initWidget binds the views,
 * hides the leave button, dims both arrows and tints the progress bar; callers then attach a
 * WebHeaderListener for the navigation taps and update title, progress and arrow state as pages
 * load. destroy clears the image drawables, empties the header container and nulls those
 * references, so methods using them are expected to run before it.
 */
package com.mellatro.view.widget.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mellatro.R;

public class WebHeader extends FrameLayout {

    private ImageButton pick;
    private ImageButton browser;
    private ImageButton forward;
    private ImageButton back;
    /**
     * back and forward drive page history through WebHeaderListener; backButton is the separate
     * button shown by showBackButton.
     */
    private ImageButton backButton;
    private TextView title;
    private ProgressBar progressBar;
    private ViewGroup header;

    public WebHeader(@NonNull Context context) {
        super(context);
        initWidget(context);
    }

    public WebHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWidget(context);
    }

    public WebHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWidget(context);
    }

    public void destroy() {
        if (pick != null) {
            pick.setImageDrawable(null);
            pick = null;
        }
        if (browser != null) {
            browser.setImageDrawable(null);
            browser = null;
        }
        if (forward != null) {
            forward.setImageDrawable(null);
            forward = null;
        }
        if (back != null) {
            back.setImageDrawable(null);
            back = null;
        }
        if (backButton != null) {
            backButton.setImageDrawable(null);
            backButton = null;
        }
        if (header != null) {
            // The container's children are detached before the reference is dropped.
            header.removeAllViews();
            header = null;
        }
    }

    private void initWidget(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_web_header, this);
        header = view.findViewById(R.id.header_container);
        browser = view.findViewById(R.id.browser);
        forward = view.findViewById(R.id.forward);
        back = view.findViewById(R.id.back);
        pick = view.findViewById(R.id.pick);
        backButton = view.findViewById(R.id.back_button);
        title = view.findViewById(R.id.page_title);

        backButton.setVisibility(GONE);
        // These only lower the arrows' opacity to 0.6; taps still reach whatever listener is
        // attached.
        setEnabledGoBack(false);
        setEnabledGoForward(false);

        progressBar = findViewById(R.id.progressbar);
        // MULTIPLY blends the indeterminate drawable with NP_BLUE_ACCENT.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.NP_BLUE_ACCENT), PorterDuff.Mode.MULTIPLY);
    }

    public void setOnPickTouchListener(OnClickListener onTouchListener) {
        pick.setOnClickListener(onTouchListener);
    }

    public void setWebHeaderListener(WebHeaderListener webHeaderListener) {
        // Each call replaces all three listeners; the given listener is captured and invoked on
        // every tap.
        browser.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                webHeaderListener.onOpenBrowser();
            }
        });
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                webHeaderListener.onBack();
            }
        });
        forward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                webHeaderListener.onForward();
            }
        });
    }

    public void setBrowserButtonVisibility(int visibility) {
        browser.setVisibility(visibility);
    }

    public void setPageTitleVisibility(int visibility) {
        title.setVisibility(visibility);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setPickButtonVisibility(int visibility) {
        pick.setVisibility(visibility);
    }

    public void setEnabledGoBack(boolean enabled) {
        back.setAlpha(enabled ? 1.0f : 0.6f);
    }

    public void setEnabledGoForward(boolean enabled) {
        forward.setAlpha(enabled ? 1.0f : 0.6f);
    }

    public boolean isShownProgress() {
        // Only VISIBLE counts as shown; hideProgress uses INVISIBLE, so the bar keeps its layout
        // space.
        return progressBar.getVisibility() == View.VISIBLE;
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    public void setProgress(int progress) {
        // Updates the value without changing the bar's visibility.
        progressBar.setProgress(progress);
    }

    public void showBackButton(@Nullable Activity activity) {
        // Delegates to the listener overload with a listener that finishes the activity on tap,
        // rather than calling onBackPressed.
        showBackButton(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void showBackButton(@Nullable OnClickListener onClickListener) {
        // A null listener shows the button with no click action.
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(onClickListener);
    }

    /**
     * Callbacks for the open-in-browser, back and forward buttons, attached by
     * setWebHeaderListener.
     */
    public interface WebHeaderListener {
        void onOpenBrowser();
        void onBack();
        void onForward();
    }
}

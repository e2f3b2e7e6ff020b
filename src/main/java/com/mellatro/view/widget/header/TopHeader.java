/*
 * Inflates the main top bar, holding a logo, pick, notification and menu buttons, a cast button, a
 * search container, an environment label and a badge, and switches it between logo mode and search
 * mode. initWidget binds every view and consumes stray touches; initRouteButton must be called
 * separately to register the cast button with the Cast framework and tint its icon.
 * changeSearchHeader and clearSearchHeader toggle the same views in opposite directions, with
 * clearSearchHeader deciding pick visibility from preferences and the user state.
 * setBackgroundColor and setIconColor keep the bar and its buttons on one color.
 */
package com.mellatro.view.widget.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.mediarouter.app.MediaRouteButton;

import com.bumptech.glide.Priority;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.mellatro.R;
import com.mellatro.common.Logger;
import com.mellatro.logic.UserLogic;
import com.mellatro.ui.BindingConversions;
import com.mellatro.util.DrawableUtils;
import com.mellatro.util.Environment;
import com.mellatro.util.PixelCalculator;
import com.mellatro.util.Preferences;

public class TopHeader extends RelativeLayout {

    private View container;
    /**
     * pickButton, menuButton, dummy and notificationButton are public so callers can reach these
     * views directly.
     */
    public ViewGroup pickButton;
    public ViewGroup menuButton;
    private ImageView logoImage;
    private MediaRouteButton mediaRouteButton;
    public ViewGroup dummy;
    private TextView environmentText;
    private ImageView headerBadge;

    public TopHeader(Context context) {
        super(context);
        initWidget(context);
    }

    public TopHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWidget(context);
    }

    public TopHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWidget(context);
    }

    private void initWidget(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_top_header, this);

        container = view.findViewById(R.id.header_container);
        // Fields declared further down the class are bound here too; they have no initializers, so
        // their position in the file does not matter.
        notificationButton = view.findViewById(R.id.notification_button);
        pickButton = view.findViewById(R.id.pick_button);
        menuButton = view.findViewById(R.id.menu_button);
        logoImage = view.findViewById(R.id.logo_image);
        pickButtonIcon = view.findViewById(R.id.pick_button_icon);
        // searchButtonIcon holds the notification icon view, so setIconColor tints the
        // notification icon through this field.
        searchButtonIcon = view.findViewById(R.id.notification_button_icon);
        menuButtonIcon = view.findViewById(R.id.menu_button_icon);
        mediaRouteButton = view.findViewById(R.id.media_route_top);
        dummy = view.findViewById(R.id.dummy);
        searchContainer = view.findViewById(R.id.search_container);
        environmentText = view.findViewById(R.id.environment_text);
        headerBadge = view.findViewById(R.id.header_badge);

        // Returning true consumes any touch that no child button handles, so it does not fall
        // through to views behind the bar.
        setOnTouchListener((v, event) -> true);
    }

    public void initRouteButton(Context context) {
        CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton);
        final Drawable mediaRouteButtonDrawable;
        // Resolve the cast icon drawable with the MediaRouter theme
        ContextThemeWrapper castContext = new ContextThemeWrapper(context, R.style.Theme_MediaRouter);
        // Attributes are resolved through a wrapper themed with Theme_MediaRouter and the
        // mediaRouteButtonStyle default, so the indicator drawable comes from that theme; index 2
        // of the MediaRouteButton styleable gives it.
        TypedArray a = castContext.obtainStyledAttributes(null, androidx.mediarouter.R.styleable.MediaRouteButton, R.attr.mediaRouteButtonStyle, 0);
        mediaRouteButtonDrawable = a.getDrawable(2);
        a.recycle();
        // Tinting and hiding happen only when both the drawable and the button exist; otherwise
        // the button keeps the Cast default indicator and its current visibility.
        if (mediaRouteButtonDrawable != null && mediaRouteButton != null) {
            //色を変更
            DrawableCompat.setTint(mediaRouteButtonDrawable, Color.RED);
            mediaRouteButton.setRemoteIndicatorDrawable(mediaRouteButtonDrawable);
            // No method in this class sets the cast button visible again; clearSearchHeader hides
            // it as well.
            mediaRouteButton.setVisibility(View.GONE);
        }
    }

    public MediaRouteButton getMediaRouteButton() {
        return mediaRouteButton;
    }

    private ImageView searchButtonIcon;
    private ImageView pickButtonIcon;
    private ImageView menuButtonIcon;

    public View notificationButton;
    private View searchContainer;

    public void setNotifyBadgeVisibility(int visibility) {
        headerBadge.setVisibility(visibility);
    }

    public void setOnSearchClickListener(OnClickListener onSearchClickListener) {
        notificationButton.setOnClickListener(onSearchClickListener);
    }

    public void setOnPickClickListener(OnClickListener onPickClickListener) {
        pickButton.setOnClickListener(onPickClickListener);
    }

    public void setOnCastClickListener(OnClickListener onCastClickListener) {
        mediaRouteButton.setOnClickListener(onCastClickListener);
    }

    public void setPickButtonVisibility(boolean visible) {
        // The 12dp padding is applied on both branches, overwriting any padding set earlier.
        int padding = PixelCalculator.dpToPixel(12);
        if (visible) {
            pickButton.setVisibility(View.VISIBLE);
        } else {
            pickButton.setVisibility(View.GONE);
        }
        pickButton.setPadding(padding, padding, padding, padding);
    }

    @Override
    public void setBackgroundColor(int color) {
        container.setBackgroundColor(color);
        notificationButton.setBackground(DrawableUtils.createHeaderButtonBackgroundDrawable(color));
        pickButton.setBackground(DrawableUtils.createHeaderButtonBackgroundDrawable(color));
        menuButton.setBackground(DrawableUtils.createHeaderButtonBackgroundDrawable(color));
    }

    public void changeSearchHeader() {
        // Search mode hides pick, logo and environment label and shows the search container; the
        // menu and notification buttons keep their state.
        pickButton.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        searchContainer.setVisibility(View.VISIBLE);
        environmentText.setVisibility(GONE);
    }

    public void clearSearchHeader() {
        // Pick shows only if the preference allows it and the user is not temporary; for example,
        // preference on but temporary user gives GONE.
        boolean isShowPick = Preferences.shouldShowUrlPickIcon(getContext()) && !UserLogic.getInstance().isTemporary();
        pickButton.setVisibility(isShowPick ? View.VISIBLE : View.GONE);
        logoImage.setVisibility(View.VISIBLE);
        searchContainer.setVisibility(View.GONE);
        mediaRouteButton.setVisibility(GONE);

        if (Environment.PRODUCTION.name().toLowerCase().equals("production")) {
            // PRODの場合は非表示
            environmentText.setVisibility(GONE);
        } else {
            environmentText.setVisibility(View.VISIBLE);
        }
    }

    public void setIconColor(int color) {
        // Each icon is null-checked, so layouts lacking one of them still get the others tinted.
        if (pickButtonIcon != null) {
            pickButtonIcon.setColorFilter(color);
        }
        if (searchButtonIcon != null) {
            searchButtonIcon.setColorFilter(color);
        }
        if (menuButtonIcon != null) {
            menuButtonIcon.setColorFilter(color);
        }
    }

    public void setLogoImage(String logoImagePath) {
        // A null or empty path falls back to the bundled logo resource; any other path is loaded
        // through bindImageUrl with normal priority and all optional arguments null or false.
        if (TextUtils.isEmpty(logoImagePath)) {
            if (logoImage != null) {
                logoImage.setImageResource(R.drawable.ic_mellatro_logo);
            }
        } else {
            BindingConversions.bindImageUrl(logoImage, logoImagePath, false, false, Priority.NORMAL, null, null, null, null, null, null, null, null, null, null, false, null);
            Logger.v("画像表示");
        }
    }
}

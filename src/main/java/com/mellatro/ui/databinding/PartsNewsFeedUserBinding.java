/*
 * Declares the public binding type for a news feed user row built from the parts_news_feed_user
 * layout. The constructor receives eight views from the implementing class and keeps them as final
 * fields that callers can use directly. Six @Bindable fields hold the display name, display title,
 * date, icon URL, badge URL and click Action. Each field is written by an abstract setter and read
 * back by a plain getter. Static inflate and bind factories are the entry points, and the
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;

public abstract class PartsNewsFeedUserBinding extends ViewDataBinding {

    protected PartsNewsFeedUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView displayName
        , androidx.appcompat.widget.AppCompatTextView displayTitle
        , androidx.appcompat.widget.AppCompatTextView dotText
        , androidx.appcompat.widget.AppCompatImageView proBadge
        , androidx.constraintlayout.widget.Group titleGroup
        , androidx.appcompat.widget.AppCompatTextView updatedAt
        , androidx.appcompat.widget.AppCompatImageView userIcon
    ) {
        // The views are assigned after the superclass constructor returns, so they are all set by
        // the time the implementation's own constructor body runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.displayName = displayName;
        this.displayTitle = displayTitle;
        this.dotText = dotText;
        this.proBadge = proBadge;
        this.titleGroup = titleGroup;
        this.updatedAt = updatedAt;
        this.userIcon = userIcon;
    }

    /**
     * The implementation decides how the Action reaches the views; this type only stores it and
     * returns it from getOnClick.
     */
    public abstract void setOnClick(@Nullable com.mellatro.ui.Action OnClick);

    @Nullable
    public String getBadgeUrl() {
        // Returns the last value passed to setBadgeUrl, or null if it was never set.
        return mBadgeUrl;
    }

    @Nullable
    public String getDisplayTitle() {
        return mDisplayTitle;
    }

    @Nullable
    public String getUserIconUrl() {
        return mUserIconUrl;
    }

    @Nullable
    public String getDisplayName() {
        return mDisplayName;
    }

    @Nullable
    public java.util.Date getDate() {
        // Returns the same Date reference that was passed to setDate; no copy is made here.
        return mDate;
    }

    public abstract void setDisplayTitle(@Nullable java.lang.String DisplayTitle);

    @Nullable
    public Action getOnClick() {
        return mOnClick;
    }

    public abstract void setBadgeUrl(@Nullable java.lang.String BadgeUrl);

    public abstract void setDisplayName(@Nullable java.lang.String DisplayName);

    public abstract void setUserIconUrl(@Nullable java.lang.String UserIconUrl);

    public abstract void setDate(@Nullable java.util.Date Date);

    @NonNull
    public static PartsNewsFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsNewsFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates parts_news_feed_user under root, attaches it only when attachToRoot is true,
        // and casts the result to this type.
        return (PartsNewsFeedUserBinding)androidx.databinding.ViewDataBinding.<PartsNewsFeedUserBinding>inflateInternal(inflater, com.mellatro.ui.R.layout.parts_news_feed_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartsNewsFeedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsNewsFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result has no parent, so the caller must attach its root view before it is shown.
        return (PartsNewsFeedUserBinding)androidx.databinding.ViewDataBinding.<PartsNewsFeedUserBinding>inflateInternal(inflater, com.mellatro.ui.R.layout.parts_news_feed_user, null, false, bindingComponent);
    }
    @NonNull
    public static PartsNewsFeedUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsNewsFeedUserBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from parts_news_feed_user, picking the
        // implementation by that layout id.
        return (PartsNewsFeedUserBinding)bind(bindingComponent, view, com.mellatro.ui.R.layout.parts_news_feed_user);
    }

    @Bindable
    protected String mBadgeUrl;
    @Bindable
    protected String mDisplayTitle;
    @Bindable
    protected String mUserIconUrl;
    @Bindable
    protected String mDisplayName;
    @Bindable
    protected java.util.Date mDate;
    /**
     * Nullable like the other variables; it is stored as given and no listener is created at this
     * level.
     */
    @Bindable
    protected Action mOnClick;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView displayName;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView displayTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView dotText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView proBadge;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group titleGroup;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView updatedAt;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView userIcon;
}

/*
 * Abstract data-binding class for the parts_simple_profile layout. It exposes six views plus a
 * nested PartsPublisherLabelBinding as public final fields, all set once by the constructor. It
 * holds nine bindable values: profile image URL with request headers, name, pro badge URL and
 * validity flag, following flag, publisher name and date, and a profile click Action. Setters are
 * abstract for the concrete binding, and each getter returns the stored field. Every static
 * inflate and bind factory delegates to ViewDataBinding helpers with this layout id, and the short
 * forms supply the default component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

import java.util.Date;
import java.util.Map;

public abstract class PartsSimpleProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView displayName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView followIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView followText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView proBadge;
    /**
     * This is a nested binding rather than a view, and it is marked nullable, so callers must
     * check it before reaching its views or setters.
     */
    @Nullable
    public final PartsPublisherLabelBinding publisherLabel;
    @Bindable
    protected String mImageUrl;
    /**
     * The getter returns this stored map reference itself, not a copy.
     */
    @Bindable
    protected Map<String,String> mHeaders;
    @Bindable
    protected String mName;
    @Bindable
    protected String mProBadgeUrl;
    /**
     * Boxed, so null is a third state alongside true and false.
     */
    @Bindable
    protected Boolean mIsValidProBadge;
    @Bindable
    protected Boolean mShowFollowing;
    @Bindable
    protected String mPublisherName;
    @Bindable
    protected Date mPublishDate;
    /**
     * Holds behaviour rather than display data, yet it is stored and exposed like every other
     * bindable field.
     */
    @Bindable
    protected Action mOnClickProfile;

    /**
     * The subclass supplies the views in parameter order. Three arguments share the
     * AppCompatImageView type, so swapping them would compile but wire the wrong view.
     */
    protected PartsSimpleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        androidx.constraintlayout.widget.ConstraintLayout container,
                                        androidx.appcompat.widget.AppCompatTextView displayName,
                                        androidx.appcompat.widget.AppCompatImageView followIcon,
                                        androidx.appcompat.widget.AppCompatTextView followText,
                                        androidx.appcompat.widget.AppCompatImageView icon,
                                        androidx.appcompat.widget.AppCompatImageView proBadge,
                                        PartsPublisherLabelBinding publisherLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.displayName = displayName;
        this.followIcon = followIcon;
        this.followText = followText;
        this.icon = icon;
        this.proBadge = proBadge;
        this.publisherLabel = publisherLabel;
    }

    /**
     * Abstract: the concrete binding decides how storing each value updates the views.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setHeaders(@Nullable Map<String,String> headers);

    public abstract void setName(@Nullable String name);

    public abstract void setProBadgeUrl(@Nullable String proBadgeUrl);

    public abstract void setIsValidProBadge(@Nullable Boolean isValidProBadge);

    public abstract void setShowFollowing(@Nullable Boolean showFollowing);

    public abstract void setPublisherName(@Nullable String publisherName);

    public abstract void setPublishDate(@Nullable Date publishDate);

    public abstract void setOnClickProfile(@Nullable Action onClickProfile);

    /**
     * Getters read the protected fields directly and do no conversion or defaulting; each may
     * return null.
     */
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public Map<String,String> getHeaders() {
        return mHeaders;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public String getProBadgeUrl() {
        return mProBadgeUrl;
    }

    @Nullable
    public Boolean getIsValidProBadge() {
        return mIsValidProBadge;
    }

    @Nullable
    public Boolean getShowFollowing() {
        return mShowFollowing;
    }

    @Nullable
    public String getPublisherName() {
        return mPublisherName;
    }

    @Nullable
    public Date getPublishDate() {
        return mPublishDate;
    }

    @Nullable
    public Action getOnClickProfile() {
        return mOnClickProfile;
    }

    /**
     * Short form: uses the default binding component and no parent.
     */
    @NonNull
    public static PartsSimpleProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsSimpleProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment; the caller places the returned root.
        return  ViewDataBinding.<PartsSimpleProfileBinding>inflateInternal(inflater, R.layout.parts_simple_profile, null, false, bindingComponent);
    }

    @NonNull
    public static PartsSimpleProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsSimpleProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a parent lets its layout params apply to the inflated root whether or not it is
        // attached.
        return ViewDataBinding.<PartsSimpleProfileBinding>inflateInternal(inflater, R.layout.parts_simple_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartsSimpleProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsSimpleProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from parts_simple_profile.
        return (PartsSimpleProfileBinding)bind(bindingComponent, view, R.layout.parts_simple_profile);
    }
}

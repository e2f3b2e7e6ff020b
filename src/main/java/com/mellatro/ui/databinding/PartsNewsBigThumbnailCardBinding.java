/*
 * Serves as the public type for the news thumbnail card layout. Callers obtain an instance through
 * the static inflate and bind factories, each tied to the parts_news_big_thumbnail_card resource.
 * They then push article data through the abstract setters that the implementing class provides.
 * The nine protected @Bindable fields hold the last values set, and the getters read them back
 * directly. No view references are exposed on this type.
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

public abstract class PartsNewsBigThumbnailCardBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight to ViewDataBinding; the shown implementation passes
     * 0.
     */
    protected PartsNewsBigThumbnailCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Setters are abstract so that the implementation can set its own dirty bit and schedule a
     * rebind after storing the value.
     */
    public abstract void setPublishDate(@Nullable java.util.Date PublishDate);

    @Nullable
    public String getImageUrl() {
        // Returns the stored value directly, which is whatever was last set, or null before any
        // set.
        return mImageUrl;
    }

    @Nullable
    public java.util.Map<java.lang.String, java.lang.String> getHeaders() {
        return mHeaders;
    }

    @Nullable
    public Boolean getNeedPlayIcon() {
        return mNeedPlayIcon;
    }

    public abstract void setHeaders(@Nullable java.util.Map<java.lang.String, java.lang.String> Headers);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setPublisherName(@Nullable java.lang.String PublisherName);

    public abstract void setImageUrl(@Nullable java.lang.String ImageUrl);

    @Nullable
    public String getPublisherName() {
        return mPublisherName;
    }

    public abstract void setNeedPlayIcon(@Nullable java.lang.Boolean NeedPlayIcon);

    public abstract void setRatioHeight(@Nullable java.lang.Integer RatioHeight);

    @Nullable
    public java.util.Date getPublishDate() {
        return mPublishDate;
    }

    public abstract void setRatioWidth(@Nullable java.lang.Integer RatioWidth);

    @Nullable
    public Integer getRatioWidth() {
        return mRatioWidth;
    }

    @Nullable
    public Integer getRatioHeight() {
        return mRatioHeight;
    }

    public abstract void setTitle(@Nullable java.lang.String Title);

    @Nullable
    public Action getOnClickArticle() {
        return mOnClickArticle;
    }

    public abstract void setOnClickArticle(@Nullable com.mellatro.ui.Action OnClickArticle);

    @NonNull
    public static PartsNewsBigThumbnailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the other overloads without a component parameter fill in
        // DataBindingUtil's default component and delegate to the component-taking form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsNewsBigThumbnailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is inflated under root and attached only when attachToRoot is true; the cast
        // relies on the layout resolving to this binding type.
        return (PartsNewsBigThumbnailCardBinding)androidx.databinding.ViewDataBinding.<PartsNewsBigThumbnailCardBinding>inflateInternal(inflater, com.mellatro.ui.R.layout.parts_news_big_thumbnail_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartsNewsBigThumbnailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsNewsBigThumbnailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot of false mean the returned root view is detached, so the
        // caller must add it to a hierarchy.
        return (PartsNewsBigThumbnailCardBinding)androidx.databinding.ViewDataBinding.<PartsNewsBigThumbnailCardBinding>inflateInternal(inflater, com.mellatro.ui.R.layout.parts_news_big_thumbnail_card, null, false, bindingComponent);
    }
    @NonNull
    public static PartsNewsBigThumbnailCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsNewsBigThumbnailCardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from this card layout; the layout id is passed so
        // the matching implementation is chosen.
        return (PartsNewsBigThumbnailCardBinding)bind(bindingComponent, view, com.mellatro.ui.R.layout.parts_news_big_thumbnail_card);
    }

    /**
     * The fields are protected so that the implementing class writes them in its setters while
     * outside callers use the getters.
     */
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.String> mHeaders;
    @Bindable
    protected Boolean mNeedPlayIcon;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mPublisherName;
    @Bindable
    protected java.util.Date mPublishDate;
    @Bindable
    protected Integer mRatioWidth;
    @Bindable
    protected Integer mRatioHeight;
    /**
     * A nullable Action that the implementation hands down to the inner thumbnail binding, which
     * turns it into a click listener.
     */
    @Bindable
    protected Action mOnClickArticle;
}

/*
 * Declares the typed binding for the parts_topics_overview layout. It holds five text views as
 * final fields and six bindable variables: title, published date, visibility flag, visibility
 * label, post text and click action. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, using the default DataBindingUtil component unless one is
 * passed in. The setters are abstract, and the concrete subclass implements them with dirty-flag
 * tracking and a rebind. The getters only return the last value stored, not what the views
 * currently show.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.mellatro.ui.Action;

public abstract class PartsTopicsOverviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView dotText;
    @NonNull
    public final android.widget.TextView postText;
    @NonNull
    public final android.widget.TextView postTitle;
    @NonNull
    public final android.widget.TextView published;
    @NonNull
    public final android.widget.TextView visibilityLabel;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.util.Date mPublished;
    /**
     * Boxed, so it may be null; the subclass passes it unchanged to the visibility conversion for
     * both the dot and the label.
     */
    @Bindable
    protected java.lang.Boolean mHasVisibilityLabel;
    @Bindable
    protected java.lang.String mVisibilityLabel;
    @Bindable
    protected java.lang.String mTopicPostText;
    /**
     * Click action for the whole row; the subclass turns it into a listener on the root layout.
     */
    @Bindable
    protected Action mOnClick;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected PartsTopicsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dotText
        , android.widget.TextView postText
        , android.widget.TextView postTitle
        , android.widget.TextView published
        , android.widget.TextView visibilityLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotText = dotText;
        this.postText = postText;
        this.postTitle = postTitle;
        this.published = published;
        this.visibilityLabel = visibilityLabel;
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    @Nullable
    public java.util.Date getPublished() {
        return mPublished;
    }
    @Nullable
    public java.lang.Boolean getHasVisibilityLabel() {
        return mHasVisibilityLabel;
    }
    @Nullable
    public java.lang.String getVisibilityLabel() {
        return mVisibilityLabel;
    }
    @Nullable
    public java.lang.String getTopicPostText() {
        return mTopicPostText;
    }

    /**
     * Each setter is implemented in the subclass, which stores the value, marks its dirty bit and
     * requests a rebind.
     */
    public abstract void setTitle(@Nullable java.lang.String title);
    public abstract void setPublished(@Nullable java.util.Date published);
    public abstract void setHasVisibilityLabel(@Nullable java.lang.Boolean hasVisibilityLabel);
    public abstract void setVisibilityLabel(@Nullable java.lang.String visibilityLabel);
    public abstract void setTopicPostText(@Nullable java.lang.String topicPostText);
    public abstract void setOnClick(@Nullable Action onClick);

    @Nullable
    public Action getOnClick() {
        return mOnClick;
    }

    /**
     * Convenience overload that fills in the default binding component.
     */
    @NonNull
    public static PartsTopicsOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicsOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.parts_topics_overview under root and returns the
        // binding created for it. With attachToRoot false, the view is not added to root.
        return androidx.databinding.ViewDataBinding.<PartsTopicsOverviewBinding>inflateInternal(inflater, com.mellatro.ui.R.layout.parts_topics_overview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartsTopicsOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicsOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view is inflated without parent
        // layout params and left detached.
        return androidx.databinding.ViewDataBinding.<PartsTopicsOverviewBinding>inflateInternal(inflater, com.mellatro.ui.R.layout.parts_topics_overview, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PartsTopicsOverviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id is passed to ViewDataBinding.bind
        // and the result is cast to this type.
        return (PartsTopicsOverviewBinding)bind(bindingComponent, view, com.mellatro.ui.R.layout.parts_topics_overview);
    }
    @NonNull
    public static PartsTopicsOverviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Typed binding for the parts_topics_overview_discover layout, with the same five text views and
 * six bindable variables as the plain overview binding. Static inflate and bind factories create
 * or attach an instance through ViewDataBinding, falling back to the default DataBindingUtil
 * component. The variable setters are abstract and are implemented in the Impl subclass, which
 * adds dirty tracking and rebinding. The getters only return the stored field.
 */
package com.mellatro.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

public abstract class PartsTopicsOverviewDiscoverBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The final view fields are filled once in the constructor from the mapped bindings array and
     * never change afterward.
     */
    @NonNull
    public final TextView dotText;
    @NonNull
    public final TextView postText;
    @NonNull
    public final TextView postTitle;
    @NonNull
    public final TextView published;
    @NonNull
    public final TextView visibilityLabel;
    /**
     * The bindable variables are protected so the subclass setters can write them; each has a BR
     * id that setVariable dispatches on.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.util.Date mPublished;
    /**
     * Boxed Boolean, so it may be null; it is forwarded unchanged to the visibility conversion.
     */
    @Bindable
    protected java.lang.Boolean mHasVisibilityLabel;
    @Bindable
    protected java.lang.String mVisibilityLabel;
    @Bindable
    protected java.lang.String mTopicPostText;
    /**
     * Row click action, which the subclass turns into a listener on the root view.
     */
    @Bindable
    protected Action mOnClick;

    /**
     * The subclass passes 0 for _localFieldCount because none of the variables is an observed
     * object.
     */
    protected PartsTopicsOverviewDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Implemented by the subclass, which stores the value, sets its dirty bit, notifies listeners
     * and requests a rebind.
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
     * Non-deprecated entry point; it delegates to the four-argument form with the default
     * component.
     */
    @NonNull
    public static PartsTopicsOverviewDiscoverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicsOverviewDiscoverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.parts_topics_overview_discover and returns its binding; the view is
        // attached to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<PartsTopicsOverviewDiscoverBinding>inflateInternal(inflater, R.layout.parts_topics_overview_discover, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartsTopicsOverviewDiscoverBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicsOverviewDiscoverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root view is left unattached.
        return androidx.databinding.ViewDataBinding.<PartsTopicsOverviewDiscoverBinding>inflateInternal(inflater, R.layout.parts_topics_overview_discover, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PartsTopicsOverviewDiscoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast relies on the view having come
        // from parts_topics_overview_discover.
        return (PartsTopicsOverviewDiscoverBinding)bind(bindingComponent, view, R.layout.parts_topics_overview_discover);
    }
    @NonNull
    public static PartsTopicsOverviewDiscoverBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

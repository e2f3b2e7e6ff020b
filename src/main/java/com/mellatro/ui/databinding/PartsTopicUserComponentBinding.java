/*
 * Declares the views and bindable variables of the topic user component layout and the static ways
 * to obtain its binding. Six view references are fixed at construction. Seven variables live in
 * protected fields that the getters read back, while setting them is left to the abstract setters
 * of a concrete subclass. inflate builds the parts_topic_user_component layout, and bind attaches
 * to a view already inflated from it. Both go through the data binding base class, using the
 * default component unless one is passed.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

import java.util.Date;

public abstract class PartsTopicUserComponentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout iconWrapper;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView proBadge;
    @NonNull
    public final FrameLayout titleContainer;
    @NonNull
    public final TextView userTitle;
    @NonNull
    public final LinearLayout userTitleWithUpdate;
    /**
     * Nothing in this class writes these fields. Each getter returns what a subclass setter last
     * stored, or null before any set.
     */
    @Bindable
    protected Boolean mTopicUserIconCircleCover;
    @Bindable
    protected String mTopicUserIconUrl;
    @Bindable
    protected String mTopicUserBadgeUrl;
    @Bindable
    protected String mTopicUserName;
    @Bindable
    protected String mTopicUserTitle;
    @Bindable
    protected Date mTopicUserDate;
    @Bindable
    protected Action mOnClick;

    /**
     * Keeps the views a subclass has already located. The local field count is passed through to
     * the base class unchanged.
     */
    protected PartsTopicUserComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout iconWrapper
        , TextView name
        , ImageView proBadge
        , FrameLayout titleContainer
        , TextView userTitle
        , LinearLayout userTitleWithUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconWrapper = iconWrapper;
        this.name = name;
        this.proBadge = proBadge;
        this.titleContainer = titleContainer;
        this.userTitle = userTitle;
        this.userTitleWithUpdate = userTitleWithUpdate;
    }

    /**
     * Declared abstract so the concrete binding can store the value and schedule its own rebind;
     * the getter below only reads the field.
     */
    public abstract void setTopicUserIconCircleCover(@Nullable Boolean TopicUserIconCircleCover);

    @Nullable
    public Boolean getTopicUserIconCircleCover() {
        return mTopicUserIconCircleCover;
    }

    public abstract void setTopicUserIconUrl(@Nullable String TopicUserIconUrl);

    @Nullable
    public String getTopicUserIconUrl() {
        return mTopicUserIconUrl;
    }

    public abstract void setTopicUserBadgeUrl(@Nullable String TopicUserBadgeUrl);

    @Nullable
    public String getTopicUserBadgeUrl() {
        return mTopicUserBadgeUrl;
    }

    public abstract void setTopicUserName(@Nullable String TopicUserName);

    @Nullable
    public String getTopicUserName() {
        return mTopicUserName;
    }

    public abstract void setTopicUserTitle(@Nullable String TopicUserTitle);

    @Nullable
    public String getTopicUserTitle() {
        return mTopicUserTitle;
    }

    public abstract void setTopicUserDate(@Nullable Date TopicUserDate);

    @Nullable
    public Date getTopicUserDate() {
        return mTopicUserDate;
    }

    public abstract void setOnClick(@Nullable Action OnClick);

    @Nullable
    public Action getOnClick() {
        return mOnClick;
    }

    /**
     * Same as the four-argument form with DataBindingUtil's default component. attachToRoot true
     * adds the inflated tree to root.
     */
    @NonNull
    public static PartsTopicUserComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicUserComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartsTopicUserComponentBinding>inflateInternal(inflater, R.layout.parts_topic_user_component, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static PartsTopicUserComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicUserComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartsTopicUserComponentBinding>inflateInternal(inflater, R.layout.parts_topic_user_component, null, false, component);
    }
    /**
     * Binds an existing view from parts_topic_user_component using the default component.
     */
    public static PartsTopicUserComponentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsTopicUserComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup result is cast to this type before it is returned.
        return (PartsTopicUserComponentBinding) bind(component, view, R.layout.parts_topic_user_component);
    }
}

/*
 * Binding contract for list_item_topic_user_follow_status. It exposes two included sub-bindings, a
 * follow button and a user component, plus a divider view and one bindable view model. A subclass
 * fills the fields in its constructor and implements setViewModel. The static inflate and bind
 * overloads pass this layout id to the library and return the subclass typed as this class.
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

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicUserFollowStatusItemViewModel;

public abstract class ListItemTopicUserFollowStatusBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Binding of the included follow button layout, not a plain view; use getRoot() to reach its
     * view.
     */
    @NonNull
    public final PartsButtonFollowBinding buttonFollow;
    /**
     * Plain view that the subclass passes to bindVisibility together with the view model's
     * needDivider value.
     */
    @NonNull
    public final View divider;
    /**
     * Binding of the included user layout; it receives the user's icon URL, name, badge URL, title
     * and click action.
     */
    @NonNull
    public final PartsTopicUserComponentBinding userComponent;

    /**
     * Null until setViewModel runs; the getter returns whatever was last set, including null.
     */
    @Bindable
    protected TopicUserFollowStatusItemViewModel mViewModel;

    protected ListItemTopicUserFollowStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PartsButtonFollowBinding buttonFollow, View divider, PartsTopicUserComponentBinding userComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFollow = buttonFollow;
        this.divider = divider;
        this.userComponent = userComponent;
    }

    public abstract void setViewModel(TopicUserFollowStatusItemViewModel viewModel);

    public TopicUserFollowStatusItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemTopicUserFollowStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemTopicUserFollowStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding
            .<ListItemTopicUserFollowStatusBinding>inflateInternal(inflater, R.layout.list_item_topic_user_follow_status,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemTopicUserFollowStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemTopicUserFollowStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding
            .<ListItemTopicUserFollowStatusBinding>inflateInternal(inflater, R.layout.list_item_topic_user_follow_status, null,
                false, bindingComponent);
    }

    @NonNull
    public static ListItemTopicUserFollowStatusBinding bind(@NonNull View view) {
        // The view must be the root of an inflated list_item_topic_user_follow_status layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemTopicUserFollowStatusBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ListItemTopicUserFollowStatusBinding) bind(bindingComponent, view,
            R.layout.list_item_topic_user_follow_status);
    }
}

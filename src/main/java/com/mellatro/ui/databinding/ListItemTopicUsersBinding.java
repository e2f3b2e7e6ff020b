/*
 * Binding contract for list_item_topic_users. It exposes the layout's RecyclerView and one
 * bindable TopicModeratorsModuleViewModel, and leaves setViewModel to a subclass. The static
 * inflate and bind overloads all pass the list_item_topic_users layout id to the library and
 * return the result typed as this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicModeratorsModuleViewModel;

public abstract class ListItemTopicUsersBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Found by its id in the layout and exposed so the owning code can configure it; this class
     * itself never touches it.
     */
    @NonNull
    public final RecyclerView topicModeratorRecyclerView;

    /**
     * Null until setViewModel runs; the getter returns the last value set.
     */
    @Bindable
    protected TopicModeratorsModuleViewModel mViewModel;

    protected ListItemTopicUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView topicModeratorRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicModeratorRecyclerView = topicModeratorRecyclerView;
    }

    public abstract void setViewModel(TopicModeratorsModuleViewModel viewModel);

    public TopicModeratorsModuleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemTopicUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemTopicUsersBinding>inflateInternal(inflater, R.layout.list_item_topic_users, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemTopicUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemTopicUsersBinding>inflateInternal(inflater, R.layout.list_item_topic_users, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemTopicUsersBinding bind(@NonNull View view) {
        // The view must be the root of an inflated list_item_topic_users layout; the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicUsersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemTopicUsersBinding) bind(bindingComponent, view, R.layout.list_item_topic_users);
    }
}

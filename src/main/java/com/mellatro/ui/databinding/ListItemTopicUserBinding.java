/*
 * Binding contract for the list_item_topic_user layout. It exposes the root LinearLayout and two
 * bindable variables, a moderator item view model and a click action, and leaves the setters that
 * schedule view updates to a subclass. Every static inflate and bind entry point passes this
 * layout id to the library's inflateInternal or bind, so callers get the subclass instance typed
 * as this class.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicModeratorItemViewModel;

public abstract class ListItemTopicUserBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Root view of the layout, handed in by the subclass constructor once the view lookup is done;
     * never null.
     */
    @NonNull
    public final LinearLayout ownerComponent;

    /**
     * Kept here so the getter works; only the subclass setter assigns it, so it stays null until
     * that setter is called.
     */
    @Bindable
    protected TopicModeratorItemViewModel mViewModel;

    @Bindable
    protected Action mOnClick;

    protected ListItemTopicUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout ownerComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ownerComponent = ownerComponent;
    }

    public abstract void setViewModel(TopicModeratorItemViewModel viewModel);

    public TopicModeratorItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClick(Action onClick);

    public Action getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ListItemTopicUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemTopicUserBinding>inflateInternal(inflater, R.layout.list_item_topic_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemTopicUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemTopicUserBinding>inflateInternal(inflater, R.layout.list_item_topic_user, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemTopicUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemTopicUserBinding) bind(bindingComponent, view, R.layout.list_item_topic_user);
    }
}

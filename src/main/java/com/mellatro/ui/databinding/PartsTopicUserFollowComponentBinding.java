/*
 * Declares the abstract binding for the parts_topic_user_follow_component layout. It exposes
 * public references to the included user row, the included follow button and a divider view, plus
 * the bindable view model field. The subclass's setViewModel does the binding work. The static
 * inflate and bind helpers only create or attach an instance, passing the default binding
 * component when the caller gives none.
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
import com.mellatro.ui.controllers.topic.TopicUserFollowComponentViewModel;

public abstract class PartsTopicUserFollowComponentBinding extends ViewDataBinding {
    @NonNull public final PartsButtonFollowBinding buttonFollow;
    @NonNull public final View divider;
    @NonNull public final PartsTopicUserComponentBinding userComponent;
    /**
     * Holds the last value given to setViewModel. getViewModel returns it as is, and it is null
     * until one is set.
     */
    @Bindable protected TopicUserFollowComponentViewModel mViewModel;
    /**
     * Subclasses pass views already mapped from the layout; this constructor only stores them and
     * forwards the local observable field count.
     */
    protected PartsTopicUserFollowComponentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PartsButtonFollowBinding buttonFollow, View divider,
            PartsTopicUserComponentBinding userComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFollow = buttonFollow;
        this.divider = divider;
        this.userComponent = userComponent;
    }
    public abstract void setViewModel(@Nullable TopicUserFollowComponentViewModel viewModel);
    @Nullable
    public TopicUserFollowComponentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PartsTopicUserFollowComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicUserFollowComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go to the inflater as given; with attachToRoot false the caller
        // adds the returned root view itself.
        return (PartsTopicUserFollowComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.parts_topic_user_follow_component, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartsTopicUserFollowComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicUserFollowComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller must add the root view.
        return (PartsTopicUserFollowComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.parts_topic_user_follow_component, null, false, bindingComponent);
    }
    @NonNull
    public static PartsTopicUserFollowComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicUserFollowComponentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from parts_topic_user_follow_component, for example inside
        // a parent layout, instead of inflating a new one.
        return (PartsTopicUserFollowComponentBinding)bind(bindingComponent, view, R.layout.parts_topic_user_follow_component);
    }
}

/*
 * Abstract binding for the list_item_topic_leading_card_module layout that holds a
 * TopicLeadingCardModuleViewModel and leaves setViewModel to a subclass. Its static inflate and
 * bind factories all resolve to that layout id, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicLeadingCardModuleViewModel;

public abstract class ListItemTopicLeadingCardModuleBinding extends ViewDataBinding {
    @Bindable
    protected TopicLeadingCardModuleViewModel mViewModel;

    protected ListItemTopicLeadingCardModuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(TopicLeadingCardModuleViewModel viewModel);

    public TopicLeadingCardModuleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes root and attachToRoot through to inflateInternal along with the default component.
     */
    public static ListItemTopicLeadingCardModuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemTopicLeadingCardModuleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (ListItemTopicLeadingCardModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_topic_leading_card_module, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static ListItemTopicLeadingCardModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemTopicLeadingCardModuleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ListItemTopicLeadingCardModuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_topic_leading_card_module, null, false, bindingComponent);
    }

    public static ListItemTopicLeadingCardModuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemTopicLeadingCardModuleBinding bind(View view, Object bindingComponent) {
        // Attaches a binding to a view already inflated from this layout, identified by its layout
        // id.
        return (ListItemTopicLeadingCardModuleBinding) bind(bindingComponent, view, R.layout.list_item_topic_leading_card_module);
    }
}

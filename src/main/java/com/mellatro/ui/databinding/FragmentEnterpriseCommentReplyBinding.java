/*
 * Declares the binding for the comment-reply fragment layout, which exposes an included post-form
 * binding, a LinearLayout, a RecyclerView and a CommentReplyViewModel slot. Every static inflate
 * and bind overload resolves to R.layout.fragment_enterprise_comment_reply, and the overloads
 * without a component fall back to the default data-binding component. Subclasses implement
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel;

public abstract class FragmentEnterpriseCommentReplyBinding extends ViewDataBinding {
    @NonNull
    public final PartsPostFormBinding commentReplyForm;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Marked bindable and stored only by the subclass's setViewModel, so getViewModel returns null
     * until that is called.
     */
    @Bindable
    protected CommentReplyViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable sources this binding may
     * register.
     */
    protected FragmentEnterpriseCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, PartsPostFormBinding commentReplyForm, LinearLayout listLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentReplyForm = commentReplyForm;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable CommentReplyViewModel viewModel);

    @Nullable
    public CommentReplyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEnterpriseCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This API is deprecated. Use data binding's default component, DataBindingUtil.getDefaultComponent().
     **/
    @Deprecated
    @NonNull
    public static FragmentEnterpriseCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enterprise_comment_reply, root, attachToRoot, component);

    }

    @NonNull
    public static FragmentEnterpriseCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentEnterpriseCommentReplyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    /**
     * This API is deprecated. Use data binding's default component, DataBindingUtil.getDefaultComponent().
     **/
    @Deprecated
    public static FragmentEnterpriseCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is detached and gets no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enterprise_comment_reply, null, false, component);

    }

    public static FragmentEnterpriseCommentReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This API is deprecated. Use data binding's default component, DataBindingUtil.getDefaultComponent().
     **/
    @Deprecated
    public static FragmentEnterpriseCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to this type to succeed.
        return (FragmentEnterpriseCommentReplyBinding) bind(component, view, R.layout.fragment_enterprise_comment_reply);
    }
}

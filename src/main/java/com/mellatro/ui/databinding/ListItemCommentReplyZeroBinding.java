/*
 * Gives typed access to the list_item_comment_reply_zero layout: a caller gets an instance by
 * inflating that layout with one of the static inflate methods, or by wrapping an existing view
 * with bind, and then reads its massageForMember view. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * one of two ViewDataBinding entry points with the same layout id. The concrete object returned
 * therefore comes from the library, not from this class.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class ListItemCommentReplyZeroBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout massageForMember;

    /**
     * Receives a view the subclass has already located. _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected ListItemCommentReplyZeroBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout massageForMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.massageForMember = massageForMember;
    }

    @NonNull
    public static ListItemCommentReplyZeroBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Calls the four-argument form, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCommentReplyZeroBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ListItemCommentReplyZeroBinding>inflateInternal(inflater, R.layout.list_item_comment_reply_zero, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCommentReplyZeroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCommentReplyZeroBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ListItemCommentReplyZeroBinding>inflateInternal(inflater, R.layout.list_item_comment_reply_zero, null, false, component);
    }

    public static ListItemCommentReplyZeroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCommentReplyZeroBinding bind(@NonNull View view, Object component) {
        // Hands the view and this layout id to ViewDataBinding.bind and casts the result, so the
        // view must come from this layout.
        return (ListItemCommentReplyZeroBinding)bind(component, view, R.layout.list_item_comment_reply_zero);
    }
}

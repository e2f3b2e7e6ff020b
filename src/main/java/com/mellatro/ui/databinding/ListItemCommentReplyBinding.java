/*
 * Declares the comment-reply row binding: the row's views and two included sub-bindings, a like
 * button and a passed-time text, are exposed as public final fields, and the
 * CommentReplyItemViewModel that the implementation binds is held here. Static inflate and bind
 * methods create instances for list_item_comment_reply or attach them to existing views through
 * ViewDataBinding and DataBindingUtil.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyItemViewModel;

public abstract class ListItemCommentReplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final PartsCounterTappedLikeButtonBinding likeButton;
    @NonNull
    public final LinearLayout likeContainer;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final LinearLayout menuButtonContainer;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout nameBase;
    @NonNull
    public final TextView reply;
    @NonNull
    public final PartsPassedTimeTextBinding time;
    @NonNull
    public final TextView title;
    @Bindable
    protected CommentReplyItemViewModel mViewModel;

    /**
     * _localFieldCount sizes the table of observed fields that the implementation registers; the
     * view arguments arrive already found in the mapped bindings array.
     */
    protected ListItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, PartsCounterTappedLikeButtonBinding likeButton, LinearLayout likeContainer,
        ImageView menuButton, LinearLayout menuButtonContainer, TextView name, RelativeLayout nameBase,
        TextView reply, PartsPassedTimeTextBinding time, TextView title) {
            super(_bindingComponent, _root, _localFieldCount);
            this.icon = icon;
            this.likeButton = likeButton;
            this.likeContainer = likeContainer;
            this.menuButton = menuButton;
            this.menuButtonContainer = menuButtonContainer;
            this.name = name;
            this.nameBase = nameBase;
            this.reply = reply;
            this.time = time;
            this.title = title;
    }

    /**
     * The implementation in this package stores the model, sets its dirty bit and schedules a
     * rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable CommentReplyItemViewModel viewModel);

    @Nullable
    public CommentReplyItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_item_comment_reply and binds it; the generic type fixes
        // the result to this binding class.
        return ViewDataBinding.<ListItemCommentReplyBinding>inflateInternal(inflater, R.layout.list_item_comment_reply, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no parent layout params until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attach flag make this the parentless form of the four-argument
        // inflate.
        return ViewDataBinding.<ListItemCommentReplyBinding>inflateInternal(inflater, R.layout.list_item_comment_reply, null, false, component);
    }

    public static ListItemCommentReplyBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from list_item_comment_reply, such as a
        // recycled row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCommentReplyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from list_item_comment_reply.
        return (ListItemCommentReplyBinding)bind(component, view, R.layout.list_item_comment_reply);
    }
}

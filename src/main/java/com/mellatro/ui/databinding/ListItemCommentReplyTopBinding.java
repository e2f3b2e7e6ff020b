/*
 * Declares the binding for the list_item_comment_reply_top layout. Its views are exposed as public
 * final fields, among them a SelectableTextView for the comment, a RecyclerView for picker icons,
 * name verification-status views and an included like-button binding. It holds the
 * CommentReplyItemTopViewModel for the implementation to bind. Static inflate and bind methods
 * create instances for that layout or attach them to existing views through ViewDataBinding and
 * DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyItemTopViewModel;
import com.mellatro.ui.views.customview.SelectableTextView;

public abstract class ListItemCommentReplyTopBinding extends ViewDataBinding {
    @NonNull
    public final SelectableTextView comment;
    @NonNull
    public final LinearLayout commentPickContainer;
    @NonNull
    public final LinearLayout commentReplyContainer;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout iconContainer;
    /**
     * Unlike the plain reply row, likeContainer here is the included like-button binding itself,
     * not a LinearLayout wrapping it.
     */
    @NonNull
    public final PartsCounterTappedLikeButtonBinding likeContainer;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final LinearLayout menuButtonContainer;
    @NonNull
    public final TextView mostCommentPickReason;
    @NonNull
    public final TextView mostCommentPickReasonParts;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout nameBase;
    @NonNull
    public final TextView nameVerificationStatus;
    @NonNull
    public final ImageView nameVerificationStatusIcon;
    @NonNull
    public final LinearLayout otherUserIconBase;
    @NonNull
    public final RecyclerView pickerIconRecyclerView;
    @NonNull
    public final TextView textDot;
    @NonNull
    public final TextView title;
    @Bindable
    protected CommentReplyItemTopViewModel mViewModel;

    /**
     * _localFieldCount sizes the table of observed fields that the implementation registers; every
     * view arrives already found and is stored in declaration order.
     */
    protected ListItemCommentReplyTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SelectableTextView comment, LinearLayout commentPickContainer,
        LinearLayout commentReplyContainer, ImageView icon, LinearLayout iconContainer,
        PartsCounterTappedLikeButtonBinding likeContainer, ImageView menuButton,
        LinearLayout menuButtonContainer, TextView mostCommentPickReason,
        TextView mostCommentPickReasonParts, TextView name, RelativeLayout nameBase,
        TextView nameVerificationStatus, ImageView nameVerificationStatusIcon,
        LinearLayout otherUserIconBase, RecyclerView pickerIconRecyclerView, TextView textDot,
        TextView title) {
            super(_bindingComponent, _root, _localFieldCount);
            this.comment = comment;
            this.commentPickContainer = commentPickContainer;
            this.commentReplyContainer = commentReplyContainer;
            this.icon = icon;
            this.iconContainer = iconContainer;
            this.likeContainer = likeContainer;
            this.menuButton = menuButton;
            this.menuButtonContainer = menuButtonContainer;
            this.mostCommentPickReason = mostCommentPickReason;
            this.mostCommentPickReasonParts = mostCommentPickReasonParts;
            this.name = name;
            this.nameBase = nameBase;
            this.nameVerificationStatus = nameVerificationStatus;
            this.nameVerificationStatusIcon = nameVerificationStatusIcon;
            this.otherUserIconBase = otherUserIconBase;
            this.pickerIconRecyclerView = pickerIconRecyclerView;
            this.textDot = textDot;
            this.title = title;
    }

    /**
     * The implementation decides how the model's values reach these views; null is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable CommentReplyItemTopViewModel viewModel);

    @Nullable
    public CommentReplyItemTopViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemCommentReplyTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCommentReplyTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_item_comment_reply_top and binds it; the generic type
        // fixes the result to this binding class.
        return ViewDataBinding.<ListItemCommentReplyTopBinding>inflateInternal(inflater, R.layout.list_item_comment_reply_top, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCommentReplyTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params until it is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCommentReplyTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attach flag make this the parentless form of the four-argument
        // inflate.
        return ViewDataBinding.<ListItemCommentReplyTopBinding>inflateInternal(inflater, R.layout.list_item_comment_reply_top, null, false, component);
    }

    public static ListItemCommentReplyTopBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from list_item_comment_reply_top, such as
        // a recycled row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCommentReplyTopBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from list_item_comment_reply_top.
        return (ListItemCommentReplyTopBinding)bind(component, view, R.layout.list_item_comment_reply_top);
    }
}

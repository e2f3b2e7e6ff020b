/*
 * Declares the holder for the mention-member list item: its icon wrapper, name and title text
 * views, and the bindable CommentReplyMentionItemViewModel. The static factories inflate or attach
 * the list_item_mention_member layout. Each overload without a component delegates to the one
 * taking DataBindingUtil's default component, which then calls ViewDataBinding.inflateInternal or
 * bind with the layout id. The implementing subclass looks up the views, passes them to the
 * constructor and implements setViewModel to push the model into them.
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

public abstract class ListItemMentionMemberBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout iconWrapper;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView userTitle;
    @Bindable
    protected com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyMentionItemViewModel mViewModel;

    /**
     * The views arrive already looked up from the inflated layout; _localFieldCount tells the base
     * class how many observable fields the subclass tracks.
     */
    protected ListItemMentionMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout iconWrapper, android.widget.TextView name, android.widget.TextView userTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconWrapper = iconWrapper;
        this.name = name;
        this.userTitle = userTitle;
    }
    public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyMentionItemViewModel ViewModel);
    @Nullable
    public com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyMentionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new row is not
        // added to it.
        return ViewDataBinding.<ListItemMentionMemberBinding>inflateInternal(inflater, R.layout.list_item_mention_member, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMentionMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row gets no parent layout parameters until the caller adds it
        // somewhere.
        return ViewDataBinding.<ListItemMentionMemberBinding>inflateInternal(inflater, R.layout.list_item_mention_member, null, false, component);
    }

    public static ListItemMentionMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMentionMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding class to build for an already inflated
        // view.
        return (ListItemMentionMemberBinding)bind(component, view, R.layout.list_item_mention_member);
    }
}

/*
 * Binds list_item_topics_no_follow to a TopicsDetailItemViewModel: a card with topic name, lead
 * and icon, owner name, title, role label and icon, a member message and a member icon
 * RecyclerView. The fields are the layout's views plus two nested bindings for the included icon
 * layouts, and the concrete subclass fills them once. Every inflate and bind factory ends in
 * ViewDataBinding with this one layout id. The view model is set afterwards through the abstract
 * setViewModel.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.TopicsDetailItemViewModel;

abstract public class ListItemTopicsNoFollowBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    /**
     * The start and end guidelines carry no bound values; the subclass finds them by view id.
     */
    @NonNull
    public final Guideline end;
    @NonNull
    public final RecyclerView memberIconRecyclerView;
    @NonNull
    public final TextView memberMessage;
    @NonNull
    public final TextView ownerName;
    @NonNull
    public final TextView ownerRoleLabel;
    @NonNull
    public final Guideline start;
    /**
     * Nested binding for the included topic icon layout; its radius is set only on full
     * invalidation.
     */
    @NonNull
    public final PartsTopicsIconBinding topicsIcon;
    @NonNull
    public final TextView topicsLead;
    @NonNull
    public final TextView topicsName;
    /**
     * Nested binding for the included user icon layout, which is fed the owner icon URL.
     */
    @NonNull
    public final PartsIconBinding userIcon;
    @NonNull
    public final TextView userTitle;
    /**
     * Written by the subclass's setViewModel and null until then.
     */
    @Bindable
    protected TopicsDetailItemViewModel mViewModel;

    /**
     * The parameters follow field order, which differs from the slot order of the subclass's
     * binding array, so each argument there must match its cast.
     */
    protected ListItemTopicsNoFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView card, Guideline end, RecyclerView memberIconRecyclerView, TextView memberMessage,
        TextView ownerName, TextView ownerRoleLabel, Guideline start,
        PartsTopicsIconBinding topicsIcon, TextView topicsLead, TextView topicsName,
        PartsIconBinding userIcon, TextView userTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.end = end;
        this.memberIconRecyclerView = memberIconRecyclerView;
        this.memberMessage = memberMessage;
        this.ownerName = ownerName;
        this.ownerRoleLabel = ownerRoleLabel;
        this.start = start;
        this.topicsIcon = topicsIcon;
        this.topicsLead = topicsLead;
        this.topicsName = topicsName;
        this.userIcon = userIcon;
        this.userTitle = userTitle;
    }

    public abstract void setViewModel(@Nullable TopicsDetailItemViewModel viewModel);

    @Nullable
    public TopicsDetailItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemTopicsNoFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicsNoFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_topics_no_follow and returns the matching concrete binding.
        return ViewDataBinding.<ListItemTopicsNoFollowBinding>inflateInternal(inflater, R.layout.list_item_topics_no_follow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemTopicsNoFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicsNoFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false mean the root is returned unattached.
        return ViewDataBinding.<ListItemTopicsNoFollowBinding>inflateInternal(inflater, R.layout.list_item_topics_no_follow, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemTopicsNoFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicsNoFollowBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes view came from list_item_topics_no_follow.
        return (ListItemTopicsNoFollowBinding)bind(bindingComponent, view, R.layout.list_item_topics_no_follow);
    }
}

/*
 * Declares the header item of the topic detail list: 22 views from
 * R.layout.list_item_topic_detail_top exposed as final fields, plus a TopicDetailItemTopViewModel
 * variable whose setter a subclass supplies. The views are handed to the constructor once and
 * never reassigned. Static inflate and bind methods create or attach an instance for that layout,
 * and the short forms forward with DataBindingUtil's default binding component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicDetailItemTopViewModel;

public abstract class ListItemTopicDetailTopBinding extends ViewDataBinding {
    /**
     * Marked non-null, so callers use these fields without null checks once an instance exists.
     */
    @NonNull
    public final ConstraintLayout allMembersComponent;
    @NonNull
    public final TextView allMembersTitle;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final LinearLayout dateContainer;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    /**
     * No adapter or layout manager is set in this class; whatever uses the binding has to attach
     * them before items show.
     */
    @NonNull
    public final RecyclerView memberIconRecyclerView;
    @NonNull
    public final TextView membersCount;
    @NonNull
    public final TextView membersCountNin;
    @NonNull
    public final ConstraintLayout moderatorComponent;
    @NonNull
    public final LinearLayout ownerComponent;
    @NonNull
    public final ConstraintLayout toggleContainer;
    @NonNull
    public final ConstraintLayout toggleTopContainer;
    @NonNull
    public final TextView topMemberCount;
    @NonNull
    public final FrameLayout topicDescriptionBody;
    @NonNull
    public final TextView topicDescriptionTitle;
    /**
     * A PageIndicator view from the com.chahinem.pageindicator library; nothing in this class
     * links it to a paged list.
     */
    @NonNull
    public final PageIndicator topicDetailPageControlView;
    /**
     * As with the member icon list, no adapter is set in this class.
     */
    @NonNull
    public final RecyclerView topicModeratorRecyclerView;
    @NonNull
    public final TextView topicModeratorTitle;
    @NonNull
    public final TextView topicOwnerTitle;
    @NonNull
    public final TextView topicTitle;
    @NonNull
    public final ImageView topicTopButton;
    @NonNull
    public final LinearLayout tsubuTsubuComponent;
    /**
     * The last view model passed to setViewModel; it is null until then, and nothing in this class
     * reads it.
     */
    @Bindable
    protected TopicDetailItemTopViewModel mViewModel;

    /**
     * Parameters follow the same order as the fields. Several share a type, so swapping two
     * TextView or ConstraintLayout arguments still compiles but wires the wrong view to a field.
     */
    protected ListItemTopicDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout allMembersComponent, TextView allMembersTitle, ImageView arrow, LinearLayout dateContainer, View divider, RecyclerView memberIconRecyclerView, TextView membersCount, TextView membersCountNin, ConstraintLayout moderatorComponent, LinearLayout ownerComponent, ConstraintLayout toggleContainer, ConstraintLayout toggleTopContainer, TextView topMemberCount, FrameLayout topicDescriptionBody, TextView topicDescriptionTitle, PageIndicator topicDetailPageControlView, RecyclerView topicModeratorRecyclerView, TextView topicModeratorTitle, TextView topicOwnerTitle, TextView topicTitle, ImageView topicTopButton, LinearLayout tsubuTsubuComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allMembersComponent = allMembersComponent;
        this.allMembersTitle = allMembersTitle;
        this.arrow = arrow;
        this.dateContainer = dateContainer;
        this.divider = divider;
        this.memberIconRecyclerView = memberIconRecyclerView;
        this.membersCount = membersCount;
        this.membersCountNin = membersCountNin;
        this.moderatorComponent = moderatorComponent;
        this.ownerComponent = ownerComponent;
        this.toggleContainer = toggleContainer;
        this.toggleTopContainer = toggleTopContainer;
        this.topMemberCount = topMemberCount;
        this.topicDescriptionBody = topicDescriptionBody;
        this.topicDescriptionTitle = topicDescriptionTitle;
        this.topicDetailPageControlView = topicDetailPageControlView;
        this.topicModeratorRecyclerView = topicModeratorRecyclerView;
        this.topicModeratorTitle = topicModeratorTitle;
        this.topicOwnerTitle = topicOwnerTitle;
        this.topicTitle = topicTitle;
        this.topicTopButton = topicTopButton;
        this.tsubuTsubuComponent = tsubuTsubuComponent;
    }

    public abstract void setViewModel(@Nullable TopicDetailItemTopViewModel viewModel);

    @Nullable
    public TopicDetailItemTopViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemTopicDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_topic_detail_top and returns its binding; the component is only
        // passed along.
        return ViewDataBinding.<ListItemTopicDetailTopBinding>inflateInternal(inflater, R.layout.list_item_topic_detail_top, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTopicDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned detached.
        return ViewDataBinding.<ListItemTopicDetailTopBinding>inflateInternal(inflater, R.layout.list_item_topic_detail_top, null, false, component);
    }

    @NonNull
    public static ListItemTopicDetailTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTopicDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return (ListItemTopicDetailTopBinding)bind(component, view, R.layout.list_item_topic_detail_top);
    }
}

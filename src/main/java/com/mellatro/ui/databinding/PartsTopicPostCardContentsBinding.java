/*
 * Declares the views of the topic post card contents layout and one bindable view model, and
 * provides two ways to get the binding: inflating the layout anew or binding an already-inflated
 * view. Subclasses supply setViewModel, and getViewModel returns mViewModel. Every inflate and
 * bind overload goes through ViewDataBinding with this layout's resource id. The overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicPostViewModel;

public abstract class PartsTopicPostCardContentsBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final TextView commentTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconLock;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final TextView likeTitle;
    @NonNull
    public final RecyclerView memberIconRecyclerView;
    @NonNull
    public final ConstraintLayout membersComponent;
    @NonNull
    public final ConstraintLayout premiumArea;
    @NonNull
    public final TextView topicName;
    @NonNull
    public final TextView topicPostBody;
    @NonNull
    public final LinearLayout tsubuTsubuComponent;
    @NonNull
    public final LinearLayout userComponent;
    @Bindable
    protected TopicPostViewModel mViewModel;

    /**
     * Each view argument is stored in the public field of the same name. _localFieldCount goes to
     * ViewDataBinding, which sizes its observable-field tracking from it.
     */
    protected PartsTopicPostCardContentsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView commentCount, TextView commentTitle, View divider,
        ImageView iconLock, TextView likeCount, TextView likeTitle,
        RecyclerView memberIconRecyclerView, ConstraintLayout membersComponent,
        ConstraintLayout premiumArea, TextView topicName, TextView topicPostBody,
        LinearLayout tsubuTsubuComponent, LinearLayout userComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCount = commentCount;
        this.commentTitle = commentTitle;
        this.divider = divider;
        this.iconLock = iconLock;
        this.likeCount = likeCount;
        this.likeTitle = likeTitle;
        this.memberIconRecyclerView = memberIconRecyclerView;
        this.membersComponent = membersComponent;
        this.premiumArea = premiumArea;
        this.topicName = topicName;
        this.topicPostBody = topicPostBody;
        this.tsubuTsubuComponent = tsubuTsubuComponent;
        this.userComponent = userComponent;
    }

    public abstract void setViewModel(@Nullable TopicPostViewModel viewModel);

    @Nullable
    public TopicPostViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PartsTopicPostCardContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root. With attachToRoot false, root only supplies layout parameters and
        // the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsTopicPostCardContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartsTopicPostCardContentsBinding>inflateInternal(inflater, R.layout.parts_topic_post_card_contents, root, attachToRoot, component);
    }

    @NonNull
    public static PartsTopicPostCardContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsTopicPostCardContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated view gets no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<PartsTopicPostCardContentsBinding>inflateInternal(inflater, R.layout.parts_topic_post_card_contents, null, false, component);
    }

    public static PartsTopicPostCardContentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartsTopicPostCardContentsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view that already holds this layout. The lookup is keyed on this layout's id,
        // so the view must have been inflated from parts_topic_post_card_contents.
        return (PartsTopicPostCardContentsBinding)bind(component, view, R.layout.parts_topic_post_card_contents);
    }
}

/*
 * Declares the abstract binding for the parts_article_small_thumbnail_with_comment layout. It
 * holds the root ConstraintLayout, the bindings of the included small-thumbnail and comment
 * layouts, and the bindable padding and view model fields whose setters a subclass implements. The
 * static inflate and bind methods build an instance from that layout id through ViewDataBinding.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.ArticleSmallThumbnailWithCommentItemViewModel;

public abstract class PartsArticleSmallThumbnailWithCommentBinding extends ViewDataBinding {

    /**
     * Only top and bottom padding are bindable here, with no start or end. Subclass setters write
     * these protected fields, and the getters return them.
     */
    @Bindable
    protected Integer mPaddingBottom;
    /**
     * Bindings of the included layouts, kept as fields so callers can reach the nested views and
     * variables directly.
     */
    public final PartsArticleCommentBinding commentContainer;
    public final ConstraintLayout container;
    public final PartsArticleSmallThumbnailBinding smallThumbnail;

    @Bindable
    protected Integer mPaddingTop;

    @Bindable
    protected ArticleSmallThumbnailWithCommentItemViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass will
     * register.
     */
    protected PartsArticleSmallThumbnailWithCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, PartsArticleCommentBinding commentContainer, ConstraintLayout container,
        PartsArticleSmallThumbnailBinding smallThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContainer = commentContainer;
        this.container = container;
        this.smallThumbnail = smallThumbnail;
    }

    public abstract void setPaddingBottom(@Nullable Integer PaddingBottom);

    @Nullable
    public Integer getPaddingBottom() {
        return mPaddingBottom;
    }

    public abstract void setPaddingTop(@Nullable Integer PaddingTop);

    @Nullable
    public Integer getPaddingTop() {
        return mPaddingTop;
    }

    public abstract void setViewModel(@Nullable ArticleSmallThumbnailWithCommentItemViewModel ViewModel);

    @Nullable
    public ArticleSmallThumbnailWithCommentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PartsArticleSmallThumbnailWithCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsArticleSmallThumbnailWithCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding. attachToRoot decides
        // whether the inflated tree is added to root.
        return ViewDataBinding.<PartsArticleSmallThumbnailWithCommentBinding>inflateInternal(inflater, R.layout.parts_article_small_thumbnail_with_comment, root, attachToRoot, component);
    }

    @NonNull
    public static PartsArticleSmallThumbnailWithCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsArticleSmallThumbnailWithCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent and attachToRoot false means the root view is never attached,
        // and layout parameters that depend on a parent are not resolved.
        return ViewDataBinding.<PartsArticleSmallThumbnailWithCommentBinding>inflateInternal(inflater, R.layout.parts_article_small_thumbnail_with_comment, null, false, component);
    }

    public static PartsArticleSmallThumbnailWithCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartsArticleSmallThumbnailWithCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast of the generic result to succeed.
        return (PartsArticleSmallThumbnailWithCommentBinding)bind(component, view, R.layout.parts_article_small_thumbnail_with_comment);
    }
}

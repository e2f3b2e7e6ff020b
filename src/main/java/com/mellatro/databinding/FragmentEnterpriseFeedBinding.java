/*
 * Exposes the views of fragment_enterprise_feed as typed fields: an AppBarLayout with a toolbar, a
 * header and a tab strip, a ViewPager, containers, and two groups of bubble views, each with like
 * and follow icons and texts. The class also carries one bindable variable, an
 * EnterpriseFeedViewModel, and leaves its setter to a subclass. inflate creates a new tree from
 * the layout, and bind wraps an existing one. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.github.library.bubbleview.BubbleLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.mellatro.R;
import com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel;
import com.mellatro.view.widget.header.TopHeader;

public abstract class FragmentEnterpriseFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView doubleBubbleFollowIcon;

  @NonNull
  public final TextView doubleBubbleFollowText;

  @NonNull
  public final ImageView doubleBubbleLikeIcon;

  @NonNull
  public final TextView doubleBubbleLikeText;

  @NonNull
  public final BubbleLinearLayout doubleBubbleLinearLayout;

  @NonNull
  public final Space doubleBubbleSpace;

  @NonNull
  public final FrameLayout enterpriseContainer;

  @NonNull
  public final CoordinatorLayout enterpriseFeedContainer;

  @NonNull
  public final PagerSlidingTabStrip enterpriseTabContainer;

  @NonNull
  public final FrameLayout enterpriseTop;

  @NonNull
  public final ViewPager enterpriseViewpager;

  @NonNull
  public final LinearLayout singleBubbleFollowContainer;

  @NonNull
  public final ImageView singleBubbleFollowIcon;

  @NonNull
  public final TextView singleBubbleFollowText;

  @NonNull
  public final LinearLayout singleBubbleLikeContainer;

  @NonNull
  public final ImageView singleBubbleLikeIcon;

  @NonNull
  public final TextView singleBubbleLikeText;

  @NonNull
  public final BubbleLinearLayout singleBubbleLinearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopHeader topHeader;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Bindable view model; it stays null until the subclass setter stores one.
   */
  @Bindable
  protected EnterpriseFeedViewModel mViewModel;

  /**
   * Twenty-two views arrive already located, and both the field list and this parameter list are
   * alphabetical. A new view must go at the matching position in the subclass's call, or a
   * same-typed neighbour would be bound in its place.
   */
  protected FragmentEnterpriseFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView doubleBubbleFollowIcon,
      TextView doubleBubbleFollowText, ImageView doubleBubbleLikeIcon,
      TextView doubleBubbleLikeText, BubbleLinearLayout doubleBubbleLinearLayout,
      Space doubleBubbleSpace, FrameLayout enterpriseContainer,
      CoordinatorLayout enterpriseFeedContainer, PagerSlidingTabStrip enterpriseTabContainer,
      FrameLayout enterpriseTop, ViewPager enterpriseViewpager,
      LinearLayout singleBubbleFollowContainer, ImageView singleBubbleFollowIcon,
      TextView singleBubbleFollowText, LinearLayout singleBubbleLikeContainer,
      ImageView singleBubbleLikeIcon, TextView singleBubbleLikeText,
      BubbleLinearLayout singleBubbleLinearLayout, Toolbar toolbar, TopHeader topHeader,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.doubleBubbleFollowIcon = doubleBubbleFollowIcon;
    this.doubleBubbleFollowText = doubleBubbleFollowText;
    this.doubleBubbleLikeIcon = doubleBubbleLikeIcon;
    this.doubleBubbleLikeText = doubleBubbleLikeText;
    this.doubleBubbleLinearLayout = doubleBubbleLinearLayout;
    this.doubleBubbleSpace = doubleBubbleSpace;
    this.enterpriseContainer = enterpriseContainer;
    this.enterpriseFeedContainer = enterpriseFeedContainer;
    this.enterpriseTabContainer = enterpriseTabContainer;
    this.enterpriseTop = enterpriseTop;
    this.enterpriseViewpager = enterpriseViewpager;
    this.singleBubbleFollowContainer = singleBubbleFollowContainer;
    this.singleBubbleFollowIcon = singleBubbleFollowIcon;
    this.singleBubbleFollowText = singleBubbleFollowText;
    this.singleBubbleLikeContainer = singleBubbleLikeContainer;
    this.singleBubbleLikeIcon = singleBubbleLikeIcon;
    this.singleBubbleLikeText = singleBubbleLikeText;
    this.singleBubbleLinearLayout = singleBubbleLinearLayout;
    this.toolbar = toolbar;
    this.topHeader = topHeader;
    this.topLayout = topLayout;
  }

  /**
   * Implemented by the subclass. setVariable also routes one variable id here.
   */
  public abstract void setViewModel(@Nullable EnterpriseFeedViewModel viewModel);

  /**
   * Returns the last stored model, or null if none has been set.
   */
  @Nullable
  public EnterpriseFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterpriseFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterpriseFeedBinding>inflateInternal(inflater, R.layout.fragment_enterprise_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterpriseFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached, without parent layout params.
    return ViewDataBinding.<FragmentEnterpriseFeedBinding>inflateInternal(inflater, R.layout.fragment_enterprise_feed, null, false, component);
  }

  public static FragmentEnterpriseFeedBinding bind(@NonNull View view) {
    // Resolves the binding from the view's layout through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_enterprise_feed.
    return (FragmentEnterpriseFeedBinding)bind(component, view, R.layout.fragment_enterprise_feed);
  }
}

/*
 * Declares the typed view holder for the activity_main layout: one final field per exposed view,
 * plus a bindable MainViewModel slot. All the static inflate and bind factories pass
 * R.layout.activity_main to the data-binding runtime. The runtime builds a concrete subclass,
 * which reads the views out of the inflated tree and passes them up through the protected
 * constructor. Callers get an instance only through these factories. After that, they call
 * setViewModel and read views from the fields, and the subclass decides what storing a model
 * triggers.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.mediarouter.app.MediaRouteButton;

import com.github.library.bubbleview.BubbleLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.mellatro.R;
import com.mellatro.view.model.MainViewModel;
import com.mellatro.view.widget.CustomHeaderTitleView;
import com.mellatro.view.widget.DigBackgroundFrameLayout;
import com.mellatro.view.widget.EnvironmentTextView;
import com.mellatro.view.widget.NonSwipeableFadeViewPager;
import com.mellatro.view.widget.header.TopHeader;

/**
 * Abstract so that only an implementation that knows the slot layout of the inflated tree can
 * build it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final NonSwipeableFadeViewPager bottomViewpager;

  @NonNull
  public final FrameLayout bottomViewpagerContainer;

  @NonNull
  public final FrameLayout buttomNavigationContainer;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CustomHeaderTitleView customHeader;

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
  public final View dummyFab;

  @NonNull
  public final EnvironmentTextView environmentText;

  @NonNull
  public final RelativeLayout firstMypickOverlay;

  @NonNull
  public final FloatingActionButton followSettingButton;

  @NonNull
  public final ImageView headerBadge;

  @NonNull
  public final View mainHeaderShadow;

  @NonNull
  public final MediaRouteButton mediaRoutePageTop;

  @NonNull
  public final NavigationView navView;

  /**
   * In ActivityMainBindingImpl this field gets slot 0, the root of the inflated tree, not a child
   * view.
   */
  @NonNull
  public final DrawerLayout navigation;

  @NonNull
  public final FrameLayout notificationButton;

  @NonNull
  public final ImageView notificationButtonIcon;

  @NonNull
  public final TextView overlayDescription;

  @NonNull
  public final Button overlayOkButton;

  @NonNull
  public final FrameLayout pickButton;

  @NonNull
  public final ImageView pickButtonIcon;

  @NonNull
  public final BubbleLinearLayout pickPromoteBubble;

  @NonNull
  public final FrameLayout pickPromoteButton;

  @NonNull
  public final DigBackgroundFrameLayout pickPromoteContainer;

  @NonNull
  public final FloatingActionButton postUrlButton;

  @NonNull
  public final FrameLayout searchButton;

  @NonNull
  public final ImageView searchButtonIcon;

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
  public final FrameLayout top;

  @NonNull
  public final TopHeader topHeader;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Protected so the subclass's setViewModel can store into it. It stays null until a model is set
   * and can be set back to null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Takes the binding component, the root, the count of observable local fields, and then one
   * resolved view per field in field order. A swapped argument of a compatible type would attach
   * the wrong view to a field without any error.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView arrowIcon, BottomNavigationView bottomNavigation,
      NonSwipeableFadeViewPager bottomViewpager, FrameLayout bottomViewpagerContainer,
      FrameLayout buttomNavigationContainer, CoordinatorLayout container,
      CustomHeaderTitleView customHeader, ImageView doubleBubbleFollowIcon,
      TextView doubleBubbleFollowText, ImageView doubleBubbleLikeIcon,
      TextView doubleBubbleLikeText, BubbleLinearLayout doubleBubbleLinearLayout,
      Space doubleBubbleSpace, View dummyFab, EnvironmentTextView environmentText,
      RelativeLayout firstMypickOverlay, FloatingActionButton followSettingButton,
      ImageView headerBadge, View mainHeaderShadow, MediaRouteButton mediaRoutePageTop,
      NavigationView navView, DrawerLayout navigation, FrameLayout notificationButton,
      ImageView notificationButtonIcon, TextView overlayDescription, Button overlayOkButton,
      FrameLayout pickButton, ImageView pickButtonIcon, BubbleLinearLayout pickPromoteBubble,
      FrameLayout pickPromoteButton, DigBackgroundFrameLayout pickPromoteContainer,
      FloatingActionButton postUrlButton, FrameLayout searchButton, ImageView searchButtonIcon,
      LinearLayout singleBubbleFollowContainer, ImageView singleBubbleFollowIcon,
      TextView singleBubbleFollowText, LinearLayout singleBubbleLikeContainer,
      ImageView singleBubbleLikeIcon, TextView singleBubbleLikeText,
      BubbleLinearLayout singleBubbleLinearLayout, Toolbar toolbar, FrameLayout top,
      TopHeader topHeader, ConstraintLayout topLayout) {
    // ViewDataBinding keeps the root and component from this call, and the inflate, bind and
    // rebind paths rely on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.arrowIcon = arrowIcon;
    this.bottomNavigation = bottomNavigation;
    this.bottomViewpager = bottomViewpager;
    this.bottomViewpagerContainer = bottomViewpagerContainer;
    this.buttomNavigationContainer = buttomNavigationContainer;
    this.container = container;
    this.customHeader = customHeader;
    this.doubleBubbleFollowIcon = doubleBubbleFollowIcon;
    this.doubleBubbleFollowText = doubleBubbleFollowText;
    this.doubleBubbleLikeIcon = doubleBubbleLikeIcon;
    this.doubleBubbleLikeText = doubleBubbleLikeText;
    this.doubleBubbleLinearLayout = doubleBubbleLinearLayout;
    this.doubleBubbleSpace = doubleBubbleSpace;
    this.dummyFab = dummyFab;
    this.environmentText = environmentText;
    this.firstMypickOverlay = firstMypickOverlay;
    this.followSettingButton = followSettingButton;
    this.headerBadge = headerBadge;
    this.mainHeaderShadow = mainHeaderShadow;
    this.mediaRoutePageTop = mediaRoutePageTop;
    this.navView = navView;
    this.navigation = navigation;
    this.notificationButton = notificationButton;
    this.notificationButtonIcon = notificationButtonIcon;
    this.overlayDescription = overlayDescription;
    this.overlayOkButton = overlayOkButton;
    this.pickButton = pickButton;
    this.pickButtonIcon = pickButtonIcon;
    this.pickPromoteBubble = pickPromoteBubble;
    this.pickPromoteButton = pickPromoteButton;
    this.pickPromoteContainer = pickPromoteContainer;
    this.postUrlButton = postUrlButton;
    this.searchButton = searchButton;
    this.searchButtonIcon = searchButtonIcon;
    this.singleBubbleFollowContainer = singleBubbleFollowContainer;
    this.singleBubbleFollowIcon = singleBubbleFollowIcon;
    this.singleBubbleFollowText = singleBubbleFollowText;
    this.singleBubbleLikeContainer = singleBubbleLikeContainer;
    this.singleBubbleLikeIcon = singleBubbleLikeIcon;
    this.singleBubbleLikeText = singleBubbleLikeText;
    this.singleBubbleLinearLayout = singleBubbleLinearLayout;
    this.toolbar = toolbar;
    this.top = top;
    this.topHeader = topHeader;
    this.topLayout = topLayout;
  }

  /**
   * Abstract so each implementation decides how storing a model affects its pending bindings. A
   * null model is accepted.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if nothing was stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component from DataBindingUtil and defers to the Object-typed
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main under root. When attachToRoot is false, root only lends layout params
    // and the new tree is not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent, so the root view gets no layout params from a container at
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the returned root is detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_main inflation. The default component is
    // supplied before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

/*
 * Typed holder for the views of the row_topic_post_like layout. It has fifteen public final
 * fields, filled once by the constructor, and static factories that either inflate the layout or
 * wrap a view already inflated from it. Every factory ends in the library's inflateInternal or
 * bind with R.layout.row_topic_post_like. The object returned is therefore whatever binding the
 * library maps to that layout id, and callers reach each view through a field instead of searching
 * the tree.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;

public abstract class RowTopicPostLikeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final FeedDividerView feedDivider;

  @NonNull
  public final TextView likeLabel1;

  @NonNull
  public final TextView likeLabel2;

  @NonNull
  public final TextView likeLabel3;

  @NonNull
  public final FrameLayout likedMenuContainer;

  @NonNull
  public final SimpleUserProfileView likedProfile;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topicContainer;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final ConstraintLayout topicPostContainer;

  @NonNull
  public final SimpleUserProfileView topicPostProfile;

  /**
   * Views arrive positionally. Six parameters are TextViews, and two pairs share ConstraintLayout
   * and SimpleUserProfileView, so a subclass that swaps two same-typed arguments still compiles
   * but ties a field to the wrong view.
   */
  protected RowTopicPostLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView contentContainer, FeedDividerView feedDivider, TextView likeLabel1,
      TextView likeLabel2, TextView likeLabel3, FrameLayout likedMenuContainer,
      SimpleUserProfileView likedProfile, ImageView menu, FeedModuleSectionHeaderView sectionHeader,
      TextView text, TextView title, ConstraintLayout topicContainer, TextView topicName,
      ConstraintLayout topicPostContainer, SimpleUserProfileView topicPostProfile) {
    // The parent must be set up first: it stores the binding component, the root view and the
    // number of observable local fields, which the shown subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.feedDivider = feedDivider;
    this.likeLabel1 = likeLabel1;
    this.likeLabel2 = likeLabel2;
    this.likeLabel3 = likeLabel3;
    this.likedMenuContainer = likedMenuContainer;
    this.likedProfile = likedProfile;
    this.menu = menu;
    this.sectionHeader = sectionHeader;
    this.text = text;
    this.title = title;
    this.topicContainer = topicContainer;
    this.topicName = topicName;
    this.topicPostContainer = topicPostContainer;
    this.topicPostProfile = topicPostProfile;
  }

  /**
   * Forwards to the four-argument form with the library's default component, which stays null
   * unless the app has installed one.
   */
  @NonNull
  public static RowTopicPostLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowTopicPostLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the row's top view; with true,
    // the inflated row is also added to root.
    return ViewDataBinding.<RowTopicPostLikeBinding>inflateInternal(inflater, R.layout.row_topic_post_like, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopicPostLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowTopicPostLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes declared on the layout's top view are ignored.
    return ViewDataBinding.<RowTopicPostLikeBinding>inflateInternal(inflater, R.layout.row_topic_post_like, null, false, component);
  }

  @NonNull
  public static RowTopicPostLikeBinding bind(@NonNull View view) {
    // Wraps an existing view tree from row_topic_post_like instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowTopicPostLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is declared with the general binding type, so the result is cast to this
    // class.
    return (RowTopicPostLikeBinding)bind(component, view, R.layout.row_topic_post_like);
  }
}

/*
 * Holds fifteen views of the account summary layout as public final fields. They mix platform
 * widgets, app widgets such as BadgeView and FollowAllButton, and a PageIndicator from the
 * com.chahinem.pageindicator library. A subclass finds the views and passes them through the
 * protected constructor, and the two inflate overloads create that subclass with the default
 * binding component.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.view_account_summary.
 */
public abstract class ViewAccountSummaryBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.BadgeView badge;

  @NonNull
  public final android.widget.LinearLayout careerContainer;

  /**
   * editBtn, follower, following, footerMenu and managingTopicComponent are typed only as View, so
   * callers get just the View API on them unless they cast.
   */
  @NonNull
  public final android.view.View editBtn;

  @NonNull
  public final com.mellatro.view.widget.FollowAllButton followBtn;

  @NonNull
  public final android.view.View follower;

  @NonNull
  public final android.widget.TextView followerCount;

  @NonNull
  public final android.view.View following;

  @NonNull
  public final android.widget.TextView followingCount;

  @NonNull
  public final android.view.View footerMenu;

  @NonNull
  public final android.view.View managingTopicComponent;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicHorizontalRecyclerView;

  @NonNull
  public final com.chahinem.pageindicator.PageIndicator topicPageControlView;

  @NonNull
  public final android.widget.ImageView userIcon;

  @NonNull
  public final android.widget.TextView username;

  /**
   * After the first three arguments, each view goes to the field with the same name, in
   * declaration order. Several share the View or TextView type, so swapping two of them, such as
   * followerCount and followingCount, would compile but wire the wrong views.
   */
  protected ViewAccountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.BadgeView badge,
      android.widget.LinearLayout careerContainer,
      android.view.View editBtn,
      com.mellatro.view.widget.FollowAllButton followBtn,
      android.view.View follower,
      android.widget.TextView followerCount,
      android.view.View following,
      android.widget.TextView followingCount,
      android.view.View footerMenu,
      android.view.View managingTopicComponent,
      android.widget.TextView title,
      androidx.recyclerview.widget.RecyclerView topicHorizontalRecyclerView,
      com.chahinem.pageindicator.PageIndicator topicPageControlView,
      android.widget.ImageView userIcon,
      android.widget.TextView username) {
    // The base constructor runs first. Each field is then assigned exactly once and stays fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.careerContainer = careerContainer;
    this.editBtn = editBtn;
    this.followBtn = followBtn;
    this.follower = follower;
    this.followerCount = followerCount;
    this.following = following;
    this.followingCount = followingCount;
    this.footerMenu = footerMenu;
    this.managingTopicComponent = managingTopicComponent;
    this.title = title;
    this.topicHorizontalRecyclerView = topicHorizontalRecyclerView;
    this.topicPageControlView = topicPageControlView;
    this.userIcon = userIcon;
    this.username = username;
  }

  /**
   * attachToRoot true adds the summary to root. false uses root only for layout parameters, and a
   * null root provides neither.
   */
  @NonNull
  public static ViewAccountSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewAccountSummaryBinding>inflateInternal(inflater, R.layout.view_account_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and false: the summary is returned unattached, without the
   * layout parameters on its root element.
   */
  @NonNull
  public static ViewAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewAccountSummaryBinding>inflateInternal(inflater, R.layout.view_account_summary, null, false, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Exposes thirteen views of view_user_rank: currentUserRank, rankImage, pickLevelDescription, and
 * two parallel groups, each made of a circular ProgressBar, a layout ProgressBar, a description
 * and current and end date texts. The layout is inflated through inflateInternal with the default
 * binding component. The concrete binding it returns passes every view to the constructor below in
 * the declared order.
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
 * Binding for R.layout.view_user_rank.
 */
public abstract class ViewUserRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar circularProgressOne;

  @NonNull
  public final android.widget.ProgressBar circularProgressTwo;

  @NonNull
  public final android.widget.TextView currentUserRank;

  @NonNull
  public final android.widget.TextView pickLevelDescription;

  @NonNull
  public final android.widget.TextView progressOneCurrentDateText;

  @NonNull
  public final android.widget.TextView progressOneDescription;

  @NonNull
  public final android.widget.TextView progressOneEndDateText;

  /**
   * Typed as a ProgressBar, the same type as circularProgressOne, so the two could be swapped
   * without a compile error.
   */
  @NonNull
  public final android.widget.ProgressBar progressOneLayout;

  @NonNull
  public final android.widget.TextView progressTwoCurrentDateText;

  @NonNull
  public final android.widget.TextView progressTwoDescription;

  @NonNull
  public final android.widget.TextView progressTwoEndDateText;

  @NonNull
  public final android.widget.ProgressBar progressTwoLayout;

  @NonNull
  public final android.widget.ImageView rankImage;

  /**
   * Eight TextView and four ProgressBar parameters sit side by side, so the order must match the
   * subclass exactly. A swap among them would compile and bind texts or bars to the wrong views.
   */
  protected ViewUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar circularProgressOne,
      android.widget.ProgressBar circularProgressTwo,
      android.widget.TextView currentUserRank,
      android.widget.TextView pickLevelDescription,
      android.widget.TextView progressOneCurrentDateText,
      android.widget.TextView progressOneDescription,
      android.widget.TextView progressOneEndDateText,
      android.widget.ProgressBar progressOneLayout,
      android.widget.TextView progressTwoCurrentDateText,
      android.widget.TextView progressTwoDescription,
      android.widget.TextView progressTwoEndDateText,
      android.widget.ProgressBar progressTwoLayout,
      android.widget.ImageView rankImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressOne = circularProgressOne;
    this.circularProgressTwo = circularProgressTwo;
    this.currentUserRank = currentUserRank;
    this.pickLevelDescription = pickLevelDescription;
    this.progressOneCurrentDateText = progressOneCurrentDateText;
    this.progressOneDescription = progressOneDescription;
    this.progressOneEndDateText = progressOneEndDateText;
    this.progressOneLayout = progressOneLayout;
    this.progressTwoCurrentDateText = progressTwoCurrentDateText;
    this.progressTwoDescription = progressTwoDescription;
    this.progressTwoEndDateText = progressTwoEndDateText;
    this.progressTwoLayout = progressTwoLayout;
    this.rankImage = rankImage;
  }

  @NonNull
  public static ViewUserRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated rank view is added to root straight away.
    return ViewDataBinding.<ViewUserRankBinding>inflateInternal(inflater, R.layout.view_user_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent until the
    // caller adds it.
    return ViewDataBinding.<ViewUserRankBinding>inflateInternal(inflater, R.layout.view_user_rank, null, false, DataBindingUtil.getDefaultComponent());
  }
}

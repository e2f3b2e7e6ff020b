/*
 * Gives typed access to six views of the fragment_community_detail layout: a LinearLayout, a
 * RecyclerView, a NestedScrollView and three TextViews. It declares no bindable variable, so
 * callers read and fill these views through the public fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, always with this
 * layout id. The short overloads fall back to DataBindingUtil's default component.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class FragmentCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAllMember;

  @NonNull
  public final TextView rankingTitle;

  @NonNull
  public final RecyclerView recyclerCommunityRankingUser;

  /**
   * Held separately from the views it contains, so callers can work with the scroll container
   * itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textCommunityInfo;

  @NonNull
  public final TextView textCommunityMemberSize;

  /**
   * Fields are assigned straight from the arguments in the same order. A subclass must pass each
   * view in this parameter order, or a field will hold the wrong view or fail the cast.
   */
  protected FragmentCommunityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAllMember, TextView rankingTitle,
      RecyclerView recyclerCommunityRankingUser, NestedScrollView scrollView,
      TextView textCommunityInfo, TextView textCommunityMemberSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAllMember = layoutAllMember;
    this.rankingTitle = rankingTitle;
    this.recyclerCommunityRankingUser = recyclerCommunityRankingUser;
    this.scrollView = scrollView;
    this.textCommunityInfo = textCommunityInfo;
    this.textCommunityMemberSize = textCommunityMemberSize;
  }

  /**
   * Inflates with no parent and attachToRoot false, returning a root that belongs to no ViewGroup
   * yet.
   */
  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityDetailBinding>inflateInternal(inflater, R.layout.fragment_community_detail, null, false, component);
  }

  /**
   * Uses the parent for layout params and adds the root to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityDetailBinding>inflateInternal(inflater, R.layout.fragment_community_detail, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating one. The cast in the
   * component overload assumes the view was inflated from fragment_community_detail.
   */
  @NonNull
  public static FragmentCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommunityDetailBinding)bind(component, view, R.layout.fragment_community_detail);
  }
}

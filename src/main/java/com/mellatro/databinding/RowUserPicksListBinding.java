/*
 * Gives callers typed access to the views in the row_user_picks_list layout, along with the static
 * entry points that produce that access. The inflate overloads build the view tree from the layout
 * resource, and the bind overloads attach to a tree that is already inflated. The non-deprecated
 * overloads only add DataBindingUtil's default component and forward to the deprecated ones, which
 * call into ViewDataBinding. Every view reference is final and set once in the constructor, so a
 * caller can keep a field such as pickedNewsList for as long as it holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;

/**
 * Abstract, so instances come only from RowUserPicksListBindingImpl. That class finds each view in
 * the inflated tree and passes it to the protected constructor.
 */
public abstract class RowUserPicksListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final FeedDividerView feedDivider;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final FrameLayout newArrivalMenuContainer;

  @NonNull
  public final SimpleUserProfileView newArrivalProfile;

  @NonNull
  public final SimpleUserProfileView newArrivalProfileDummy;

  @NonNull
  public final TextView pickedCountInPicked;

  @NonNull
  public final TextView pickedCountInPickedDummy;

  @NonNull
  public final RecyclerView pickedNewsList;

  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  @NonNull
  public final ConstraintLayout singleNewArrivalNewsContainer2;

  @NonNull
  public final NewsArticleView singlePickedNews2;

  /**
   * Stores the thirteen view references in parameter order and passes the component, root and
   * field count to ViewDataBinding. RowUserPicksListBindingImpl passes 0 as _localFieldCount
   * because this layout observes no fields.
   */
  protected RowUserPicksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView contentContainer, FeedDividerView feedDivider,
      ConstraintLayout listContainer, ImageView menu, FrameLayout newArrivalMenuContainer,
      SimpleUserProfileView newArrivalProfile, SimpleUserProfileView newArrivalProfileDummy,
      TextView pickedCountInPicked, TextView pickedCountInPickedDummy,
      RecyclerView pickedNewsList, FeedModuleSectionHeaderView sectionHeader,
      ConstraintLayout singleNewArrivalNewsContainer2, NewsArticleView singlePickedNews2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.feedDivider = feedDivider;
    this.listContainer = listContainer;
    this.menu = menu;
    this.newArrivalMenuContainer = newArrivalMenuContainer;
    this.newArrivalProfile = newArrivalProfile;
    this.newArrivalProfileDummy = newArrivalProfileDummy;
    this.pickedCountInPicked = pickedCountInPicked;
    this.pickedCountInPickedDummy = pickedCountInPickedDummy;
    this.pickedNewsList = pickedNewsList;
    this.sectionHeader = sectionHeader;
    this.singleNewArrivalNewsContainer2 = singleNewArrivalNewsContainer2;
    this.singlePickedNews2 = singlePickedNews2;
  }

  @NonNull
  public static RowUserPicksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed explicitly, so this overload matches the deprecated one
    // except that the caller cannot choose a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static RowUserPicksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_user_picks_list and returns its binding, typed by the
    // explicit type argument. As with LayoutInflater, attachToRoot true adds the tree to root,
    // while false only uses root for layout parameters.
    return ViewDataBinding.<RowUserPicksListBinding>inflateInternal(inflater, R.layout.row_user_picks_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserPicksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no component of the caller's choosing. The deprecated overload it reaches
    // inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static RowUserPicksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's own root view is returned unattached.
    return ViewDataBinding.<RowUserPicksListBinding>inflateInternal(inflater, R.layout.row_user_picks_list, null, false, component);
  }

  @NonNull
  public static RowUserPicksListBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from row_user_picks_list. The layout id passed
    // further down tells the runtime which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowUserPicksListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding looked up for this layout id to this type.
    return (RowUserPicksListBinding)bind(component, view, R.layout.row_user_picks_list);
  }
}

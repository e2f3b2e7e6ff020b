/*
 * Gives typed access to fifteen views of the row_theme_list layout through final fields, and
 * offers static factories that inflate that layout or attach to an existing view of it. The fields
 * combine a section header, a rounded content area, a header row of icon, title, arrow and
 * description, their paired "Dummy" views, a menu, a RecyclerView and a divider. The layout's root
 * is not among the fields. A subclass finds the views and passes them to the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_theme_list, and the overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.view.widget.PRView;

public abstract class RowThemeListBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, not from the root slot.
   */
  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final FeedDividerView divider;

  @NonNull
  public final ImageView menu;

  /**
   * Filled from slot 6, whose table entry uses a raw id number instead of an R.id name.
   */
  @NonNull
  public final PRView prView;

  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  @NonNull
  public final TextView themeDescription;

  @NonNull
  public final TextView themeDescriptionDummy;

  @NonNull
  public final ImageView themeHeaderArrow;

  @NonNull
  public final ConstraintLayout themeHeaderContainer;

  @NonNull
  public final ImageView themeHeaderIcon;

  @NonNull
  public final ImageView themeHeaderIconDummy;

  /**
   * Exposed as a RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final FrameLayout themeMenuContainer;

  @NonNull
  public final TextView themeTitle;

  @NonNull
  public final TextView themeTitleDummy;

  /**
   * Arguments follow the fields' alphabetical order. Four ImageViews and four TextViews share
   * types, so swapping two of them would compile and bind the wrong view.
   */
  protected RowThemeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView contentContainer, FeedDividerView divider, ImageView menu,
      PRView prView, FeedModuleSectionHeaderView sectionHeader, TextView themeDescription,
      TextView themeDescriptionDummy, ImageView themeHeaderArrow,
      ConstraintLayout themeHeaderContainer, ImageView themeHeaderIcon,
      ImageView themeHeaderIconDummy, RecyclerView themeList, FrameLayout themeMenuContainer,
      TextView themeTitle, TextView themeTitleDummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.menu = menu;
    this.prView = prView;
    this.sectionHeader = sectionHeader;
    this.themeDescription = themeDescription;
    this.themeDescriptionDummy = themeDescriptionDummy;
    this.themeHeaderArrow = themeHeaderArrow;
    this.themeHeaderContainer = themeHeaderContainer;
    this.themeHeaderIcon = themeHeaderIcon;
    this.themeHeaderIconDummy = themeHeaderIconDummy;
    this.themeList = themeList;
    this.themeMenuContainer = themeMenuContainer;
    this.themeTitle = themeTitle;
    this.themeTitleDummy = themeTitleDummy;
  }

  @NonNull
  public static RowThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowThemeListBinding>inflateInternal(inflater, R.layout.row_theme_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no layout params resolved
    // from a parent.
    return ViewDataBinding.<RowThemeListBinding>inflateInternal(inflater, R.layout.row_theme_list, null, false, component);
  }

  public static RowThemeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThemeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from row_theme_list instead of inflating a new tree.
    return (RowThemeListBinding)bind(component, view, R.layout.row_theme_list);
  }
}

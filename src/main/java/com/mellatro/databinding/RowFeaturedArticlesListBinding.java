/*
 * Gives typed access to the views of the row_featured_articles_list layout, with both its
 * container fields typed as ConstraintLayout. The list field uses HorizontalCarouselRecyclerView
 * rather than a plain RecyclerView. The concrete subclass finds the views and passes them to the
 * protected constructor. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * this layout's id.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.featured.HorizontalCarouselRecyclerView;

public abstract class RowFeaturedArticlesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView articlesDescription;

  @NonNull
  public final HorizontalCarouselRecyclerView articlesList;

  @NonNull
  public final TextView articlesTitle;

  @NonNull
  public final ConstraintLayout articlesTitleLayout;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final ImageView star;

  /**
   * Parameter order follows the field names. The subclass passes bindings[4] first, as
   * articlesDescription, and bindings[0] fifth, as parentContainer.
   */
  protected RowFeaturedArticlesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articlesDescription, HorizontalCarouselRecyclerView articlesList,
      TextView articlesTitle, ConstraintLayout articlesTitleLayout,
      ConstraintLayout parentContainer, ImageView star) {
    // 0 observable fields are passed on from the subclass, so the base class sets up no field
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesDescription = articlesDescription;
    this.articlesList = articlesList;
    this.articlesTitle = articlesTitle;
    this.articlesTitleLayout = articlesTitleLayout;
    this.parentContainer = parentContainer;
    this.star = star;
  }

  @NonNull
  public static RowFeaturedArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root or root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base helper which binding class to build.
    return ViewDataBinding.<RowFeaturedArticlesListBinding>inflateInternal(inflater,
        R.layout.row_featured_articles_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeaturedArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree stays detached until the caller adds it.
    return ViewDataBinding.<RowFeaturedArticlesListBinding>inflateInternal(inflater, R.layout.row_featured_articles_list, null, false, component);
  }

  @NonNull
  public static RowFeaturedArticlesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeaturedArticlesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root.
    return (RowFeaturedArticlesListBinding)bind(component, view, R.layout.row_featured_articles_list);
  }
}

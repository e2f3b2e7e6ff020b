/*
 * Declares the typed binding for the trend article layout: a card, a comment text view, two
 * guidelines, a container and two included bindings (user and small thumbnail), all bound to one
 * trend view model. The subclass supplies the views through the constructor, and the static
 * inflate and bind methods all resolve to the trend article layout resource.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.TrendNewsItemViewModel;

public abstract class PartsArticleTrendBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView article;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView comment;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline end;
  /**
   * Included binding for the small-thumbnail layout, reused inside this card.
   */
  @NonNull
  public final com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding smallThumbnail;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline start;
  /**
   * Included binding for the user layout.
   */
  @NonNull
  public final com.mellatro.ui.databinding.PartsNewsFeedUserBinding userComponent;
  /**
   * Holds the bindable view model; it is written only through the subclass's setViewModel.
   */
  @Bindable
  protected TrendNewsItemViewModel mViewModel;

  /**
   * The views and included bindings arrive already looked up, and _localFieldCount sets how many
   * observable local fields the base class tracks.
   */
  protected PartsArticleTrendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView article, androidx.appcompat.widget.AppCompatTextView comment, androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.Guideline end, com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding smallThumbnail, androidx.constraintlayout.widget.Guideline start, com.mellatro.ui.databinding.PartsNewsFeedUserBinding userComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article = article;
    this.comment = comment;
    this.container = container;
    this.end = end;
    this.smallThumbnail = smallThumbnail;
    this.start = start;
    this.userComponent = userComponent;
  }
  /**
   * Implementations must store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TrendNewsItemViewModel ViewModel);
  @Nullable
  public TrendNewsItemViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static PartsArticleTrendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Without a component argument the library's default DataBindingComponent is used.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PartsArticleTrendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PartsArticleTrendBinding>inflateInternal(inflater, R.layout.parts_article_trend, parent, attachToParent, component);
  }
  @NonNull
  public static PartsArticleTrendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PartsArticleTrendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<PartsArticleTrendBinding>inflateInternal(inflater, R.layout.parts_article_trend, null, false, component);
  }
  @NonNull
  public static PartsArticleTrendBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PartsArticleTrendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds to a view already inflated from the trend article layout rather than inflating a new
    // one.
    return (PartsArticleTrendBinding)bind(component, view, R.layout.parts_article_trend);
  }
}

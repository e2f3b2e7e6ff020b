/*
 * Declares the typed binding for the wrap layout around the article small thumbnail: one included
 * thumbnail binding and a bindable wrap view model. The static inflate and bind methods all
 * resolve to the same layout resource and return the concrete binding that the data binding
 * library creates for it.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.ArticleSmallThumbnailWrapItemViewModel;

public abstract class PartsArticleSmallThumbnailWrapBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding smallThumbnail;
  /**
   * Backing field for the view model; it is written only through the subclass's setViewModel, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected ArticleSmallThumbnailWrapItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the included binding is supplied already built.
   */
  protected PartsArticleSmallThumbnailWrapBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding smallThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallThumbnail = smallThumbnail;
  }
  /**
   * Implementations must store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.news.ArticleSmallThumbnailWrapItemViewModel ViewModel);
  @Nullable
  public com.mellatro.ui.controllers.news.ArticleSmallThumbnailWrapItemViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static com.mellatro.ui.databinding.PartsArticleSmallThumbnailWrapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Overloads without a component use the library's default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.mellatro.ui.databinding.PartsArticleSmallThumbnailWrapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PartsArticleSmallThumbnailWrapBinding>inflateInternal(inflater, R.layout.parts_article_small_thumbnail_wrap, parent, attachToParent, component);
  }
  @NonNull
  public static com.mellatro.ui.databinding.PartsArticleSmallThumbnailWrapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.mellatro.ui.databinding.PartsArticleSmallThumbnailWrapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is left for the caller to add.
    return ViewDataBinding.<PartsArticleSmallThumbnailWrapBinding>inflateInternal(inflater, R.layout.parts_article_small_thumbnail_wrap, null, false, component);
  }
  @NonNull
  public static com.mellatro.ui.databinding.PartsArticleSmallThumbnailWrapBinding bind(@NonNull android.view.View view) {
    // Binds to an already inflated view of this layout rather than inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.mellatro.ui.databinding.PartsArticleSmallThumbnailWrapBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (PartsArticleSmallThumbnailWrapBinding)bind(component, view, R.layout.parts_article_small_thumbnail_wrap);
  }
}

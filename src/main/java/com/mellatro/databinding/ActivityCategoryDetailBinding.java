/*
 * Abstract binding for activity_category_detail that exposes the follow label, header and PR view
 * and holds an untyped view model. ActivityCategoryDetailBindingImpl implements setViewModel, and
 * its binding pass casts the stored value to CategoryDetailViewModel.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_category_detail.
 */
public abstract class ActivityCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView followText;

  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final com.mellatro.view.widget.PRView prView;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; its type is only checked when
   * the binding pass casts it.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  protected ActivityCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView followText,
      com.mellatro.view.widget.header.Header header,
      com.mellatro.view.widget.PRView prView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followText = followText;
    this.header = header;
    this.prView = prView;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }
}

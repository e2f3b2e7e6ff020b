/*
 * Exposes five views of the row_inner_recommended_keyword layout as final fields and inflates it.
 * Both inflate methods go through ViewDataBinding.inflateInternal with the default binding
 * component. The protected constructor keeps the views a subclass found.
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
 * Binding for R.layout.row_inner_recommended_keyword.
 */
public abstract class RowInnerRecommendedKeywordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView displayName;

  /**
   * Declared as plain View, so any view type in the layout fits this field, but callers get only
   * View methods.
   */
  @NonNull
  public final android.view.View followKeywordContainer;

  @NonNull
  public final android.widget.TextView followKeywordText;

  @NonNull
  public final android.widget.TextView follower;

  /**
   * Arguments run container, name, follow container, follow text, follower. Follow text and
   * follower share a type, so the compiler would not catch a mix-up between them here.
   */
  protected RowInnerRecommendedKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.appcompat.widget.AppCompatTextView displayName,
      android.view.View followKeywordContainer,
      android.widget.TextView followKeywordText,
      android.widget.TextView follower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.displayName = displayName;
    this.followKeywordContainer = followKeywordContainer;
    this.followKeywordText = followKeywordText;
    this.follower = follower;
  }

  @NonNull
  public static RowInnerRecommendedKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowInnerRecommendedKeywordBinding>inflateInternal(inflater, R.layout.row_inner_recommended_keyword, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached row whose root got no layout parameters from a parent.
   */
  @NonNull
  public static RowInnerRecommendedKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowInnerRecommendedKeywordBinding>inflateInternal(inflater, R.layout.row_inner_recommended_keyword, null, false, DataBindingUtil.getDefaultComponent());
  }
}

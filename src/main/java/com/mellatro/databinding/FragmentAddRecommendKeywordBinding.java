/*
 * Exposes the views of the add recommend keyword layout as typed final fields, among them a
 * RecyclerView and an AppCompatButton. The static inflate methods create the layout with
 * ViewDataBinding.inflateInternal and the default binding component. They return the generated
 * subclass, which passes the found views to the protected constructor.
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
 * Binding for R.layout.fragment_add_recommend_keyword.
 */
public abstract class FragmentAddRecommendKeywordBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.FrameLayout loading;

  @NonNull
  public final android.view.View reload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton reloadButton;

  @NonNull
  public final android.widget.FrameLayout searchContainer;

  /**
   * The six views arrive in the same order as the fields, and this constructor is the only place
   * they are assigned.
   */
  protected FragmentAddRecommendKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.FrameLayout loading,
      android.view.View reload,
      androidx.appcompat.widget.AppCompatButton reloadButton,
      android.widget.FrameLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
    this.loading = loading;
    this.reload = reload;
    this.reloadButton = reloadButton;
    this.searchContainer = searchContainer;
  }

  /**
   * attachToRoot decides whether the inflated view joins root as a child or only uses it for
   * layout parameters.
   */
  @NonNull
  public static FragmentAddRecommendKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAddRecommendKeywordBinding>inflateInternal(inflater, R.layout.fragment_add_recommend_keyword, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to passing a null root and false, so nothing is attached.
   */
  @NonNull
  public static FragmentAddRecommendKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAddRecommendKeywordBinding>inflateInternal(inflater, R.layout.fragment_add_recommend_keyword, null, false, DataBindingUtil.getDefaultComponent());
  }
}

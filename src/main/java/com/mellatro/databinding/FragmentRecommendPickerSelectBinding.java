/*
 * Exposes six views of the fragment_recommend_picker_select layout as final fields, two of them
 * typed with classes from the com.mellatro.view.widget packages. Both inflate methods send the
 * layout id and DataBindingUtil's default component through ViewDataBinding.inflateInternal. The
 * generated subclass finds each view by id and fills the fields once through the protected
 * constructor.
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
 * Binding for R.layout.fragment_recommend_picker_select.
 */
public abstract class FragmentRecommendPickerSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final android.widget.FrameLayout loading;

  @NonNull
  public final com.mellatro.view.widget.ObservableListViewWrapper propickerList;

  @NonNull
  public final android.view.View reloadBase;

  @NonNull
  public final android.view.View reloadCollisionArea;

  @NonNull
  public final android.widget.FrameLayout searchContainer;

  /**
   * Views come in the subclass's slot order 1 to 6. reloadBase and reloadCollisionArea are both
   * plain View, and loading and searchContainer are both FrameLayout, so only this order keeps
   * each pair from being swapped.
   */
  protected FragmentRecommendPickerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      android.widget.FrameLayout loading,
      com.mellatro.view.widget.ObservableListViewWrapper propickerList,
      android.view.View reloadBase,
      android.view.View reloadCollisionArea,
      android.widget.FrameLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.loading = loading;
    this.propickerList = propickerList;
    this.reloadBase = reloadBase;
    this.reloadCollisionArea = reloadCollisionArea;
    this.searchContainer = searchContainer;
  }

  @NonNull
  public static FragmentRecommendPickerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into or under root depending on attachToRoot. Callers get the binding and reach the
    // top view through getRoot().
    return ViewDataBinding.<FragmentRecommendPickerSelectBinding>inflateInternal(inflater, R.layout.fragment_recommend_picker_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendPickerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the top view gets no layout params from a parent here.
    return ViewDataBinding.<FragmentRecommendPickerSelectBinding>inflateInternal(inflater, R.layout.fragment_recommend_picker_select, null, false, DataBindingUtil.getDefaultComponent());
  }
}

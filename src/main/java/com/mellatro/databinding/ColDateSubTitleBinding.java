/*
 * Exposes the dateStr TextView of the col_date_sub_title layout and the static calls that inflate
 * or wrap it. Inflate overloads end in inflateInternal and bind overloads in the base bind, both
 * keyed by R.layout.col_date_sub_title. The subclass the library selects assigns the field through
 * the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class ColDateSubTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateStr;
    /**
     * Takes the TextView already located by the subclass; the field is final and set only here.
     */
    protected ColDateSubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dateStr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateStr = dateStr;
    }

  @NonNull
  public static ColDateSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColDateSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means attachToRoot is ignored and the top element's layout parameters are not
    // resolved.
    return ViewDataBinding.<ColDateSubTitleBinding>inflateInternal(inflater, R.layout.col_date_sub_title, root, attachToRoot, component);
  }

  @NonNull
  public static ColDateSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so add getRoot() to a container afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColDateSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColDateSubTitleBinding>inflateInternal(inflater, R.layout.col_date_sub_title, null, false, component);
  }

  public static ColDateSubTitleBinding bind(@NonNull View view) {
    // Wraps an existing col_date_sub_title tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColDateSubTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the layout id maps to a subclass of this type.
    return (ColDateSubTitleBinding)bind(component, view, R.layout.col_date_sub_title);
  }
}

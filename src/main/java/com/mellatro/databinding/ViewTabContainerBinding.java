/*
 * Exposes the ConstraintLayout container of view_tab_container and inflates that layout with the
 * default binding component. inflateInternal returns the concrete binding, such as
 * ViewTabContainerBindingImpl, which finds the container by id and passes it to the constructor
 * below.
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
 * Binding for R.layout.view_tab_container.
 */
public abstract class ViewTabContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  protected ViewTabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ViewTabContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, while false still lets a non-null root
    // supply layout params.
    return ViewDataBinding.<ViewTabContainerBinding>inflateInternal(inflater, R.layout.view_tab_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewTabContainerBinding>inflateInternal(inflater, R.layout.view_tab_container, null, false, DataBindingUtil.getDefaultComponent());
  }
}

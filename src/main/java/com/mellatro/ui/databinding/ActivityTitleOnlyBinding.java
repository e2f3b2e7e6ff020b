/*
 * Exposes the toolbar of activity_title_only as a non-null field, assigned once in the
 * constructor, on top of the usual ViewDataBinding behavior.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_title_only.
 */
public abstract class ActivityTitleOnlyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ActivityTitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}

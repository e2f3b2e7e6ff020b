/*
 * Base binding for row_swipe_content_list. It exposes no views and only passes the component, root
 * and local field count on to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_swipe_content_list.
 */
public abstract class RowSwipeContentListBinding extends ViewDataBinding {
  protected RowSwipeContentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

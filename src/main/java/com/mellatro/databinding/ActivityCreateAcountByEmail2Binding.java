/*
 * Abstract binding for activity_create_acount_by_email2 that exposes its header; it has no static
 * inflate method, so instances come from the ActivityCreateAcountByEmail2BindingImpl constructor.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_create_acount_by_email2.
 */
public abstract class ActivityCreateAcountByEmail2Binding extends ViewDataBinding {
  /**
   * Assigned once from the view mapped under R.id.header.
   */
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  protected ActivityCreateAcountByEmail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }
}

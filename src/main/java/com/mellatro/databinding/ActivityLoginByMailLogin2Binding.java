/*
 * Keeps the header view of activity_login_by_mail_login2 in a final field, set once by the
 * subclass from the view its id lookup returned.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_login_by_mail_login2.
 */
public abstract class ActivityLoginByMailLogin2Binding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  protected ActivityLoginByMailLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }
}

/*
 * Exposes the header and quit views of the activity_delete_account layout as final public fields,
 * assigned once by the constructor from views a subclass has looked up. The static inflate methods
 * inflate that layout through the default binding component and return the result typed as this
 * class.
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
 * Binding for R.layout.activity_delete_account.
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final android.view.View quit;

  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      android.view.View quit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.quit = quit;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Keeps the header of the shared settings layout as a final public field and offers two inflate
 * factories that pass the layout id and the default component to the data binding runtime. A
 * subclass constructor sets the field once from the view it found by id, so callers inflate first
 * and then read the header.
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
 * Binding for R.layout.activity_settings_common.
 */
public abstract class ActivitySettingsCommonBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  /**
   * The header comes from the subclass's slot 1; the local field count is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ActivitySettingsCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ActivitySettingsCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySettingsCommonBinding>inflateInternal(inflater, R.layout.activity_settings_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are ignored and nothing is attached; the caller
    // adds the root view itself.
    return ViewDataBinding.<ActivitySettingsCommonBinding>inflateInternal(inflater, R.layout.activity_settings_common, null, false, DataBindingUtil.getDefaultComponent());
  }
}

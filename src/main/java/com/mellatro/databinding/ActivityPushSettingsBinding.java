/*
 * Keeps the header, list and progress bar of the push settings layout as final public fields, and
 * offers two inflate factories that pass the layout id and the default binding component to the
 * data binding runtime. A subclass constructor fills the fields once from views it has found by
 * id, so callers inflate, then read the fields to fill the list or show progress.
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
 * Binding for R.layout.activity_push_settings.
 */
public abstract class ActivityPushSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * The local field count is handed straight to ViewDataBinding; the implementing subclass passes
   * 0 because it observes no fields.
   */
  protected ActivityPushSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPushSettingsBinding>inflateInternal(inflater, R.layout.activity_push_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout params are ignored and nothing is attached;
    // the caller adds the root view.
    return ViewDataBinding.<ActivityPushSettingsBinding>inflateInternal(inflater, R.layout.activity_push_settings, null, false, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Keeps typed references to a LinearLayout and a TextView from the application history layout. It
 * creates the layout through static inflate methods that call ViewDataBinding.inflateInternal with
 * the default binding component.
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
 * Binding for R.layout.fragment_application_history.
 */
public abstract class FragmentApplicationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout scoutService;

  @NonNull
  public final android.widget.TextView scoutServiceLabel;

  /**
   * The subclass passes both views once found; they are stored in final fields and never replaced.
   */
  protected FragmentApplicationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout scoutService,
      android.widget.TextView scoutServiceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoutService = scoutService;
    this.scoutServiceLabel = scoutServiceLabel;
  }

  /**
   * root and attachToRoot are handed on unchanged, so a null root means no parent for layout
   * parameters and nothing to attach to.
   */
  @NonNull
  public static FragmentApplicationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentApplicationHistoryBinding>inflateInternal(inflater, R.layout.fragment_application_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static FragmentApplicationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentApplicationHistoryBinding>inflateInternal(inflater, R.layout.fragment_application_history, null, false, DataBindingUtil.getDefaultComponent());
  }
}

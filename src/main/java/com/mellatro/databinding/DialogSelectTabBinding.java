/*
 * Exposes the warning message view and tab list of the dialog_select_tab layout as public final
 * fields. The static inflate methods inflate through ViewDataBinding.inflateInternal with the
 * default binding component and return the binding for that layout, whose subclass finds both
 * views and passes them to the protected constructor.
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
 * Binding for R.layout.dialog_select_tab.
 */
public abstract class DialogSelectTabBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so text methods need a cast first.
   */
  @NonNull
  public final android.view.View movieShareWarningMessageTextView;

  @NonNull
  public final android.widget.LinearLayout tabList;

  protected DialogSelectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View movieShareWarningMessageTextView, android.widget.LinearLayout tabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movieShareWarningMessageTextView = movieShareWarningMessageTextView;
    this.tabList = tabList;
  }

  @NonNull
  public static DialogSelectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogSelectTabBinding>inflateInternal(inflater, R.layout.dialog_select_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.<DialogSelectTabBinding>inflateInternal(inflater, R.layout.dialog_select_tab, null, false, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Holds the single RecyclerView of view_onboarding_simple_profile_bottomsheet, which the protected
 * constructor stores after forwarding the component, root and local field count to
 * ViewDataBinding; no inflate helpers are declared.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_onboarding_simple_profile_bottomsheet.
 */
public abstract class ViewOnboardingSimpleProfileBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView simpleProfileList;

  protected ViewOnboardingSimpleProfileBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView simpleProfileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleProfileList = simpleProfileList;
  }
}

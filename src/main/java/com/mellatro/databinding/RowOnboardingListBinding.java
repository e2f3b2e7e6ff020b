/*
 * Exposes the ViewPager2 of row_onboarding_list and inflates that layout via ViewDataBinding with
 * the default binding component. The subclass finds the pager and passes it to the constructor.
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
 * Binding for R.layout.row_onboarding_list.
 */
public abstract class RowOnboardingListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager2;

  /**
   * viewpager2 is final, so a binding keeps the pager it was built with.
   */
  protected RowOnboardingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static RowOnboardingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowOnboardingListBinding>inflateInternal(inflater, R.layout.row_onboarding_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOnboardingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToRoot false, so the row
    // comes back detached.
    return ViewDataBinding.<RowOnboardingListBinding>inflateInternal(inflater, R.layout.row_onboarding_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares the five footer views of fragment_mypicks_bottom_sheet_dialog as public fields, filled
 * once by the subclass constructor, and two inflate factories that go through inflateInternal with
 * the default component.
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
 * Binding for R.layout.fragment_mypicks_bottom_sheet_dialog.
 */
public abstract class FragmentMypicksBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * Cancel and open-browser are typed FrameLayout while the other three are Button, matching the
   * casts in the subclass; a change of view type in the layout must be made in both places.
   */
  @NonNull
  public final android.widget.FrameLayout footerCancelButton;

  @NonNull
  public final android.widget.Button footerMuteButton;

  @NonNull
  public final android.widget.FrameLayout footerOpenBrowserButton;

  @NonNull
  public final android.widget.Button footerReportViaButton;

  @NonNull
  public final android.widget.Button footerShareViaButton;

  protected FragmentMypicksBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout footerCancelButton,
      android.widget.Button footerMuteButton,
      android.widget.FrameLayout footerOpenBrowserButton,
      android.widget.Button footerReportViaButton,
      android.widget.Button footerShareViaButton) {
    // The base class receives the local field count, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerCancelButton = footerCancelButton;
    this.footerMuteButton = footerMuteButton;
    this.footerOpenBrowserButton = footerOpenBrowserButton;
    this.footerReportViaButton = footerReportViaButton;
    this.footerShareViaButton = footerShareViaButton;
  }

  @NonNull
  public static FragmentMypicksBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the inflated view its layout parameters, and attachToRoot decides whether it is
    // also added as a child.
    return ViewDataBinding.<FragmentMypicksBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_mypicks_bottom_sheet_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMypicksBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<FragmentMypicksBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_mypicks_bottom_sheet_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}

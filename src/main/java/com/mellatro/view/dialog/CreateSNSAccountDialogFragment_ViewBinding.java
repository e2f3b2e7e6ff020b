/*
 * Finds the fragment's title and image views and assigns them to its fields. It also attaches its
 * two click handlers to views in the inflated layout, and unbind undoes every one of these links.
 * Clicks go through DebouncingOnClickListener rather than plain listeners.
 */
package com.mellatro.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class CreateSNSAccountDialogFragment_ViewBinding implements Unbinder {
  private CreateSNSAccountDialogFragment target;

  /**
   * Kept so that unbind can remove the listener from the create_account view.
   */
  private View view7f0a0311;

  private View view7f0a01a1;

  @UiThread
  public CreateSNSAccountDialogFragment_ViewBinding(
      final CreateSNSAccountDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the string names the field in
    // that error.
    target.createAccountTitle = Utils.findRequiredViewAsType(source, R.id.create_account_title, "field 'createAccountTitle'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.create_account, "method 'onClickQuickStart'");
    view7f0a0311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQuickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClickCancel'");
    view7f0a01a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSNSAccountDialogFragment target = this.target;
    // A second unbind throws. The fragment calls unbind only once, guarded by its null check on
    // the Unbinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the fragment no longer holds views after unbinding.
    target.createAccountTitle = null;
    target.image = null;

    view7f0a0311.setOnClickListener(null);
    view7f0a0311 = null;
    view7f0a01a1.setOnClickListener(null);
    view7f0a01a1 = null;
  }
}

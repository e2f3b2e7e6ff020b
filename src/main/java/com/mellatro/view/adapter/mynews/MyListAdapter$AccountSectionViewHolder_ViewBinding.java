/*
 * Copies the account section row's two add-account button views from the inflated row into its
 * holder's fields, and unbind clears those fields again.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class MyListAdapter$AccountSectionViewHolder_ViewBinding implements Unbinder {
  private MyListAdapter.AccountSectionViewHolder target;

  @UiThread
  public MyListAdapter$AccountSectionViewHolder_ViewBinding(MyListAdapter.AccountSectionViewHolder target,
      View source) {
    // Kept so that unbind later clears the fields of this same holder.
    this.target = target;

    // Fails with an exception naming this field if the layout has no view with this id or the view
    // is not a ViewGroup.
    target.sectionAddAccountButton = Utils.findRequiredViewAsType(source, R.id.section_add_button, "field 'sectionAddAccountButton'", ViewGroup.class);
    target.addAccountButton = Utils.findRequiredViewAsType(source, R.id.account_add_button, "field 'addAccountButton'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListAdapter.AccountSectionViewHolder target = this.target;
    // Bindings can be cleared only once; a second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAddAccountButton = null;
    target.addAccountButton = null;
  }
}

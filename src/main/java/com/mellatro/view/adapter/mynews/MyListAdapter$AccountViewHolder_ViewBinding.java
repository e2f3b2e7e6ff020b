/*
 * Fills every view field of an account row holder from the inflated row view, looking each one up
 * by id with its expected type. The holder's constructor runs this through ButterKnife.bind, after
 * which the adapter reads the fields through getters. unbind nulls the same fields and drops the
 * holder reference, so the binding can be undone once.
 */
package com.mellatro.view.adapter.mynews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.LockImageView;

public final class MyListAdapter$AccountViewHolder_ViewBinding implements Unbinder {
  private MyListAdapter.AccountViewHolder target;

  @UiThread
  public MyListAdapter$AccountViewHolder_ViewBinding(MyListAdapter.AccountViewHolder target,
      View source) {
    // Stored so unbind can reach the holder whose fields it must null.
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.account_container, "field 'container'", ViewGroup.class);
    // The lock and badge views must be the custom widget classes, since the adapter calls their
    // own methods (setUser, setBadges); a layout with another view type at these ids fails here.
    target.lock = Utils.findRequiredViewAsType(source, R.id.account_lock, "field 'lock'", LockImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.account_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.account_title, "field 'title'", TextView.class);
    target.badgeView = Utils.findRequiredViewAsType(source, R.id.badge_view, "field 'badgeView'", BadgeView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ViewGroup.class);
    target.removeIcon = Utils.findRequiredViewAsType(source, R.id.remove_icon, "field 'removeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListAdapter.AccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind throws instead of silently
    // clearing twice.
    this.target = null;

    target.container = null;
    target.lock = null;
    target.icon = null;
    target.name = null;
    target.title = null;
    target.badgeView = null;
    target.remove = null;
    target.removeIcon = null;
  }
}

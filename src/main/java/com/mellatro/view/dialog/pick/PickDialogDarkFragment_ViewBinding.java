/*
 * Finds the dark pick dialog's views in the inflated layout and assigns each to its field on
 * PickDialogDarkFragment. It also wires dismiss_zone to dismissZone through a debouncing listener.
 * Every lookup is required, so a layout missing one of these ids fails at bind time with a message
 * naming the field. unbind nulls each field it set and removes the click listener, and a second
 * call throws.
 */
package com.mellatro.view.dialog.pick;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.pick.PickSocialButtonDark;

public class PickDialogDarkFragment_ViewBinding implements Unbinder {
  private PickDialogDarkFragment target;

  private View view7f0902c6;

  @UiThread
  public PickDialogDarkFragment_ViewBinding(final PickDialogDarkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the view, so a view of the wrong class fails here instead
    // of later in the fragment.
    target.shareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'shareText'", TextView.class);
    target.twitter = Utils.findRequiredViewAsType(source, R.id.twitter, "field 'twitter'", PickSocialButtonDark.class);
    target.facebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'facebook'", PickSocialButtonDark.class);
    target.linkedIn = Utils.findRequiredViewAsType(source, R.id.linkedin, "field 'linkedIn'", PickSocialButtonDark.class);
    target.errorBase = Utils.findRequiredViewAsType(source, R.id.error_base, "field 'errorBase'", ViewGroup.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", FrameLayout.class);
    View view;
    // dismiss_zone is both a field and a click target. The view is therefore also kept in
    // view7f0902c6, so unbind can remove its listener after the fragment field is cleared.
    view = Utils.findRequiredView(source, R.id.dismiss_zone, "field 'dismissZone' and method 'dismissZone'");
    target.dismissZone = view;
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissZone();
      }
    });
    target.containerPickLayout = Utils.findRequiredViewAsType(source, R.id.container_pick_layout, "field 'containerPickLayout'", ViewGroup.class);
    target.pickBtnLayout = Utils.findRequiredViewAsType(source, R.id.pick_button_layout, "field 'pickBtnLayout'", ViewGroup.class);
    target.profileInfoLayout = Utils.findRequiredViewAsType(source, R.id.profile_info_layout, "field 'profileInfoLayout'", ViewGroup.class);
    target.snsLayout = Utils.findRequiredViewAsType(source, R.id.sns_layout, "field 'snsLayout'", ViewGroup.class);
    target.pick2 = Utils.findRequiredViewAsType(source, R.id.pick2, "field 'pick2'", Button.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled. Nulling first makes any
    // later unbind call throw.
    PickDialogDarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareText = null;
    target.twitter = null;
    target.facebook = null;
    target.linkedIn = null;
    target.errorBase = null;
    target.commentLayout = null;
    target.dismissZone = null;
    target.containerPickLayout = null;
    target.pickBtnLayout = null;
    target.profileInfoLayout = null;
    target.snsLayout = null;
    target.pick2 = null;
    target.userName = null;

    // Removing the listener stops the view from holding the fragment through the click handler.
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
  }
}

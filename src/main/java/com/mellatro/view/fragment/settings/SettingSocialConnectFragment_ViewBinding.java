/*
 * Binds SettingSocialConnectFragment to its layout in the Butter Knife manner. Seven views go to
 * fragment fields, and two share-URL rows get debouncing click listeners that call the fragment's
 * handlers. unbind nulls those fields, detaches both listeners and throws if called twice.
 */
package com.mellatro.view.fragment.settings;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.SocialConnectionButton;

public class SettingSocialConnectFragment_ViewBinding implements Unbinder {
  private SettingSocialConnectFragment target;

  /**
   * Kept so unbind can remove the click listeners from these two rows.
   */
  private View shareUrlMellaTroView;
  private View shareUrlOriginalView;

  public SettingSocialConnectFragment_ViewBinding(SettingSocialConnectFragment target,
      View source) {
    this.target = target;

    View view;
    // Type-checked lookups throw if the id is missing or the view is of another class.
    target.twitter = Utils.findRequiredViewAsType(source, R.id.twitter, "field 'twitter'", SocialConnectionButton.class);
    target.facebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'facebook'", SocialConnectionButton.class);
    target.linkedIn = Utils.findRequiredViewAsType(source, R.id.linkedin, "field 'linkedIn'", SocialConnectionButton.class);
    // Untyped, so any View under that id is accepted.
    target.linkedInBorder = Utils.findRequiredView(source, R.id.linkedin_border, "field 'linkedInBorder'");
    target.mellatroRadio = Utils.findRequiredViewAsType(source, R.id.url_mellatro_radio, "field 'mellatroRadio'", AppCompatRadioButton.class);
    target.originalRadio = Utils.findRequiredViewAsType(source, R.id.url_original_radio, "field 'originalRadio'", AppCompatRadioButton.class);
    target.containerSocialShare = Utils.findRequiredViewAsType(source, R.id.container_social_share, "field 'containerSocialShare'", ViewGroup.class);
    // The click handler sits on the share_url_mellatro row. The radio buttons inside are bound
    // separately as fields.
    view = Utils.findRequiredView(source, R.id.share_url_mellatro, "method 'onClickShareUrlMellaTro'");
    shareUrlMellaTroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareUrlMellaTro();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_url_original, "method 'onClickShareUrlOriginal'");
    shareUrlOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareUrlOriginal();
      }
    });
  }

  @Override
  public void unbind() {
    SettingSocialConnectFragment target = this.target;
    // A second unbind throws instead of failing on the nulled row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twitter = null;
    target.facebook = null;
    target.linkedIn = null;
    target.linkedInBorder = null;
    target.mellatroRadio = null;
    target.originalRadio = null;
    target.containerSocialShare = null;

    // Each listener is removed before its reference is dropped, because once nulled the row could
    // not be reached.
    shareUrlMellaTroView.setOnClickListener(null);
    shareUrlMellaTroView = null;
    shareUrlOriginalView.setOnClickListener(null);
    shareUrlOriginalView = null;
  }
}

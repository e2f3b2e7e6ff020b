/*
 * Holds references to the two id-bearing views of view_live_comment_user_footer, a cancel button
 * and a mute button, both typed as plain View. Its only factory, bind(View), attaches to a view
 * already inflated from that layout.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.view_live_comment_user_footer.
 */
public abstract class ViewLiveCommentUserFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View footerCancelButton;

  @NonNull
  public final android.view.View footerMuteButton;

  /**
   * The subclass passes the cancel view first and the mute view second.
   */
  protected ViewLiveCommentUserFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View footerCancelButton,
      android.view.View footerMuteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerCancelButton = footerCancelButton;
    this.footerMuteButton = footerMuteButton;
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @NonNull
  public static ViewLiveCommentUserFooterBinding bind(@NonNull View view) {
    return (ViewLiveCommentUserFooterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_live_comment_user_footer);
  }
}

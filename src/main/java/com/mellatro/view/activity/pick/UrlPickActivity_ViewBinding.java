/*
 * Connects a UrlPickActivity to its URL input, thumbnail, header, loading overlay, settings
 * container and settings checkbox. Changes to the checkbox's checked state go to onCheckedSetting.
 * unbind() nulls those fields, detaches the checked-change listener, and throws if it is called a
 * second time.
 */
package com.mellatro.view.activity.pick;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.LazyEvalEditText;
import com.mellatro.view.widget.Thumbnail;
import com.mellatro.view.widget.header.Header;

public class UrlPickActivity_ViewBinding implements Unbinder {
  private UrlPickActivity target;

  private View viewSettingButton;

  @UiThread
  public UrlPickActivity_ViewBinding(UrlPickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrlPickActivity_ViewBinding(final UrlPickActivity target, View source) {
    this.target = target;

    View view;
    target.inputUrl = Utils.findRequiredViewAsType(source, R.id.input_url, "field 'inputUrl'", LazyEvalEditText.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", Thumbnail.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.pickLoading, "field 'loading'", FrameLayout.class);
    target.settingContainer = Utils.findRequiredViewAsType(source, R.id.settings_container, "field 'settingContainer'", ViewGroup.class);
    // The settings button is found once as a plain View. That instance becomes the settingButton
    // field, is kept for unbind(), and is cast to CompoundButton to receive a checked-change
    // listener. Each toggle passes the new state straight to onCheckedSetting, for example true
    // when the box becomes checked.
    view = Utils.findRequiredView(source, R.id.url_pick_setting_button, "field 'settingButton' and method 'onCheckedSetting'");
    target.settingButton = Utils.castView(view, R.id.url_pick_setting_button, "field 'settingButton'", CheckBox.class);
    viewSettingButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedSetting(isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UrlPickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputUrl = null;
    target.thumbnail = null;
    target.header = null;
    target.loading = null;
    target.settingContainer = null;
    // settingButton is nulled on the activity, but viewSettingButton still holds the same view, so
    // its checked-change listener can be detached next.
    target.settingButton = null;

    ((CompoundButton) viewSettingButton).setOnCheckedChangeListener(null);
    viewSettingButton = null;
  }
}

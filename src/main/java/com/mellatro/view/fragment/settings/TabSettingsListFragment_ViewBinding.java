/*
 * Binds the view with id progress to TabSettingsListFragment.progress, and construction throws if
 * the view is absent or is not a ProgressBar. unbind nulls the field, and calling unbind twice
 * throws IllegalStateException.
 */
package com.mellatro.view.fragment.settings;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public class TabSettingsListFragment_ViewBinding implements Unbinder {
  private TabSettingsListFragment target;

  public TabSettingsListFragment_ViewBinding(TabSettingsListFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TabSettingsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
  }
}

/*
 * Exposes four views of row_lineup_list, adding programTitle to the three fields the
 * row_lineup_list_2 binding has. It attaches a binding to an existing view of that layout through
 * ViewDataBinding.bind with the default component.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_lineup_list.
 */
public abstract class RowLineupListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView lineupTitle;

  @NonNull
  public final android.widget.RelativeLayout parentContainer;

  @NonNull
  public final android.widget.TextView programTitle;

  @NonNull
  public final android.widget.ImageView thumbnail;

  /**
   * programTitle sits third, between parentContainer and thumbnail, so the subclass must pass slot
   * 3 there and the thumbnail from slot 4.
   */
  protected RowLineupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView lineupTitle,
      android.widget.RelativeLayout parentContainer,
      android.widget.TextView programTitle,
      android.widget.ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineupTitle = lineupTitle;
    this.parentContainer = parentContainer;
    this.programTitle = programTitle;
    this.thumbnail = thumbnail;
  }

  public static RowLineupListBinding bind(@NonNull View view) {
    return (RowLineupListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_lineup_list);
  }
}

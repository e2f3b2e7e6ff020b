/*
 * Holds two id-bearing views of row_video_program_lineup_list, a RecyclerView and a TextView, as
 * public final fields. It inflates that layout into a binding through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent.
 */
package com.mellatro.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mellatro.R;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for R.layout.row_video_program_lineup_list.
 */
public abstract class RowVideoProgramLineupListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lineupList;

  @NonNull
  public final android.widget.TextView showAll;

  /**
   * The concrete binding passes bindings[1] as lineupList and bindings[2] as showAll, so the
   * parameter order must stay as declared.
   */
  protected RowVideoProgramLineupListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView lineupList, android.widget.TextView showAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineupList = lineupList;
    this.showAll = showAll;
  }

  @NonNull
  public static RowVideoProgramLineupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowVideoProgramLineupListBinding>inflateInternal(inflater, R.layout.row_video_program_lineup_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

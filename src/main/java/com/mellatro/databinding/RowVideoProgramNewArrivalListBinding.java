/*
 * Holds the two views of the new-arrival row layout, a RecyclerView and a TextView, as public
 * final fields so callers can reach them without a view lookup. inflate builds the layout and
 * returns a subclass instance whose constructor fills these fields.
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
 * Binding for R.layout.row_video_program_new_arrival_list.
 */
public abstract class RowVideoProgramNewArrivalListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newArrivalList;

  @NonNull
  public final android.widget.TextView newArrivalTitle;

  /**
   * Subclasses pass in views they have already found. The base constructor runs first, then each
   * field is set once and stays fixed.
   */
  protected RowVideoProgramNewArrivalListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView newArrivalList, android.widget.TextView newArrivalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newArrivalList = newArrivalList;
    this.newArrivalTitle = newArrivalTitle;
  }

  @NonNull
  public static RowVideoProgramNewArrivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowVideoProgramNewArrivalListBinding>inflateInternal(inflater, R.layout.row_video_program_new_arrival_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Holds the single id-bearing view of row_video_program_nearfuture_list, a RecyclerView, as a
 * public final field. It inflates that layout into a binding through
 * ViewDataBinding.inflateInternal.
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
 * Binding for R.layout.row_video_program_nearfuture_list.
 */
public abstract class RowVideoProgramNearfutureListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nearFutureList;

  /**
   * The concrete binding passes bindings[1], the near_future_list view, here as nearFutureList,
   * with 0 watched fields.
   */
  protected RowVideoProgramNearfutureListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView nearFutureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nearFutureList = nearFutureList;
  }

  @NonNull
  public static RowVideoProgramNearfutureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent goes to inflateInternal, so the new binding gets the same
    // component as other default inflations.
    return ViewDataBinding.<RowVideoProgramNearfutureListBinding>inflateInternal(inflater, R.layout.row_video_program_nearfuture_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_video_program_nearfuture_list.
 */
public abstract class RowVideoProgramNearfutureListBinding extends ViewDataBinding {
  protected RowVideoProgramNearfutureListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding base for row_episode_summary_list that keeps no view references, so its
 * constructor only forwards the component, root view and observed-field count to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_episode_summary_list.
 */
public abstract class RowEpisodeSummaryListBinding extends ViewDataBinding {
  protected RowEpisodeSummaryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

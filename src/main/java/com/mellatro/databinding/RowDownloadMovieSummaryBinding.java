/*
 * Declares the binding type for row_download_movie_summary; it holds no view fields and no inflate
 * method, so a subclass must construct it and pass the root view up.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_download_movie_summary.
 */
public abstract class RowDownloadMovieSummaryBinding extends ViewDataBinding {
  protected RowDownloadMovieSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

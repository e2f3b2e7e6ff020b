/*
 * Abstract binding base for view_movie that declares no view fields and passes its three
 * constructor arguments straight to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_movie.
 */
public abstract class ViewMovieBinding extends ViewDataBinding {
  protected ViewMovieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding base for view_movie_menu with no view fields; its constructor only hands its
 * arguments to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_movie_menu.
 */
public abstract class ViewMovieMenuBinding extends ViewDataBinding {
  protected ViewMovieMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Holds the title text view of a section row and offers bind to wrap an already inflated row; the
 * generated subclass finds the view and passes it to the protected constructor.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_live_movie_section.
 */
public abstract class RowLiveMovieSectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textSectionTitle;

  protected RowLiveMovieSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSectionTitle = textSectionTitle;
  }

  public static RowLiveMovieSectionBinding bind(@NonNull View view) {
    // The cast expects a view inflated from row_live_movie_section, because the lookup chooses the
    // binding class from the layout id.
    return (RowLiveMovieSectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_live_movie_section);
  }
}

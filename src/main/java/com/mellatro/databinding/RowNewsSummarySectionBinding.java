/*
 * Carries the five views of the section row as final public fields, and offers two inflate methods
 * that return a binding of this type. The constructor is the only place the fields are set, in the
 * order RowNewsSummarySectionBindingImpl casts them.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_news_summary_section.
 */
public abstract class RowNewsSummarySectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout sectionDivider;

  @NonNull
  public final android.widget.ImageView sectionIcon;

  @NonNull
  public final android.widget.FrameLayout sectionMenuButton;

  @NonNull
  public final android.widget.TextView sectionMenuText;

  @NonNull
  public final android.widget.TextView sectionTitle;

  /**
   * The five view parameters run in alphabetical order of their names, which is also the order of
   * slots 1 to 5 in RowNewsSummarySectionBindingImpl.
   */
  protected RowNewsSummarySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout sectionDivider,
      android.widget.ImageView sectionIcon,
      android.widget.FrameLayout sectionMenuButton,
      android.widget.TextView sectionMenuText,
      android.widget.TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionDivider = sectionDivider;
    this.sectionIcon = sectionIcon;
    this.sectionMenuButton = sectionMenuButton;
    this.sectionMenuText = sectionMenuText;
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static RowNewsSummarySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding rather than the view; getRoot() on it gives the inflated row.
    return ViewDataBinding.<RowNewsSummarySectionBinding>inflateInternal(inflater, R.layout.row_news_summary_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNewsSummarySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach.
    return ViewDataBinding.<RowNewsSummarySectionBinding>inflateInternal(inflater, R.layout.row_news_summary_section, null, false, DataBindingUtil.getDefaultComponent());
  }
}

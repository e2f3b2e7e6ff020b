/*
 * Holds the three views of the row_top_news_footer layout, plus static calls that inflate it or
 * bind an already inflated view. The non-deprecated overloads add the default DataBindingComponent
 * and route to deprecated ones, which hand R.layout.row_top_news_footer to ViewDataBinding. The
 * constructor only stores what the subclass passes.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

public abstract class RowTopNewsFooterBinding extends ViewDataBinding {
  /**
   * Final fields, each assigned once in the constructor.
   */
  @NonNull
  public final FrameLayout footerButtonContainer;

  @NonNull
  public final RoundedCornerView footerContainer;

  @NonNull
  public final TextView importantNewListButton;

  /**
   * Parameter order matches the fields. The subclass passes bindings slots 1, 2 and 3 in that
   * order.
   */
  protected RowTopNewsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout footerButtonContainer, RoundedCornerView footerContainer,
      TextView importantNewListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButtonContainer = footerButtonContainer;
    this.footerContainer = footerContainer;
    this.importantNewListButton = importantNewListButton;
  }

  @NonNull
  public static RowTopNewsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the footer is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopNewsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTopNewsFooterBinding>inflateInternal(inflater, R.layout.row_top_news_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopNewsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopNewsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<RowTopNewsFooterBinding>inflateInternal(inflater, R.layout.row_top_news_footer, null, false, component);
  }

  public static RowTopNewsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopNewsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it to this type.
    return (RowTopNewsFooterBinding)bind(component, view, R.layout.row_top_news_footer);
  }
}

/*
 * Exposes the expandableText TextView and the textShadow view of the view_expand_collapse_textview
 * layout, with static factories to inflate that layout or bind to an existing instance of it. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.view_expand_collapse_textview. ViewExpandCollapseTextviewBindingImpl locates both views
 * and passes them to the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class ViewExpandCollapseTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandableText;

  @NonNull
  public final View textShadow;

  /**
   * The two views are stored once as final fields; ViewExpandCollapseTextviewBindingImpl passes 0
   * as _localFieldCount.
   */
  protected ViewExpandCollapseTextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expandableText, View textShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.textShadow = textShadow;
  }

  @NonNull
  public static ViewExpandCollapseTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root the view is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_expand_collapse_textview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewExpandCollapseTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpandCollapseTextviewBinding>inflateInternal(inflater, R.layout.view_expand_collapse_textview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpandCollapseTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout parameters are ignored until the view
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_expand_collapse_textview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewExpandCollapseTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExpandCollapseTextviewBinding>inflateInternal(inflater, R.layout.view_expand_collapse_textview, null, false, component);
  }

  /**
   * Creates no views; the view must already come from view_expand_collapse_textview.
   */
  public static ViewExpandCollapseTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewExpandCollapseTextviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewExpandCollapseTextviewBinding)bind(component, view, R.layout.view_expand_collapse_textview);
  }
}

/*
 * Exposes the single title TextView of the col_briefing_title layout and the static calls that
 * create or attach a binding for it. Inflate overloads end in inflateInternal and bind overloads
 * in the base bind, both with R.layout.col_briefing_title. The library's subclass for that layout
 * then sets the title field.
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

public abstract class ColBriefingTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    /**
     * Stores the TextView located by the subclass; the field is final and set only here.
     */
    protected ColBriefingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

  @NonNull
  public static ColBriefingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColBriefingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ColBriefingTitleBinding>inflateInternal(inflater, R.layout.col_briefing_title, root, attachToRoot, component);
  }

  @NonNull
  public static ColBriefingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColBriefingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColBriefingTitleBinding>inflateInternal(inflater, R.layout.col_briefing_title, null, false, component);
  }

  public static ColBriefingTitleBinding bind(@NonNull View view) {
    // Binds a view that is already the root of an inflated col_briefing_title tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColBriefingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a subclass of this type.
    return (ColBriefingTitleBinding)bind(component, view, R.layout.col_briefing_title);
  }
}

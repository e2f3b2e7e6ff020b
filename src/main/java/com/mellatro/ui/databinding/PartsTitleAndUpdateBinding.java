/*
 * Typed entry point for the parts_title_and_update layout, exposing its userTitle text view, the
 * updated container and dotText, plus two bindable values, a title string and a Date. Inflate and
 * bind overloads resolve to ViewDataBinding with this layout id, filling in DataBindingUtil's
 * default component when none is given. Values are written only through the abstract setters,
 * which the implementing class pairs with a dirty bit and a rebind request; the getters just read
 * the stored fields back.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

import java.util.Date;

public abstract class PartsTitleAndUpdateBinding extends ViewDataBinding {
  @NonNull
  public static PartsTitleAndUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartsTitleAndUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsTitleAndUpdateBinding>inflateInternal(inflater, R.layout.parts_title_and_update, root, attachToRoot, component);
  }

  @NonNull
  public static PartsTitleAndUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartsTitleAndUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsTitleAndUpdateBinding>inflateInternal(inflater, R.layout.parts_title_and_update, null, false, component);
  }

  public static PartsTitleAndUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PartsTitleAndUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartsTitleAndUpdateBinding)bind(component, view, R.layout.parts_title_and_update);
  }

  /**
   * Last title passed to setUserTitle; null is allowed and is returned unchanged by getUserTitle.
   */
  @Bindable
  protected String mUserTitle;

  /**
   * The implementing setDate stores the Date reference as given, so mutating that object
   * afterwards does not mark the binding dirty.
   */
  @Bindable
  protected Date mDate;

  /**
   * dotText, updated and userTitle are views of the layout, assigned once in the constructor from
   * the mapped binding array.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public final TextView dotText;

  @NonNull
  @SuppressWarnings("unchecked")
  public final LinearLayout updated;

  @NonNull
  @SuppressWarnings("unchecked")
  public final TextView userTitle;

  /**
   * dotText and userTitle share the TextView type, so swapping those arguments would still compile
   * but point each field at the other view.
   */
  protected PartsTitleAndUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dotText, LinearLayout updated, TextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotText = dotText;
    this.updated = updated;
    this.userTitle = userTitle;
  }

  public abstract void setUserTitle(@Nullable String userTitle);

  @Nullable
  public String getUserTitle() {
    return mUserTitle;
  }

  /**
   * Abstract so the implementation can set its dirty bit and notify listeners along with storing
   * the value.
   */
  public abstract void setDate(@Nullable Date date);

  @Nullable
  public Date getDate() {
    return mDate;
  }
}

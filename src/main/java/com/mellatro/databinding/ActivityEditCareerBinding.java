/*
 * Exposes thirteen views of the activity_edit_career layout, among them nine text views, two frame
 * layouts, a wizard header and a plain border view, as final public fields that the constructor
 * sets once from views a subclass found. Two static inflate methods build the layout through the
 * default binding component and return it typed as this class, either attached to a given parent
 * or standalone.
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
 * Binding for R.layout.activity_edit_career.
 */
public abstract class ActivityEditCareerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView blockTitle;

  @NonNull
  public final android.widget.TextView department;

  @NonNull
  public final android.widget.TextView departmentTitle;

  @NonNull
  public final android.widget.TextView enrollEnd;

  @NonNull
  public final android.widget.FrameLayout enrollEndContainer;

  @NonNull
  public final android.widget.TextView enrollStart;

  @NonNull
  public final android.widget.FrameLayout enrollStartContainer;

  @NonNull
  public final com.mellatro.view.widget.header.WizardHeader header;

  @NonNull
  public final android.widget.TextView organization;

  @NonNull
  public final android.widget.TextView organizationTitle;

  @NonNull
  public final android.widget.TextView position;

  @NonNull
  public final android.view.View positionBorder;

  @NonNull
  public final android.widget.TextView positionTitle;

  /**
   * The parameters are positional and nine share the TextView type, so swapping two of them still
   * compiles but puts a view in the wrong field; the order must match the subclass's casts.
   */
  protected ActivityEditCareerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView blockTitle,
      android.widget.TextView department,
      android.widget.TextView departmentTitle,
      android.widget.TextView enrollEnd,
      android.widget.FrameLayout enrollEndContainer,
      android.widget.TextView enrollStart,
      android.widget.FrameLayout enrollStartContainer,
      com.mellatro.view.widget.header.WizardHeader header,
      android.widget.TextView organization,
      android.widget.TextView organizationTitle,
      android.widget.TextView position,
      android.view.View positionBorder,
      android.widget.TextView positionTitle) {
    // The base constructor must run first, so the final fields below are assigned only after the
    // root and local field count are recorded.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockTitle = blockTitle;
    this.department = department;
    this.departmentTitle = departmentTitle;
    this.enrollEnd = enrollEnd;
    this.enrollEndContainer = enrollEndContainer;
    this.enrollStart = enrollStart;
    this.enrollStartContainer = enrollStartContainer;
    this.header = header;
    this.organization = organization;
    this.organizationTitle = organizationTitle;
    this.position = position;
    this.positionBorder = positionBorder;
    this.positionTitle = positionTitle;
  }

  @NonNull
  public static ActivityEditCareerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityEditCareerBinding>inflateInternal(inflater, R.layout.activity_edit_career, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditCareerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the result is unattached.
    return ViewDataBinding.<ActivityEditCareerBinding>inflateInternal(inflater, R.layout.activity_edit_career, null, false, DataBindingUtil.getDefaultComponent());
  }
}

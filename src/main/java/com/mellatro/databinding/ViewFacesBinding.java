/*
 * Exposes a ConstraintLayout container and four face ImageViews from the view_faces layout, with
 * static factories to inflate that layout or bind to a view inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or the base bind with R.layout.view_faces. A
 * subclass supplies the five views through the protected constructor, after which they are fixed.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class ViewFacesBinding extends ViewDataBinding {
  /**
   * Held as its own field; nothing shown here states whether it is the layout root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView face1;

  @NonNull
  public final ImageView face2;

  @NonNull
  public final ImageView face3;

  @NonNull
  public final ImageView face4;

  /**
   * Views arrive in the order container, face1 to face4, so a subclass must pass them in exactly
   * that order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ViewFacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView face1, ImageView face2, ImageView face3,
      ImageView face4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
    this.face4 = face4;
  }

  @NonNull
  public static ViewFacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root the view is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_faces, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewFacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFacesBinding>inflateInternal(inflater, R.layout.view_faces, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root's layout parameters unapplied until the view is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_faces, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewFacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFacesBinding>inflateInternal(inflater, R.layout.view_faces, null, false, component);
  }

  /**
   * Creates no views; the view must already come from view_faces.
   */
  public static ViewFacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewFacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding created for R.layout.view_faces, hence the
    // cast.
    return (ViewFacesBinding)bind(component, view, R.layout.view_faces);
  }
}

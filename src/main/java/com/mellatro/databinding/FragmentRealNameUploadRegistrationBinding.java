/*
 * Gives typed access to eleven views of the fragment_real_name_upload_registration layout. They
 * are two CheckBox views, a TextView named after the first one, two EditText fields, an ImageView
 * with three more views named for the upload image, and next and cancel controls. Both inflate
 * methods route through ViewDataBinding.inflateInternal with the layout id and DataBindingUtil's
 * default component. The generated subclass then locates the views and passes them to the
 * protected constructor, which fixes them in final fields for the life of the binding.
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
 * Binding for R.layout.fragment_real_name_upload_registration.
 */
public abstract class FragmentRealNameUploadRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox agreementCheckbox;

  @NonNull
  public final android.widget.TextView agreementCheckboxTitle;

  @NonNull
  public final android.widget.FrameLayout cancelButton;

  @NonNull
  public final android.widget.EditText editFirstnameJa;

  @NonNull
  public final android.widget.EditText editLastnameJa;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.CheckBox termsCheckbox;

  @NonNull
  public final android.widget.ImageView uploadImage;

  @NonNull
  public final android.view.View uploadImageBase;

  @NonNull
  public final android.widget.FrameLayout uploadImageContainer;

  @NonNull
  public final android.view.View uploadImageIconBase;

  /**
   * The eleven views arrive after _localFieldCount in the order of slots 1 to 11 in the subclass's
   * id table. agreementCheckbox and termsCheckbox are both CheckBox, so only this order keeps them
   * from being swapped with no error. The same holds for cancelButton and uploadImageContainer,
   * which are both FrameLayout.
   */
  protected FragmentRealNameUploadRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox agreementCheckbox,
      android.widget.TextView agreementCheckboxTitle,
      android.widget.FrameLayout cancelButton,
      android.widget.EditText editFirstnameJa,
      android.widget.EditText editLastnameJa,
      android.widget.Button nextButton,
      android.widget.CheckBox termsCheckbox,
      android.widget.ImageView uploadImage,
      android.view.View uploadImageBase,
      android.widget.FrameLayout uploadImageContainer,
      android.view.View uploadImageIconBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckbox = agreementCheckbox;
    this.agreementCheckboxTitle = agreementCheckboxTitle;
    this.cancelButton = cancelButton;
    this.editFirstnameJa = editFirstnameJa;
    this.editLastnameJa = editLastnameJa;
    this.nextButton = nextButton;
    this.termsCheckbox = termsCheckbox;
    this.uploadImage = uploadImage;
    this.uploadImageBase = uploadImageBase;
    this.uploadImageContainer = uploadImageContainer;
    this.uploadImageIconBase = uploadImageIconBase;
  }

  @NonNull
  public static FragmentRealNameUploadRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller chooses the parent and whether to attach. getRoot() on the returned binding is
    // the top view of the inflated layout.
    return ViewDataBinding.<FragmentRealNameUploadRegistrationBinding>inflateInternal(inflater, R.layout.fragment_real_name_upload_registration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealNameUploadRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place getRoot() into a
    // container.
    return ViewDataBinding.<FragmentRealNameUploadRegistrationBinding>inflateInternal(inflater, R.layout.fragment_real_name_upload_registration, null, false, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Abstract binding for the fragment_picked_list_dialog layout: a LinearLayout container with three
 * parallel sections, named expert, easy and empathetic. Each section has a RelativeLayout
 * container, an icon, a label, a bar over a bar background, five face images with an icon base, a
 * count and a pick title, and a total count and an OK button follow the sections. There are no
 * bindable variables, so the class only exposes the views as final fields. The static inflate and
 * bind methods give ViewDataBinding the layout id, and it builds the subclass, which supplies
 * every view through the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class FragmentPickedListDialogBinding extends ViewDataBinding {
  /**
   * The root of the layout; the subclass passes array slot 0 here.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Fields are ordered alphabetically, so each section's views are spread out; this field and the
   * other easy fields belong to the section labelled by easyToUnderstand.
   */
  @NonNull
  public final View easyBar;

  /**
   * Each section's bar and bar background are distinct views bound from different slots; for the
   * easy section these are slots 18 and 17.
   */
  @NonNull
  public final View easyBarBackground;

  @NonNull
  public final RelativeLayout easyContainer;

  @NonNull
  public final ImageView easyIcon;

  @NonNull
  public final TextView easyPickTitle;

  @NonNull
  public final TextView easyToUnderstand;

  @NonNull
  public final TextView easyToUnderstandCount;

  /**
   * The five faces of each section are separate ImageView fields rather than a list, so code that
   * fills them by index needs its own mapping from index to field.
   */
  @NonNull
  public final ImageView easyToUnderstandFace1;

  @NonNull
  public final ImageView easyToUnderstandFace2;

  @NonNull
  public final ImageView easyToUnderstandFace3;

  @NonNull
  public final ImageView easyToUnderstandFace4;

  @NonNull
  public final ImageView easyToUnderstandFace5;

  /**
   * Its slot, 19, comes just before the five easyToUnderstandFace slots, 20 to 24.
   */
  @NonNull
  public final LinearLayout easyToUnderstandOtherUserIconBase;

  /**
   * The empathetic section's fields start here; its container and pick title are spelled
   * emphathetic below, matching the ids emphathetic_container and emphathetic_pick_title.
   */
  @NonNull
  public final TextView empathetic;

  @NonNull
  public final View empatheticBar;

  @NonNull
  public final View empatheticBarBackground;

  @NonNull
  public final TextView empatheticCount;

  @NonNull
  public final ImageView empatheticFace1;

  @NonNull
  public final ImageView empatheticFace2;

  @NonNull
  public final ImageView empatheticFace3;

  @NonNull
  public final ImageView empatheticFace4;

  @NonNull
  public final ImageView empatheticFace5;

  @NonNull
  public final ImageView empatheticIcon;

  @NonNull
  public final LinearLayout empatheticOtherUserIconBase;

  @NonNull
  public final RelativeLayout emphatheticContainer;

  @NonNull
  public final TextView emphatheticPickTitle;

  /**
   * The expert section is first in the subclass's slot order (1 to 13), although it comes last
   * alphabetically here.
   */
  @NonNull
  public final TextView expert;

  @NonNull
  public final View expertBar;

  @NonNull
  public final View expertBarBackground;

  @NonNull
  public final RelativeLayout expertContainer;

  @NonNull
  public final TextView expertCount;

  @NonNull
  public final ImageView expertFace1;

  @NonNull
  public final ImageView expertFace2;

  @NonNull
  public final ImageView expertFace3;

  @NonNull
  public final ImageView expertFace4;

  @NonNull
  public final ImageView expertFace5;

  @NonNull
  public final ImageView expertIcon;

  @NonNull
  public final LinearLayout expertOtherUserIconBase;

  @NonNull
  public final TextView expertPickTitle;

  /**
   * okButton and totalCount sit outside the three sections, in slots 41 and 40.
   */
  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView totalCount;

  /**
   * Parameters follow the same alphabetical order as the fields, and the subclass passes array
   * slots by position, so reordering them without changing that call would put the wrong view in a
   * field or throw ClassCastException.
   */
  protected FragmentPickedListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, View easyBar, View easyBarBackground,
      RelativeLayout easyContainer, ImageView easyIcon, TextView easyPickTitle,
      TextView easyToUnderstand, TextView easyToUnderstandCount, ImageView easyToUnderstandFace1,
      ImageView easyToUnderstandFace2, ImageView easyToUnderstandFace3,
      ImageView easyToUnderstandFace4, ImageView easyToUnderstandFace5,
      LinearLayout easyToUnderstandOtherUserIconBase, TextView empathetic, View empatheticBar,
      View empatheticBarBackground, TextView empatheticCount, ImageView empatheticFace1,
      ImageView empatheticFace2, ImageView empatheticFace3, ImageView empatheticFace4,
      ImageView empatheticFace5, ImageView empatheticIcon,
      LinearLayout empatheticOtherUserIconBase, RelativeLayout emphatheticContainer,
      TextView emphatheticPickTitle, TextView expert, View expertBar, View expertBarBackground,
      RelativeLayout expertContainer, TextView expertCount, ImageView expertFace1,
      ImageView expertFace2, ImageView expertFace3, ImageView expertFace4, ImageView expertFace5,
      ImageView expertIcon, LinearLayout expertOtherUserIconBase, TextView expertPickTitle,
      Button okButton, TextView totalCount) {
    // The local field count is the number of observable fields the binding watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.easyBar = easyBar;
    this.easyBarBackground = easyBarBackground;
    this.easyContainer = easyContainer;
    this.easyIcon = easyIcon;
    this.easyPickTitle = easyPickTitle;
    this.easyToUnderstand = easyToUnderstand;
    this.easyToUnderstandCount = easyToUnderstandCount;
    this.easyToUnderstandFace1 = easyToUnderstandFace1;
    this.easyToUnderstandFace2 = easyToUnderstandFace2;
    this.easyToUnderstandFace3 = easyToUnderstandFace3;
    this.easyToUnderstandFace4 = easyToUnderstandFace4;
    this.easyToUnderstandFace5 = easyToUnderstandFace5;
    this.easyToUnderstandOtherUserIconBase = easyToUnderstandOtherUserIconBase;
    this.empathetic = empathetic;
    this.empatheticBar = empatheticBar;
    this.empatheticBarBackground = empatheticBarBackground;
    this.empatheticCount = empatheticCount;
    this.empatheticFace1 = empatheticFace1;
    this.empatheticFace2 = empatheticFace2;
    this.empatheticFace3 = empatheticFace3;
    this.empatheticFace4 = empatheticFace4;
    this.empatheticFace5 = empatheticFace5;
    this.empatheticIcon = empatheticIcon;
    this.empatheticOtherUserIconBase = empatheticOtherUserIconBase;
    this.emphatheticContainer = emphatheticContainer;
    this.emphatheticPickTitle = emphatheticPickTitle;
    this.expert = expert;
    this.expertBar = expertBar;
    this.expertBarBackground = expertBarBackground;
    this.expertContainer = expertContainer;
    this.expertCount = expertCount;
    this.expertFace1 = expertFace1;
    this.expertFace2 = expertFace2;
    this.expertFace3 = expertFace3;
    this.expertFace4 = expertFace4;
    this.expertFace5 = expertFace5;
    this.expertIcon = expertIcon;
    this.expertOtherUserIconBase = expertOtherUserIconBase;
    this.expertPickTitle = expertPickTitle;
    this.okButton = okButton;
    this.totalCount = totalCount;
  }

  @NonNull
  public static FragmentPickedListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickedListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<FragmentPickedListDialogBinding>inflateInternal(inflater, R.layout.fragment_picked_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickedListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickedListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it.
    return ViewDataBinding.<FragmentPickedListDialogBinding>inflateInternal(inflater, R.layout.fragment_picked_list_dialog, null, false, component);
  }

  public static FragmentPickedListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickedListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so the view should have been inflated
    // from fragment_picked_list_dialog.
    return (FragmentPickedListDialogBinding)bind(component, view, R.layout.fragment_picked_list_dialog);
  }
}

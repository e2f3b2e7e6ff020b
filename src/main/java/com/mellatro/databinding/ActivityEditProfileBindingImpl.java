/*
 * Concrete binding for the edit profile layout. In one pass over the view tree it finds 35
 * id-bearing views plus the top-level LinearLayout, then hands the views to the abstract parent's
 * constructor. The static table sViewsWithIds maps each view id to its slot in the array that
 * mapBindings fills, and the private constructor reads the slots back in the parent's parameter
 * order. No variables or observable fields are bound. The dirty flag therefore only records that a
 * binding pass is due, and executeBindings merely clears it.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.legacy.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

  /**
   * Null, so mapBindings resolves no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is taken by the top-level view,
    // which the constructor reads as mboundView0, so numbering here starts at 1.
    sViewsWithIds = new SparseIntArray();
    // The header id is resolved through com.mellatro.legacy.R, the class imported above. Every
    // other id in this table is qualified with com.mellatro.R.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(com.mellatro.R.id.real_name_registration_base, 2);
    sViewsWithIds.put(com.mellatro.R.id.real_name_registration_title, 3);
    sViewsWithIds.put(com.mellatro.R.id.real_name_register_button, 4);
    sViewsWithIds.put(com.mellatro.R.id.cover_view, 5);
    sViewsWithIds.put(com.mellatro.R.id.profile_cover_image, 6);
    sViewsWithIds.put(com.mellatro.R.id.icon_view, 7);
    sViewsWithIds.put(com.mellatro.R.id.self_icon, 8);
    sViewsWithIds.put(com.mellatro.R.id.edit_id, 9);
    sViewsWithIds.put(com.mellatro.R.id.name_base, 10);
    sViewsWithIds.put(com.mellatro.R.id.last_name, 11);
    sViewsWithIds.put(com.mellatro.R.id.first_name, 12);
    sViewsWithIds.put(com.mellatro.R.id.real_name_base, 13);
    sViewsWithIds.put(com.mellatro.R.id.real_name_complete_text, 14);
    sViewsWithIds.put(com.mellatro.R.id.real_last_name, 15);
    sViewsWithIds.put(com.mellatro.R.id.real_first_name, 16);
    sViewsWithIds.put(com.mellatro.R.id.change_real_name_button, 17);
    sViewsWithIds.put(com.mellatro.R.id.cancel_real_name_button, 18);
    sViewsWithIds.put(com.mellatro.R.id.edit_company_row, 19);
    sViewsWithIds.put(com.mellatro.R.id.edit_company, 20);
    sViewsWithIds.put(com.mellatro.R.id.setting_industry_row, 21);
    sViewsWithIds.put(com.mellatro.R.id.setting_industry, 22);
    sViewsWithIds.put(com.mellatro.R.id.edit_job_title_row, 23);
    sViewsWithIds.put(com.mellatro.R.id.edit_job_title, 24);
    sViewsWithIds.put(com.mellatro.R.id.setting_job_row_border, 25);
    sViewsWithIds.put(com.mellatro.R.id.setting_job_row_title, 26);
    sViewsWithIds.put(com.mellatro.R.id.setting_job_row, 27);
    sViewsWithIds.put(com.mellatro.R.id.setting_job, 28);
    sViewsWithIds.put(com.mellatro.R.id.edit_bio_row, 29);
    sViewsWithIds.put(com.mellatro.R.id.edit_bio, 30);
    sViewsWithIds.put(com.mellatro.R.id.career_fragment, 31);
    sViewsWithIds.put(com.mellatro.R.id.birthday_row, 32);
    sViewsWithIds.put(com.mellatro.R.id.birthday, 33);
    sViewsWithIds.put(com.mellatro.R.id.gender_row, 34);
    sViewsWithIds.put(com.mellatro.R.id.gender, 35);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 36 slots: the 35 table entries at indices 1 to 35 plus slot 0 for the root. The
    // count must exceed the largest index in sViewsWithIds, or storing slot 35 would fall outside
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable local fields, then casts each slot to the type the parent declares. Slot
    // 33 (birthday) comes first because the parent's parameters are alphabetical, not in slot
    // order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[33]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[17]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.EditText) bindings[30]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.EditText) bindings[20]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[24]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.EditText) bindings[12]
        , (android.widget.TextView) bindings[35]
        , (android.widget.LinearLayout) bindings[34]
        , (com.mellatro.view.widget.header.WizardHeader) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.EditText) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[28]
        , (android.widget.LinearLayout) bindings[27]
        , (android.view.View) bindings[25]
        , (android.widget.TextView) bindings[26]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag on the root view now that mapping has read it.
    this.mboundView0.setTag(null);
    // Records this binding on the root so it can be found from that view later.
    setRootTag(root);
    // Schedules the first binding pass. The field initializer runs right after super returns and
    // sets every bit. This call narrows the flags to the single bit in use.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is meaningful because nothing else is tracked. Once it is set,
      // hasPendingBindings reports true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it on the spot.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock that invalidateAll and executeBindings take, so a
      // concurrent reset or invalidate is seen consistently.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId while storing nothing, since no field in this class holds a
    // variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable is registered and there is never a
    // change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are evaluated here, so a pass only resets the flags to 0, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

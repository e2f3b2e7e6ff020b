/*
 * Concrete binding for fragment_edit_recruit_setting, with no layout variables and no expressions
 * to evaluate. Construction maps the tree into nine slots, passes eight of them to the parent and
 * keeps the root LinearLayout itself. It then marks the binding dirty and asks for a rebind.
 * executeBindings only resets the dirty flag, so hasPendingBindings is true from construction
 * until the first execution.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class FragmentEditRecruitSettingBindingImpl extends FragmentEditRecruitSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers are array indices for mapBindings, and slot 0 is the root. The highest slot
    // is 8, for setting_pr, which is why the array size passed below is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scout_from_company, 1);
    sViewsWithIds.put(R.id.setting_scout, 2);
    sViewsWithIds.put(R.id.scout_view, 3);
    sViewsWithIds.put(R.id.setting_salary_row, 4);
    sViewsWithIds.put(R.id.setting_salary, 5);
    sViewsWithIds.put(R.id.setting_motivation_row, 6);
    sViewsWithIds.put(R.id.setting_motivation, 7);
    sViewsWithIds.put(R.id.setting_pr, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentEditRecruitSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentEditRecruitSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[6]
        , (EditText) bindings[8]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[4]
        , (Switch) bindings[2]
        );
    // Slot 0 holds the root LinearLayout, which has no public field, so it is kept here.
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with one bit, and any nonzero value still counts as
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is checked: the method stores nothing and returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

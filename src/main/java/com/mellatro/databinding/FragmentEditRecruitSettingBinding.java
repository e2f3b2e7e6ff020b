/*
 * Holds typed references to the eight views of fragment_edit_recruit_setting: text views, three
 * LinearLayout rows, an EditText and a Switch. Callers get an instance from inflate, which builds
 * a new tree from the layout, or from bind, which wraps a tree that is already inflated. Both
 * resolve the binding through the layout id. Overloads without a component use DataBindingUtil's
 * default. The fields are final and are set once, through the protected constructor, by a
 * subclass.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class FragmentEditRecruitSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView scoutFromCompany;

  @NonNull
  public final LinearLayout scoutView;

  @NonNull
  public final TextView settingMotivation;

  @NonNull
  public final LinearLayout settingMotivationRow;

  @NonNull
  public final EditText settingPr;

  @NonNull
  public final TextView settingSalary;

  @NonNull
  public final LinearLayout settingSalaryRow;

  @NonNull
  public final Switch settingScout;

  /**
   * The subclass passes views in this alphabetical parameter order rather than in the layout's
   * order. Swapping two arguments of the same type, such as two TextViews, would still compile but
   * would bind the wrong view.
   */
  protected FragmentEditRecruitSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView scoutFromCompany, LinearLayout scoutView,
      TextView settingMotivation, LinearLayout settingMotivationRow, EditText settingPr,
      TextView settingSalary, LinearLayout settingSalaryRow, Switch settingScout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoutFromCompany = scoutFromCompany;
    this.scoutView = scoutView;
    this.settingMotivation = settingMotivation;
    this.settingMotivationRow = settingMotivationRow;
    this.settingPr = settingPr;
    this.settingSalary = settingSalary;
    this.settingSalaryRow = settingSalaryRow;
    this.settingScout = settingScout;
  }

  @NonNull
  public static FragmentEditRecruitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditRecruitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditRecruitSettingBinding>inflateInternal(inflater, R.layout.fragment_edit_recruit_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditRecruitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditRecruitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree, with no parent and no attach.
    return ViewDataBinding.<FragmentEditRecruitSettingBinding>inflateInternal(inflater, R.layout.fragment_edit_recruit_setting, null, false, component);
  }

  public static FragmentEditRecruitSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditRecruitSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FragmentEditRecruitSettingBinding)bind(component, view, R.layout.fragment_edit_recruit_setting);
  }
}

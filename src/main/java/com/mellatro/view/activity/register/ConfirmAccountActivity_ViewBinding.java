/*
 * Attaches a ConfirmAccountActivity to fifteen views of its screen: mostly text views and wrapper
 * layouts, plus a MaterialSpinner and a Switch. Only the birthday view gets a listener, which
 * sends clicks to onClickBirthday. unbind() nulls every bound field and removes that listener, and
 * it may be called only once. Binding must happen after the layout holding all these ids is set,
 * since each lookup throws on a missing id or wrong view class.
 */
package com.mellatro.view.activity.register;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.WizardHeader;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class ConfirmAccountActivity_ViewBinding implements Unbinder {
  private ConfirmAccountActivity target;

  /**
   * Holds the birthday view apart from target.birthday, so unbind() can still detach its click
   * listener after the target's fields are cleared.
   */
  private View viewBirthday;

  @UiThread
  public ConfirmAccountActivity_ViewBinding(ConfirmAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmAccountActivity_ViewBinding(final ConfirmAccountActivity target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", WizardHeader.class);
    target.profileWrapper = Utils.findRequiredViewAsType(source, R.id.profile_wrapper, "field 'profileWrapper'", LinearLayout.class);
    target.familyName = Utils.findRequiredViewAsType(source, R.id.family_name, "field 'familyName'", TextView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.privateInformationWrapper = Utils.findRequiredViewAsType(source, R.id.private_information_wrapper, "field 'privateInformationWrapper'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.extendPrivateInformationWrapper = Utils.findRequiredViewAsType(source, R.id.extend_private_information_wrapper, "field 'extendPrivateInformationWrapper'", LinearLayout.class);
    // The birthday view is found untyped and then cast to TextView for the field. The description
    // names both the field and the method, so an error for a missing view reports what depended on
    // it.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onClickBirthday'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
    viewBirthday = view;
    // Clicks pass through the debouncing listener to onClickBirthday on the captured final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBirthday();
      }
    });
    // As with the other lookups, a view of another type at this id throws instead of binding.
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", MaterialSpinner.class);
    target.workHistories = Utils.findRequiredViewAsType(source, R.id.work_histories, "field 'workHistories'", ViewGroup.class);
    target.academicHistories = Utils.findRequiredViewAsType(source, R.id.academic_histories, "field 'academicHistories'", ViewGroup.class);
    target.recruitmentWrapper = Utils.findRequiredViewAsType(source, R.id.recruitment_wrapper, "field 'recruitmentWrapper'", LinearLayout.class);
    target.settingScout = Utils.findRequiredViewAsType(source, R.id.setting_scout, "field 'settingScout'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmAccountActivity target = this.target;
    // target is nulled before the fields, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.profileWrapper = null;
    target.familyName = null;
    target.firstName = null;
    target.company = null;
    target.title = null;
    target.privateInformationWrapper = null;
    target.email = null;
    target.extendPrivateInformationWrapper = null;
    target.birthday = null;
    target.sex = null;
    target.workHistories = null;
    target.academicHistories = null;
    target.recruitmentWrapper = null;
    target.settingScout = null;

    // viewBirthday is read after the fields are nulled, which is why it is kept separately.
    // Removing the listener also drops the listener's reference to the activity.
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
  }
}

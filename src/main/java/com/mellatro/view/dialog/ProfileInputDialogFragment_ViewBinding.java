/*
 * Connects the view fields and the two click handlers of ProfileInputDialogFragment to views in
 * source, and undoes all of it on unbind. The constructor fills ten fragment fields with typed
 * views. It installs DebouncingOnClickListeners on the complete button and the alert button, which
 * forward to onClickComplete and onClickAlertButton. unbind nulls those fields and listeners, so
 * the fragment holds no views once its view is destroyed.
 */
package com.mellatro.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class ProfileInputDialogFragment_ViewBinding implements Unbinder {
  private ProfileInputDialogFragment target;

  private View view2131296823;

  private View view2131296380;

  @UiThread
  public ProfileInputDialogFragment_ViewBinding(final ProfileInputDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. A layout change that drops or retypes any of these views therefore fails at
    // bind time.
    target.nameWrapper = Utils.findRequiredViewAsType(source, R.id.name_wrapper, "field 'nameWrapper'", LinearLayout.class);
    target.lastNameView = Utils.findRequiredViewAsType(source, R.id.last_name_view, "field 'lastNameView'", LinearLayout.class);
    target.firstNameView = Utils.findRequiredViewAsType(source, R.id.first_name_view, "field 'firstNameView'", LinearLayout.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.edit_lastname, "field 'editLastName'", EditText.class);
    target.editFirstName = Utils.findRequiredViewAsType(source, R.id.edit_firstname, "field 'editFirstName'", EditText.class);
    target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
    target.editJobTitle = Utils.findRequiredViewAsType(source, R.id.edit_job_title, "field 'editJobTitle'", EditText.class);
    target.errorDialog = Utils.findRequiredViewAsType(source, R.id.errorDialog, "field 'errorDialog'", ViewGroup.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    // completeButton is looked up once and used twice: cast to ViewGroup for the field, and kept
    // as a plain View for the click target.
    view = Utils.findRequiredView(source, R.id.completeButton, "field 'completeButton' and method 'onClickComplete'");
    target.completeButton = Utils.castView(view, R.id.completeButton, "field 'completeButton'", ViewGroup.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.alertButton, "method 'onClickAlertButton'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlertButton();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared first, which makes a second unbind fail at
    // the check below.
    ProfileInputDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that touches them has to
    // run between bind and unbind.
    target.nameWrapper = null;
    target.lastNameView = null;
    target.firstNameView = null;
    target.editLastName = null;
    target.editFirstName = null;
    target.editCompany = null;
    target.editJobTitle = null;
    target.errorDialog = null;
    target.errorTextView = null;
    target.completeButton = null;

    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}

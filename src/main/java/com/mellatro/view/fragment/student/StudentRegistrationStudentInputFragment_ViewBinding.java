/*
 * Looks up each annotated view in the inflated layout, assigns it to the fragment's fields and
 * attaches listeners. The listeners forward clicks, text changes and spinner selections to the
 * fragment's handler methods. The views and listeners are kept in fields so unbind can detach
 * exactly what was attached. unbind can succeed only once; a second call throws
 * IllegalStateException.
 */
package com.mellatro.view.fragment.student;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class StudentRegistrationStudentInputFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second unbind.
   */
  private StudentRegistrationStudentInputFragment target;

  /**
   * These views are kept so unbind can remove their listeners without looking them up again.
   */
  private View nextButtonView;
  private TextWatcher schoolEditTextWatcher;
  /**
   * Each watcher is stored next to its view because removeTextChangedListener needs the same
   * instance that was added.
   */
  private View schoolEditTextView;
  private TextWatcher specialtyEditTextWatcher;
  private View specialtyEditTextView;
  private TextWatcher mailEditTextWatcher;
  private View mailEditTextView;
  private View spinnerGradeView;
  private View cancelButtonView;

  public StudentRegistrationStudentInputFragment_ViewBinding(
      final StudentRegistrationStudentInputFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onClickNextButton'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap posts one next event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_univ, "field 'schoolEditText' and method 'onTextChanged'");
    target.schoolEditText = Utils.castView(view, R.id.edit_univ, "field 'schoolEditText'", EditText.class);
    schoolEditTextView = view;
    // Only onTextChanged forwards to the fragment, so every edit re-evaluates the next button; the
    // other two callbacks do nothing.
    schoolEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(schoolEditTextWatcher);
    // Same wiring as the school field: the field is assigned and edits forward to the shared
    // onTextChanged handler.
    view = Utils.findRequiredView(source, R.id.edit_specialty, "field 'specialtyEditText' and method 'onTextChanged'");
    target.specialtyEditText = Utils.castView(view, R.id.edit_specialty, "field 'specialtyEditText'", EditText.class);
    specialtyEditTextView = view;
    specialtyEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(specialtyEditTextWatcher);
    // The mail field uses the same watcher pattern as the other two text fields.
    view = Utils.findRequiredView(source, R.id.edit_mail, "field 'mailEditText' and method 'onTextChanged'");
    target.mailEditText = Utils.castView(view, R.id.edit_mail, "field 'mailEditText'", EditText.class);
    mailEditTextView = view;
    mailEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(mailEditTextWatcher);
    // A single listener serves both spinner handlers: a selection forwards the spinner itself, and
    // a cleared selection forwards nothing.
    view = Utils.findRequiredView(source, R.id.spinner, "field 'spinnerGrade', method 'onUpdateSpinner', and method 'onNothingSelected'");
    target.spinnerGrade = Utils.castView(view, R.id.spinner, "field 'spinnerGrade'", MaterialSpinner.class);
    spinnerGradeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // castParam casts the AdapterView argument to MaterialSpinner, which is the type the
        // fragment's handler expects.
        target.onUpdateSpinner(Utils.castParam(p0, "onItemSelected", 0, "onUpdateSpinner", 0, MaterialSpinner.class));
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
        target.onNothingSelected();
      }
    });
    // No listener is attached here, so no view reference is kept for unbind.
    target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
    // The cancel button has no field on the fragment; only its click listener is wired and kept.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelButton'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButton();
      }
    });
  }

  @Override
  public void unbind() {
    StudentRegistrationStudentInputFragment target = this.target;
    // Reading and then clearing target first means a repeated unbind fails fast instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be released while the
    // fragment itself lives on.
    target.nextButton = null;
    target.schoolEditText = null;
    target.specialtyEditText = null;
    target.mailEditText = null;
    target.spinnerGrade = null;
    target.privacyPolicy = null;

    // Detaching every listener stops the views from keeping a reference to the fragment through
    // the anonymous listener classes.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    ((TextView) schoolEditTextView).removeTextChangedListener(schoolEditTextWatcher);
    schoolEditTextWatcher = null;
    schoolEditTextView = null;
    ((TextView) specialtyEditTextView).removeTextChangedListener(specialtyEditTextWatcher);
    specialtyEditTextWatcher = null;
    specialtyEditTextView = null;
    ((TextView) mailEditTextView).removeTextChangedListener(mailEditTextWatcher);
    mailEditTextWatcher = null;
    mailEditTextView = null;
    ((AdapterView<?>) spinnerGradeView).setOnItemSelectedListener(null);
    spinnerGradeView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}

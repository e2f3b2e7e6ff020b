/*
 * Connects StudentRegistrationAccountInputFragment's annotated fields and handlers to the views
 * inside a given layout, and unbind undoes all of it. The constructor looks up each required view,
 * casts it, and stores it both in the target's field and in a private field of its own. It then
 * attaches a debounced click listener or a TextWatcher that calls back into the target. The
 * private fields are kept so that unbind can remove exactly the listeners that were added. unbind
 * works once; a second call throws.
 */
package com.mellatro.view.fragment.student;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class StudentRegistrationAccountInputFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a null target marks the bindings as already released.
   */
  private StudentRegistrationAccountInputFragment target;

  private View view7f0906e0;

  private View view7f090303;

  /**
   * The same watcher instance has to be passed to removeTextChangedListener later, so it is kept
   * here.
   */
  private TextWatcher view7f090303TextWatcher;

  private View view7f090308;

  private TextWatcher view7f090308TextWatcher;

  private View view7f09030a;

  private TextWatcher view7f09030aTextWatcher;

  private View view7f090178;

  public StudentRegistrationAccountInputFragment_ViewBinding(
      final StudentRegistrationAccountInputFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onClickNextButton'");
    // castView throws if the view found is not a Button.
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    view7f0906e0 = view;
    // Debounced, so a rapid double tap does not call onClickNextButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_firstname, "field 'firstNameEditText' and method 'onTextChanged'");
    target.firstNameEditText = Utils.castView(view, R.id.edit_firstname, "field 'firstNameEditText'", EditText.class);
    view7f090303 = view;
    view7f090303TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f090303TextWatcher);
    // Same pattern as the first-name field: look up, cast, store, then attach a watcher.
    view = Utils.findRequiredView(source, R.id.edit_lastname, "field 'lastNameEditText' and method 'onTextChanged'");
    target.lastNameEditText = Utils.castView(view, R.id.edit_lastname, "field 'lastNameEditText'", EditText.class);
    view7f090308 = view;
    view7f090308TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f090308TextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_mail, "field 'mailEditText' and method 'onTextChanged'");
    target.mailEditText = Utils.castView(view, R.id.edit_mail, "field 'mailEditText'", EditText.class);
    view7f09030a = view;
    view7f09030aTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f09030aTextWatcher);
    // The cancel button is bound for clicks only; no field of target receives it.
    view = Utils.findRequiredView(source, com.facebook.R.id.cancel_button, "method 'onCancelButton'");
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButton();
      }
    });
  }

  @Override
  public void unbind() {
    StudentRegistrationAccountInputFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields keeps the fragment from holding views after its view is
    // destroyed.
    target.nextButton = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.mailEditText = null;

    view7f0906e0.setOnClickListener(null);
    view7f0906e0 = null;
    ((TextView) view7f090303).removeTextChangedListener(view7f090303TextWatcher);
    view7f090303TextWatcher = null;
    view7f090303 = null;
    ((TextView) view7f090308).removeTextChangedListener(view7f090308TextWatcher);
    view7f090308TextWatcher = null;
    view7f090308 = null;
    ((TextView) view7f09030a).removeTextChangedListener(view7f09030aTextWatcher);
    view7f09030aTextWatcher = null;
    view7f09030a = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
  }
}

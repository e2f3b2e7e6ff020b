/*
 * Connects StudentRegistrationSurveyInputFragment's survey form to its layout. The constructor
 * looks up each required view, stores it in a fragment field, and attaches a listener that calls a
 * fragment method; unbind undoes both steps. The next, cancel and two gender views forward clicks
 * through DebouncingOnClickListener. The three choice EditTexts all call onTextChanged on each
 * edit. The three MaterialSpinners share onUpdateSpinner for a selection but call a method of
 * their own when nothing is selected. The binding keeps its own reference to each view and
 * watcher, so unbind can remove exactly the listeners it added.
 */
package com.mellatro.view.fragment.student;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class StudentRegistrationSurveyInputFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected and rejected.
   */
  private StudentRegistrationSurveyInputFragment target;
  /**
   * These view references are kept apart from the fragment's fields, which unbind clears first, so
   * the listeners can still be removed afterwards.
   */
  private View nextButtonView;
  /**
   * removeTextChangedListener needs the same watcher instance that was added, so each watcher is
   * stored next to its view.
   */
  private TextWatcher editTextFirstChoiceWatcher;
  private View editTextFirstChoiceView;
  private TextWatcher editTextSecondChoiceWatcher;
  private View editTextSecondChoiceView;
  private TextWatcher editTextThirdChoiceWatcher;
  private View editTextThirdChoiceView;
  private View spinnerFirstView;
  private View spinnerSecondView;
  private View spinnerThirdView;
  private View optionMaleView;
  private View optionFemaleView;
  /**
   * Cancel has no fragment field, so this is the only reference the binding keeps to it.
   */
  private View cancelButtonView;

  public StudentRegistrationSurveyInputFragment_ViewBinding(final StudentRegistrationSurveyInputFragment target, View source) {
    this.target = target;

    View view;
    // If the view is missing, this throws IllegalStateException naming the field and method;
    // castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onClickNextButton'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener ignores a click that follows another very closely, so a quick
    // double tap normally reaches onClickNextButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_first_choice, "field 'editTextFirstChoice' and method 'onTextChanged'");
    target.editTextFirstChoice = Utils.castView(view, R.id.edit_first_choice, "field 'editTextFirstChoice'", EditText.class);
    editTextFirstChoiceView = view;
    // Only onTextChanged forwards anything, and it passes no arguments, so the fragment has to
    // read the EditText fields itself to see what changed.
    editTextFirstChoiceWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(editTextFirstChoiceWatcher);
    // The second and third choice fields get their own watchers but call the same fragment method,
    // so onTextChanged cannot tell which field changed.
    view = Utils.findRequiredView(source, R.id.edit_second_choice, "field 'editTextSecondChoice' and method 'onTextChanged'");
    target.editTextSecondChoice = Utils.castView(view, R.id.edit_second_choice, "field 'editTextSecondChoice'", EditText.class);
    editTextSecondChoiceView = view;
    editTextSecondChoiceWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(editTextSecondChoiceWatcher);
    view = Utils.findRequiredView(source, R.id.edit_third_choice, "field 'editTextThirdChoice' and method 'onTextChanged'");
    target.editTextThirdChoice = Utils.castView(view, R.id.edit_third_choice, "field 'editTextThirdChoice'", EditText.class);
    editTextThirdChoiceView = view;
    editTextThirdChoiceWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(editTextThirdChoiceWatcher);
    view = Utils.findRequiredView(source, R.id.spinner_first, "field 'spinnerFirst', method 'onUpdateSpinner', and method 'onNothingSelectedFirstSpinner'");
    target.spinnerFirst = Utils.castView(view, R.id.spinner_first, "field 'spinnerFirst'", MaterialSpinner.class);
    spinnerFirstView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // castParam checks that the AdapterView is a MaterialSpinner before handing it over; that
        // spinner is how onUpdateSpinner tells the three apart, since the position and id are not
        // passed.
        target.onUpdateSpinner(Utils.castParam(p0, "onItemSelected", 0, "onUpdateSpinner", 0, MaterialSpinner.class));
      }

      // Nothing-selected calls a separate method for each spinner, unlike a selection, which all
      // three spinners share.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
        target.onNothingSelectedFirstSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_second, "field 'spinnerSecond', method 'onUpdateSpinner', and method 'onNothingSelectedSecondSpinner'");
    target.spinnerSecond = Utils.castView(view, R.id.spinner_second, "field 'spinnerSecond'", MaterialSpinner.class);
    spinnerSecondView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onUpdateSpinner(Utils.castParam(p0, "onItemSelected", 0, "onUpdateSpinner", 0, MaterialSpinner.class));
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
        target.onNothingSelectedSecondSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_third, "field 'spinnerThird', method 'onUpdateSpinner', and method 'onNothingSelectedThirdSpinner'");
    target.spinnerThird = Utils.castView(view, R.id.spinner_third, "field 'spinnerThird'", MaterialSpinner.class);
    spinnerThirdView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onUpdateSpinner(Utils.castParam(p0, "onItemSelected", 0, "onUpdateSpinner", 0, MaterialSpinner.class));
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
        target.onNothingSelectedThirdSpinner();
      }
    });
    // Both radio buttons call onUpdateRadio through click listeners rather than a checked-change
    // listener, so a programmatic setChecked does not reach it.
    view = Utils.findRequiredView(source, R.id.option_male, "field 'optionMale' and method 'onUpdateRadio'");
    target.optionMale = Utils.castView(view, R.id.option_male, "field 'optionMale'", RadioButton.class);
    optionMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateRadio();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_female, "field 'optionFemale' and method 'onUpdateRadio'");
    target.optionFemale = Utils.castView(view, R.id.option_female, "field 'optionFemale'", RadioButton.class);
    optionFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateRadio();
      }
    });
    // Cancel is looked up only to attach its click listener, but findRequiredView still throws if
    // the layout lacks it.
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
    // Reads the target and then clears it, so a second unbind throws instead of touching views
    // that are already cleared.
    StudentRegistrationSurveyInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.editTextFirstChoice = null;
    target.editTextSecondChoice = null;
    target.editTextThirdChoice = null;
    target.spinnerFirst = null;
    target.spinnerSecond = null;
    target.spinnerThird = null;
    target.optionMale = null;
    target.optionFemale = null;

    // Removes each listener through the binding's stored view references. Each TextWatcher removed
    // is the exact instance added in the constructor, cast back to TextView just as it was when
    // added.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    ((TextView) editTextFirstChoiceView).removeTextChangedListener(editTextFirstChoiceWatcher);
    editTextFirstChoiceWatcher = null;
    editTextFirstChoiceView = null;
    ((TextView) editTextSecondChoiceView).removeTextChangedListener(editTextSecondChoiceWatcher);
    editTextSecondChoiceWatcher = null;
    editTextSecondChoiceView = null;
    ((TextView) editTextThirdChoiceView).removeTextChangedListener(editTextThirdChoiceWatcher);
    editTextThirdChoiceWatcher = null;
    editTextThirdChoiceView = null;
    ((AdapterView<?>) spinnerFirstView).setOnItemSelectedListener(null);
    spinnerFirstView = null;
    ((AdapterView<?>) spinnerSecondView).setOnItemSelectedListener(null);
    spinnerSecondView = null;
    ((AdapterView<?>) spinnerThirdView).setOnItemSelectedListener(null);
    spinnerThirdView = null;
    optionMaleView.setOnClickListener(null);
    optionMaleView = null;
    optionFemaleView.setOnClickListener(null);
    optionFemaleView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}

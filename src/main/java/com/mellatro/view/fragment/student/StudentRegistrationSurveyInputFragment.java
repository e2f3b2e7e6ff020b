/*
 * Runs a survey step that asks for up to three preferred companies as free text, up to three
 * industries from spinners, and a gender from two radio buttons. The three spinners share one
 * industry string array but are kept mutually exclusive. A value chosen in one spinner is removed
 * from the others, and the value it replaces is put back in its original order. A new pick in an
 * earlier spinner resets the later ones. Next is enabled once the first company and the first
 * industry are set, and it posts the answers as a StudentSurveyAnswerModel. Cancel posts how many
 * answers were filled in.
 */
package com.mellatro.view.fragment.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnNothingSelected;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.ButtonClickEvent;
import com.mellatro.bus.event.student.StudentRegistrationNextButtonEvent;
import com.mellatro.comm.dto.StudentSurveyAnswerModel;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.UserModel;
import com.mellatro.util.message.Actions;
import com.mellatro.view.adapter.student.CustomHintAdapter;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class StudentRegistrationSurveyInputFragment extends StudentRegistrationFragmentBase {

    @BindView(R.id.next_button)
    Button nextButton;
    @BindView(R.id.edit_first_choice)
    EditText editTextFirstChoice;
    @BindView(R.id.edit_second_choice)
    EditText editTextSecondChoice;
    @BindView(R.id.edit_third_choice)
    EditText editTextThirdChoice;
    @BindView(R.id.spinner_first)
    MaterialSpinner spinnerFirst;
    @BindView(R.id.spinner_second)
    MaterialSpinner spinnerSecond;
    @BindView(R.id.spinner_third)
    MaterialSpinner spinnerThird;
    @BindView(R.id.option_male)
    RadioButton optionMale;
    @BindView(R.id.option_female)
    RadioButton optionFemale;

    /**
     * Each spinner has its own adapter, so removing a value from one list leaves the others as
     * they are.
     */
    private CustomHintAdapter firstAdapter;
    private CustomHintAdapter secondAdapter;
    private CustomHintAdapter thirdAdapter;

    /**
     * The industry currently held by each spinner, or null when its hint row is showing or nothing
     * is selected.
     */
    private String firstSelect;
    private String secondSelect;
    private String thirdSelect;
    /**
     * Preset to the male option's label in initUIComponents, so it is never null once the view
     * exists.
     */
    private String gender;

    private Unbinder unbinder;

    public static StudentRegistrationSurveyInputFragment newInstance(String from) {
        StudentRegistrationSurveyInputFragment fragment = new StudentRegistrationSurveyInputFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("from", from);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_registration_survey_input, container, false);

        Bundle args = getArguments();
        final UserModel self = UserLogic.getInstance().getSelf();
        final String from = args.getString("from");
        // Tracking is sent only when the step was opened with a "from" value and a user is signed
        // in.
        if (StringUtils.isNotEmpty(from) && self != null) {
            Tracking.send(Actions.SKT18_SURVEY, self.getUser());
        }

        unbinder = ButterKnife.bind(this, view);

        initUIComponents();

        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.next_button)
    void onClickNextButton() {
        // No validation happens here: the button is enabled only when canEnableNextButton holds.
        final StudentRegistrationNextButtonEvent event = new StudentRegistrationNextButtonEvent(getClass(), R.id.next_button);
        event.setSurveyModel(createSurveyModel());
        BusHolder.getBus().post(event);
    }

    @OnClick(R.id.cancel_button)
    void onCancelButton() {
        int answered = filledSectionCount();
        Bundle bundle = new Bundle();
        // The count is stored boxed as a Serializable so the receiver can read it with the
        // tracking action.
        bundle.putSerializable("answered", answered);
        BusHolder.getBus().post(new ButtonClickEvent(this.getClass(), R.id.cancel_button, Actions.SKT18_CANCEL_SURVEY, bundle));
    }

    @OnClick({R.id.option_male, R.id.option_female})
    void onUpdateRadio() {
        // If neither option is checked, gender keeps its previous value.
        if (optionMale.isChecked()) {
            gender = optionMale.getText().toString();
        } else if (optionFemale.isChecked()) {
            gender = optionFemale.getText().toString();
        }
    }

    // A choice made in one spinner is removed from the other spinners' options
    @OnItemSelected(value = {R.id.spinner_first,
            R.id.spinner_second,
            R.id.spinner_third})
    void onUpdateSpinner(MaterialSpinner spinner) {
        // Position 0 is the hint row; because selected is checked first, data is never compared
        // while the hint is showing.
        int selected = spinner.getSelectedItemPosition();
        String data = (String) spinner.getSelectedItem();
        // Nothing changes when a spinner shows its stored choice again after its list was updated.
        if (selected > 0 && data.equals(spinner == spinnerFirst ? firstSelect
                : spinner == spinnerSecond ? secondSelect : thirdSelect)) {
            return;
        }
        // Example with industries A, B, C, D, first = A and second = B. The first adapter holds A,
        // C, D. Choosing C puts A back in the second and third lists and B back in the first and
        // third lists, then removes C from the second and third lists. Both later spinners are
        // reset to the hint. The first spinner is reselected onto C, because the insert shifted
        // its position.
        if (spinner == spinnerFirst) {
            if (selected > 0) {
                restoreChoice(firstSelect, secondAdapter, thirdAdapter);
                restoreChoice(secondSelect, firstAdapter, thirdAdapter);
                restoreChoice(thirdSelect, firstAdapter, secondAdapter);
                secondSelect = null;
                thirdSelect = null;
                firstSelect = data;
                secondAdapter.remove(data);
                thirdAdapter.remove(data);
                spinnerSecond.setSelection(0);
                spinnerThird.setSelection(0);
                reselect(spinnerFirst, firstSelect);
            } else {
                // Only the stored choice is cleared; the adapter contents are left as they are.
                firstSelect = null;
            }
        } else if (spinner == spinnerSecond) {
            // The first choice is kept. The old second and third choices are returned to the lists
            // they were removed from, and the third spinner is reset.
            if (selected > 0) {
                restoreChoice(secondSelect, firstAdapter, thirdAdapter);
                restoreChoice(thirdSelect, firstAdapter, secondAdapter);
                thirdSelect = null;
                secondSelect = data;
                firstAdapter.remove(data);
                thirdAdapter.remove(data);
                spinnerThird.setSelection(0);
                // The inserts and removals shift positions, so both spinners that still hold a
                // value are moved back onto it.
                reselect(spinnerFirst, firstSelect);
                reselect(spinnerSecond, secondSelect);
            } else {
                secondSelect = null;
            }
        } else if (spinner == spinnerThird) {
            if (selected > 0) {
                // Only the third spinner's old value is returned, to the first and second lists,
                // before the new value is taken out of them.
                restoreChoice(thirdSelect, firstAdapter, secondAdapter);
                thirdSelect = data;
                firstAdapter.remove(data);
                secondAdapter.remove(data);
                reselect(spinnerFirst, firstSelect);
                reselect(spinnerSecond, secondSelect);
            } else {
                thirdSelect = null;
            }
        }

        updateNextButton();
    }

    @OnNothingSelected(R.id.spinner_first)
    void onNothingSelectedFirstSpinner() {
        firstSelect = null;

        updateNextButton();
    }

    @OnNothingSelected(R.id.spinner_second)
    void onNothingSelectedSecondSpinner() {
        secondSelect = null;

        updateNextButton();
    }

    @OnNothingSelected(R.id.spinner_third)
    void onNothingSelectedThirdSpinner() {
        thirdSelect = null;

        updateNextButton();
    }

    @OnTextChanged({ R.id.edit_first_choice, R.id.edit_second_choice, R.id.edit_third_choice })
    void onTextChanged() {
        updateNextButton();
    }

    private void updateNextButton() {
        nextButton.setEnabled(canEnableNextButton());
    }

    /**
     * Inserts choice before the first item that comes later in the resource array. For example,
     * with array A, B, C, D, adapter B, D and choice C, the index passes B (1 < 2) and stops at D
     * (3 > 2), giving B, C, D. A null choice does nothing.
     */
    private void restoreChoice(String choice, CustomHintAdapter... adapters) {
        if (choice == null) {
            return;
        }
        List<String> all = Arrays.asList(getResources().getStringArray(R.array.student_input_industries));
        for (CustomHintAdapter adapter : adapters) {
            int index = 0;
            while (index < adapter.getCount() && all.indexOf(adapter.getItem(index)) < all.indexOf(choice)) {
                index++;
            }
            adapter.insert(choice, index);
        }
    }

    /**
     * Starts at 1 to skip the hint row. When choice is null or no longer listed, the selection is
     * left unchanged.
     */
    private void reselect(MaterialSpinner spinner, String choice) {
        for (int i = 1; choice != null && i < spinner.getAdapter().getCount(); i++) {
            if (choice.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                return;
            }
        }
    }

    /**
     * Counts seven slots: three company texts, three industries and gender. Because gender is
     * preset, the count is at least one once the view exists.
     */
    private int filledSectionCount() {
        int count = 0;

        if (StringUtils.isNotEmpty(editTextFirstChoice.getText().toString())) {
            count++;
        }
        if (StringUtils.isNotEmpty(editTextSecondChoice.getText().toString())) {
            count++;
        }
        if (StringUtils.isNotEmpty(editTextThirdChoice.getText().toString())) {
            count++;
        }
        if (StringUtils.isNotEmpty(firstSelect)) {
            count++;
        }
        if (StringUtils.isNotEmpty(secondSelect)) {
            count++;
        }
        if (StringUtils.isNotEmpty(thirdSelect)) {
            count++;
        }
        if (StringUtils.isNotEmpty(gender)) {
            count++;
        }

        return count;
    }

    /**
     * Only the first company and the first industry are required; the second and third of each are
     * optional.
     */
    private boolean canEnableNextButton() {
        return StringUtils.isNotEmpty(editTextFirstChoice.getText().toString())
                && StringUtils.isNotEmpty(firstSelect);
    }

    /**
     * Industries that were never chosen stay null, while empty company fields are sent as empty
     * strings.
     */
    private StudentSurveyAnswerModel createSurveyModel() {
        StudentSurveyAnswerModel model = new StudentSurveyAnswerModel();
        model.setGender(gender);
        model.setField1(firstSelect);
        model.setField2(secondSelect);
        model.setField3(thirdSelect);
        model.setCompany1(editTextFirstChoice.getText().toString());
        model.setCompany2(editTextSecondChoice.getText().toString());
        model.setCompany3(editTextThirdChoice.getText().toString());
        return model;
    }

    private void initUIComponents() {
        // Called before the adapters exist; it disables next because the first company field is
        // still empty and no first industry is set.
        updateNextButton();
        gender = optionMale.getText().toString();
        firstAdapter = new CustomHintAdapter(requireContext(), android.R.layout.simple_spinner_item);
        firstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        firstAdapter.addAll(Arrays.asList(getResources().getStringArray(R.array.student_input_industries)));
        spinnerFirst.setAdapter(firstAdapter);

        secondAdapter = new CustomHintAdapter(requireContext(), android.R.layout.simple_spinner_item);
        secondAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        secondAdapter.addAll(Arrays.asList(getResources().getStringArray(R.array.student_input_industries)));
        spinnerSecond.setAdapter(secondAdapter);

        thirdAdapter = new CustomHintAdapter(requireContext(), android.R.layout.simple_spinner_item);
        thirdAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        thirdAdapter.addAll(Arrays.asList(getResources().getStringArray(R.array.student_input_industries)));
        spinnerThird.setAdapter(thirdAdapter);
    }

}

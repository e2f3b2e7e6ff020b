/*
 * Collects a student's school, major, email address and grade as one registration step and passes
 * them on through the event bus. onCreateView binds the views and can prefill them from a
 * StudentModel in the arguments. It also sends a tracking action when "from" is non-empty and a
 * signed-in user exists. Text watchers and spinner callbacks keep the grade field and the next
 * button's enabled state current. Next posts a StudentRegistrationNextButtonEvent only after
 * isValidContents passes; otherwise a NoticeEvent for the first failing field is posted. Cancel
 * posts a ButtonClickEvent that carries the cancel tracking action.
 */
package com.mellatro.view.fragment.student;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import com.mellatro.bus.event.common.NoticeEvent;
import com.mellatro.bus.event.student.StudentRegistrationNextButtonEvent;
import com.mellatro.comm.dto.StudentModel;
import com.mellatro.logic.Tracking;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.UserModel;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.util.SpannableStringUtils;
import com.mellatro.util.Validators;
import com.mellatro.util.message.Actions;
import com.mellatro.view.activity.web.SimpleWebActivity;
import com.mellatro.view.adapter.student.CustomHintAdapter;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class StudentRegistrationStudentInputFragment extends StudentRegistrationFragmentBase {

    @BindView(R.id.next_button)
    Button nextButton;

    @BindView(R.id.edit_univ)
    EditText schoolEditText;

    @BindView(R.id.edit_specialty)
    EditText specialtyEditText;

    @BindView(R.id.edit_mail)
    EditText mailEditText;

    @BindView(R.id.spinner)
    MaterialSpinner spinnerGrade;

    @BindView(R.id.privacy_policy)
    TextView privacyPolicy;

    /**
     * The spinner lists these after a hint row, so spinner position p maps to grades[p - 1], and
     * selectionIndex maps the other way.
     */
    private static final String[] grades = new String[]{"学部3年生", "修士1年生"};

    /**
     * Null while the hint row is showing or nothing is selected; canEnableNextButton and
     * isValidGrade both require it to be non-empty.
     */
    private String grade;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Passes a null student, so no "student" key is stored and onCreateView leaves every field
     * empty.
     */
    public static StudentRegistrationStudentInputFragment newInstance(String from) {
        return newInstance(from, null);
    }

    public static StudentRegistrationStudentInputFragment newInstance(String from, StudentModel student) {
        final StudentRegistrationStudentInputFragment fragment = new StudentRegistrationStudentInputFragment();
        Bundle arguments = new Bundle();
        arguments.putString("from", from);
        if (student != null) {
            // Stored only when present; onCreateView then reads it back as null when it is absent.
            arguments.putSerializable("student", student);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_registration_student_input, container, false);

        // onCreateView reads "from" straight from these arguments, so it relies on the fragment
        // being built through newInstance.
        Bundle args = getArguments();
        final UserModel self = UserLogic.getInstance().getSelf();

        final String from = args.getString("from");
        final StudentModel student = (StudentModel) args.getSerializable("student");
        // Tracking is skipped when the step was opened without a "from" value or when no user is
        // signed in.
        if (StringUtils.isNotEmpty(from) && self != null) {
            Tracking.send(Actions.SKT18_STUDENT_INFO, self.getUser());
        }

        // Binding has to come before initUIComponents, because that method uses the bound views.
        unbinder = ButterKnife.bind(this, view);

        initUIComponents(student);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound view fields and detaches their listeners; the null check
        // covers a view that was never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.next_button)
    void onClickNextButton() {
        // On failure, isValidContents has already posted a notice, so nothing more is done here.
        if (isValidContents()) {
            // The event carries this class and the button id so a receiver can tell which step
            // sent it; the model is built from the current field values.
            final StudentRegistrationNextButtonEvent event = new StudentRegistrationNextButtonEvent(getClass(), R.id.next_button);
            event.setStudentModel(createStudentModel());
            BusHolder.getBus().post(event);
        }
    }

    @OnClick(R.id.cancel_button)
    void onCancelButton() {
        BusHolder.getBus().post(new ButtonClickEvent(this.getClass(), R.id.cancel_button, Actions.SKT18_CANCEL_STUDENT_INFO));
    }

    @OnTextChanged({ R.id.edit_univ, R.id.edit_specialty, R.id.edit_mail })
    void onTextChanged() {
        updateNextButton();
    }

    @OnItemSelected(R.id.spinner)
    void onUpdateSpinner(MaterialSpinner spinner) {
        // Position 0 is the hint row, so grades start at position 1
        int selectedPosition = spinner.getSelectedItemPosition();
        // For example, position 2 gives grades[1]. Position 0, the hint, clears the grade so the
        // next button is disabled again.
        if (selectedPosition > 0) {
            grade = grades[selectedPosition - 1];
        } else {
            grade = null;
        }

        updateNextButton();
    }

    @OnNothingSelected(R.id.spinner)
    void onNothingSelected() {
        grade = null;

        updateNextButton();
    }

    /**
     * The adapter is set before any selection, because selectionIndex returns positions in the
     * list that starts with the hint row.
     */
    private void initUIComponents(StudentModel student) {
        setGraduateYearSelectionItems();
        if (student != null) {
            // Each prefilled setText fires onTextChanged, which recomputes the button state along
            // the way.
            if (StringUtils.isNotEmpty(student.getSchool())) {
                schoolEditText.setText(student.getSchool());
            }
            if (StringUtils.isNotEmpty(student.getMajor())) {
                specialtyEditText.setText(student.getMajor());
            }
            if (StringUtils.isNotEmpty(student.getMailAddress())) {
                mailEditText.setText(student.getMailAddress());
            }
            if (StringUtils.isNotEmpty(student.getGrade())) {
                // A stored grade that matches no entry gives 0, which leaves the hint row
                // selected.
                int index = selectionIndex(student.getGrade());
                spinnerGrade.setSelection(index);
            }
        }
        // The final recompute covers the case where nothing was prefilled. grade is set only by
        // the spinner's selection callback, not here.
        updateNextButton();
        setSpannableString();
    }

    private void setGraduateYearSelectionItems() {
        CustomHintAdapter adapter = new CustomHintAdapter(requireContext(), android.R.layout.simple_spinner_item, grades);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGrade.setAdapter(adapter);
    }

    /**
     * Returns i + 1 to skip the hint row, so grades[0] gives 1, grades[1] gives 2, and an unknown
     * grade gives 0.
     */
    private int selectionIndex(String grade) {
        for (int i = 0; i < grades.length; i++) {
            if (grade.equals(grades[i])) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Maps the link phrase in the policy sentence to the privacy policy URL; tapping that phrase
     * opens the URL in SimpleWebActivity.
     */
    private void setSpannableString() {
        Map<String, String> map = new HashMap<>();
        map.put(getString(R.string.student_registration_school_privacy_policy_link), NPUrl.privacyPolicy());
        SpannableString spannableString = SpannableStringUtils.createSpannableString(getString(R.string.student_registration_school_privacy_policy), map,
                linkUrl -> SimpleWebActivity.start(requireActivity(), linkUrl));
        privacyPolicy.setText(spannableString);
        // The clickable spans receive taps only once LinkMovementMethod is installed on the
        // TextView.
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateNextButton() {
        nextButton.setEnabled(canEnableNextButton());
    }

    /**
     * Checks only that each field is present; the email format is checked later, in
     * isValidContents, when next is tapped.
     */
    private boolean canEnableNextButton() {
        return StringUtils.isNotEmpty(schoolEditText.getText().toString())
                && StringUtils.isNotEmpty(specialtyEditText.getText().toString())
                && StringUtils.isNotEmpty(mailEditText.getText().toString())
                && StringUtils.isNotEmpty(grade);
    }

    /**
     * Copies the current field text as it is; grade is taken from the field kept by the spinner
     * callbacks.
     */
    private StudentModel createStudentModel() {
        final StudentModel studentModel = new StudentModel();
        studentModel.setSchool(schoolEditText.getText().toString());
        studentModel.setMajor(specialtyEditText.getText().toString());
        studentModel.setMailAddress(mailEditText.getText().toString());
        studentModel.setGrade(grade);

        return studentModel;
    }

    /**
     * Checks run in the order school, specialty, grade, email, and only the first failure's notice
     * is posted. The email notice is the only one that has a title.
     */
    private boolean isValidContents() {
        if (!isValidSchoolName(schoolEditText.getText().toString())) {
            BusHolder.getBus().post(new NoticeEvent(getClass(), "", getString(R.string.student_registration_school_name_error)));
            return false;
        }
        if (!isValidSpeciality(specialtyEditText.getText().toString())) {
            BusHolder.getBus().post(new NoticeEvent(getClass(), "", getString(R.string.student_registration_school_specialty_error)));
            return false;
        }
        if (!isValidGrade()) {
            BusHolder.getBus().post(new NoticeEvent(getClass(), "", getString(R.string.student_registration_school_grade_error)));
            return false;
        }
        if (!isValidEmail(mailEditText.getText().toString())) {
            NoticeEvent event = new NoticeEvent(getClass(), getString(R.string.invalid_mail), getString(R.string.confirm_mail));
            BusHolder.getBus().post(event);
            return false;
        }
        return true;
    }

    private boolean isValidSchoolName(String name) {
        return !StringUtils.isEmpty(name);
    }

    private boolean isValidSpeciality(String speciality) {
        return !StringUtils.isEmpty(speciality);
    }

    private boolean isValidEmail(String mail) {
        return Validators.matchEmail(mail);
    }

    private boolean isValidGrade() {
        return !StringUtils.isEmpty(grade);
    }

}

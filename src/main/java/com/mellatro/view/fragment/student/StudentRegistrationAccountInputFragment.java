/*
 * Collects a student's last name, first name and mail address, then hands them on through the
 * event bus. The next button is enabled only while all three fields are non-empty. Its state is
 * set once when the view is created and again after every text change. A click validates the last
 * name, then the first name, then the mail address; the first failure posts a NoticeEvent and
 * stops. If all three pass, it posts a StudentRegistrationNextButtonEvent carrying a new
 * UserModel. The cancel button posts a ButtonClickEvent, and an optional from argument is sent to
 * Tracking when the view is created.
 */
package com.mellatro.view.fragment.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.ButtonClickEvent;
import com.mellatro.bus.event.common.NoticeEvent;
import com.mellatro.bus.event.student.StudentRegistrationNextButtonEvent;
import com.mellatro.logic.Tracking;
import com.mellatro.model.UserModel;
import com.mellatro.util.Validators;
import com.mellatro.util.message.Actions;

import org.apache.commons.lang3.StringUtils;

/**
 * 学生用会員登録フラグメント(アカウント情報入力)
 */
public class StudentRegistrationAccountInputFragment extends StudentRegistrationFragmentBase {
    /**
     * Bundle key under which newInstance stores the from value and onCreateView reads it back.
     */
    private final static String ARGS_KEY_FROM = "from";

    @BindView(R.id.edit_firstname)
    EditText firstNameEditText;
    @BindView(R.id.edit_mail)
    EditText mailEditText;
    @BindView(R.id.edit_lastname)
    EditText lastNameEditText;
    @BindView(R.id.next_button)
    Button nextButton;
    private Unbinder unbinder;

    /**
     * A null or empty value means no tracking call is made.
     */
    private String from;

    public StudentRegistrationAccountInputFragment() {
        super();
    }

    /**
     * from may be null; onCreateView then skips tracking.
     */
    public static StudentRegistrationAccountInputFragment newInstance(String from) {
        StudentRegistrationAccountInputFragment fragment = new StudentRegistrationAccountInputFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_registration_account_input, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Assumes the arguments exist, as newInstance sets them; a fragment made with the bare
        // constructor would throw NullPointerException here.
        from = getArguments().getString(ARGS_KEY_FROM);
        if (!StringUtils.isEmpty(from)) {
            // Runs on every onCreateView, so recreating the view sends the tracking event again.
            Tracking.send(Actions.SKT18_REGISTER, from);
        }

        // Has to come after bind, since it reads the edit texts; with empty fields the button
        // starts disabled.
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
        // The enabled state only checks for empty fields, so the stricter checks run here at click
        // time.
        if (isValidContents()) {
            StudentRegistrationNextButtonEvent event = new StudentRegistrationNextButtonEvent(getClass(), R.id.next_button);
            event.setUserModel(createUserModel());
            BusHolder.getBus().post(event);
        }
    }

    @OnClick(com.facebook.R.id.cancel_button)
    void onCancelButton() {
        BusHolder.getBus().post(new ButtonClickEvent(getClass(), com.facebook.R.id.cancel_button, Actions.SKT18_CANCEL_REGISTER));
    }

    /**
     * One handler serves all three fields, so any edit re-evaluates the whole button state.
     */
    @OnTextChanged({R.id.edit_firstname, R.id.edit_lastname, R.id.edit_mail})
    void onTextChanged() {
        updateNextButton();
    }

    private void initUIComponents() {
        updateNextButton();
    }

    private void updateNextButton() {
        nextButton.setEnabled(canGoNext());
    }

    /**
     * isNotEmpty only checks length, so a field holding just " " counts as filled and can enable
     * the button.
     */
    private boolean canGoNext() {
        return StringUtils.isNotEmpty(firstNameEditText.getText().toString())
                && StringUtils.isNotEmpty(lastNameEditText.getText().toString())
                && StringUtils.isNotEmpty(mailEditText.getText().toString());
    }

    private UserModel createUserModel() {
        UserModel userModel = new UserModel();
        userModel.setFirstName(firstNameEditText.getText().toString());
        userModel.setLastName(lastNameEditText.getText().toString());
        userModel.setMailAddress(mailEditText.getText().toString());
        return userModel;
    }

    /**
     * Fields are checked in a fixed order and the method returns at the first failure, so each
     * click posts at most one notice.
     */
    private boolean isValidContents() {
        if (!isValidName(lastNameEditText.getText().toString())) {
            BusHolder.getBus().post(new NoticeEvent(getClass(), "",
                    getString(R.string.student_registration_account_last_name_error)));
            return false;
        }

        if (!isValidName(firstNameEditText.getText().toString())) {
            BusHolder.getBus().post(new NoticeEvent(getClass(), "",
                    getString(R.string.student_registration_account_first_name_error)));
            return false;
        }

        if (!isValidEmail(mailEditText.getText().toString())) {
            // Only the mail notice gets a title; the two name notices pass an empty title.
            BusHolder.getBus().post(new NoticeEvent(getClass(), getString(R.string.invalid_mail),
                    getString(R.string.confirm_mail)));
            return false;
        }

        return true;
    }

    private boolean isValidName(String name) {
        return !Validators.containEmpty(name);
    }

    private boolean isValidEmail(String email) {
        return Validators.matchEmail(email);
    }
}

/*
 * Builds the top registration page and sends both of its buttons to the app's event bus. Next
 * first asks StudentLogic for the student info. It then posts a StudentRegistrationNextButtonEvent
 * from both the success and the failure callback, so the flow moves on either way. Cancel posts a
 * ButtonClickEvent tagged with Actions.SKT18_CANCEL_REGISTER.
 */
package com.mellatro.view.fragment.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellatro.R;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.ButtonClickEvent;
import com.mellatro.bus.event.student.StudentRegistrationNextButtonEvent;
import com.mellatro.comm.dto.StudentModel;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.StudentLogic;
import com.mellatro.util.message.Actions;

/**
 * The first page of the student registration. Next carries the student entry already on the
 * server, if any, so the next page starts filled in.
 */
public class StudentRegistrationTopFragment extends StudentRegistrationFragmentBase {

    /**
     * Bundle key under which newInstance stores the from string.
     */
    private static final String ARGS_KEY_FROM = "from";

    public static StudentRegistrationTopFragment newInstance(String from) {
        StudentRegistrationTopFragment fragment = new StudentRegistrationTopFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_registration_top, container, false);
        view.findViewById(R.id.next_button).setOnClickListener(v -> onClickNextButton());
        // The id comes from com.facebook.R, so the inflated layout must hold a view with that id;
        // otherwise findViewById returns null and this call throws.
        view.findViewById(com.facebook.R.id.cancel_button).setOnClickListener(v ->
                BusHolder.getBus().post(new ButtonClickEvent(getClass(), com.facebook.R.id.cancel_button, Actions.SKT18_CANCEL_REGISTER)));
        return view;
    }

    private void onClickNextButton() {
        StudentLogic.getInstance().getInfo(new LogicListener<StudentModel>() {
            @Override
            public void onSuccess(StudentModel result) {
                postNext(result);
            }

            @Override
            public void onFailure(Throwable e, StudentModel init) {
                // A failed lookup still posts the event, with a null model, so the next page
                // receives nothing to fill in.
                postNext(null);
            }
        });
    }

    private void postNext(StudentModel student) {
        // Tags the event with this class and the next_button id as its source.
        StudentRegistrationNextButtonEvent event = new StudentRegistrationNextButtonEvent(getClass(), R.id.next_button);
        event.setStudentModel(student);
        BusHolder.getBus().post(event);
    }
}

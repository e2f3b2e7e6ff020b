/*
 * Next-button click event on the student registration screen that carries the entered student,
 * survey answer and user models. The constructor takes only the click data, so the three models
 * start null and are filled in through the setters. A getter returns null for any model that was
 * never set.
 */
package com.mellatro.bus.event.student;

import com.mellatro.bus.event.common.ButtonClickEvent;
import com.mellatro.comm.dto.StudentModel;
import com.mellatro.comm.dto.StudentSurveyAnswerModel;
import com.mellatro.model.UserModel;

/**
 * 学生登録画面　次へボタン処理用
 */
public class StudentRegistrationNextButtonEvent extends ButtonClickEvent {

    private StudentModel studentModel;

    private StudentSurveyAnswerModel surveyModel;

    private UserModel userModel;

    public StudentRegistrationNextButtonEvent(Class classType, int buttonId) {
        super(classType, buttonId);
    }

    public StudentModel getStudentModel() {
        return studentModel;
    }

    public void setStudentModel(StudentModel studentModel) {
        this.studentModel = studentModel;
    }

    public StudentSurveyAnswerModel getSurveyModel() {
        return surveyModel;
    }

    public void setSurveyModel(StudentSurveyAnswerModel surveyModel) {
        this.surveyModel = surveyModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }
}

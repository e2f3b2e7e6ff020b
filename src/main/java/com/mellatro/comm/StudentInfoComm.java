/*
 * Client for registered student info whose response type is StudentModel.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.StudentModel;

/**
 * GET	登録済み学生情報
 */
public class StudentInfoComm extends CommBase<StudentModel> {

    public StudentInfoComm() {
        super(StudentModel.class);
    }
}

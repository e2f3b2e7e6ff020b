package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

/**
 * A student's school entry, read from and sent to /self/student.
 */
class StudentModel : ModelBase() {
    var school: String? = null
    var major: String? = null
    var mailAddress: String? = null
    var grade: String? = null
}

/*
 * Client for the recruits endpoint, with ApplicantDto as the request and response type.
 */
package com.mellatro.comm.cmp

import com.mellatro.model.cmp.recruiting.ApplicantDto

class RecruitingComm : CmpCommBase<ApplicantDto>(ApplicantDto::class.java) {
    override fun path(): String {
        return "/np-client/recruits"
    }
}

/*
 * A single GET that returns the top programs as a whole-section entity.
 */
package com.mellatro.repository.http

import com.mellatro.model.entity.program.WholeProgramSectionEntity
import retrofit2.http.GET

interface ProgramHttpClient {
    @GET("/programs/top")
    suspend fun fetchProgramsTop(): WholeProgramSectionEntity
}

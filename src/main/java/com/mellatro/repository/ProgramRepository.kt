/*
 * Declares fetching the whole program section entity, delivered through a Flow.
 */
package com.mellatro.repository

import com.mellatro.model.entity.program.WholeProgramSectionEntity

import kotlinx.coroutines.flow.Flow

interface ProgramRepository {
    fun fetch(): Flow<WholeProgramSectionEntity>
}

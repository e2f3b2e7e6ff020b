/*
 * Stores an hour and minute as plain Ints.
 */
package com.mellatro.model.entity.program

import java.io.Serializable

/**
 * Nothing here checks that hour or minute is in range.
 */
data class LocalTimeEntity(
    val hour: Int,
    val minute: Int
) : Serializable

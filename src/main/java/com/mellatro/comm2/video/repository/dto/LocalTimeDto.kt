/*
 * Serializable hour-and-minute pair with no range checks on either value.
 */
package com.mellatro.comm2.video.repository.dto

import java.io.Serializable

data class LocalTimeDto(val hour: Int, val minute: Int): Serializable

/*
 * Wraps a single follow flag in an immutable value that implements Serializable.
 */
package com.mellatro.model.dto.self

import java.io.Serializable

data class ThemeFollowRequestDto(val following: Boolean) : Serializable

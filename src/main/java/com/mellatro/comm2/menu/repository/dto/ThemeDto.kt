/*
 * Serializable theme record in which only following is mutable; description and sponsored may be
 * null.
 */
package com.mellatro.comm2.menu.repository.dto

import java.io.Serializable

data class ThemeDto(
    val themeId: String,
    val topNews: Boolean,
    val original: Boolean,
    val name: String,
    val canUnfollow: Boolean,
    var following: Boolean,
    val description: String?,
    val sponsored: Boolean?
) : Serializable

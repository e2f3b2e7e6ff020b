/*
 * Immutable pair of a version number and a time, both defaulting to zero.
 */
package com.mellatro.model

class LastShowUpdatePromptDialogModel(
        val version: Int = 0,
        val showDialogTime: Long = 0)

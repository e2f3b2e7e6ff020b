package com.mellatro.model.valueobject.type

/**
 * Sealed toolbar event base with no members, which allows an exhaustive when over its subtypes.
 */
sealed class ToolbarEvent

/*
 * Marker interface with no members, shared by the theme follow-change and theme open events.
 */
package com.mellatro.model.valueobject.type

interface CategoryThemeEvent

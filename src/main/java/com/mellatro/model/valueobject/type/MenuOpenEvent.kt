/*
 * Marker interface with no members, implemented by the menu-open event value types.
 */
package com.mellatro.model.valueobject.type

interface MenuOpenEvent

/*
 * Sealed class with no state, so its subclasses must share this package and module.
 */
package com.mellatro.model.valueobject.type

sealed class WebViewEvent

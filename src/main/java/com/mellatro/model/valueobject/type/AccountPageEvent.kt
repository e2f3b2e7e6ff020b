/*
 * Sealed root of account page events, so a when over them can be exhaustive.
 */
package com.mellatro.model.valueobject.type

sealed class AccountPageEvent

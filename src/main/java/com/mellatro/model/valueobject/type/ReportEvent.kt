/*
 * Sealed root for report events, so a when over its subtypes can be exhaustive without else.
 */
package com.mellatro.model.valueobject.type

sealed class ReportEvent

/*
 * Singleton account page event for a failed activity chart load; it carries no data.
 */
package com.mellatro.model.valueobject.type

object ActivityChartLoadErrorEvent: AccountPageEvent()

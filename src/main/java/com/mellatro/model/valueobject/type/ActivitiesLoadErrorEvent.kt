/*
 * Singleton account page event for a failed activities load; it carries no data.
 */
package com.mellatro.model.valueobject.type

object ActivitiesLoadErrorEvent: AccountPageEvent()

/*
 * Stateless TopicEvent singleton; receivers can act only on its type because it carries no data.
 */
package com.mellatro.model.valueobject.type

object TopicReportHideKeyboardEventType : TopicEvent()

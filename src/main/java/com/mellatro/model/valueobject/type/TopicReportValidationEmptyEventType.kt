/*
 * TopicEvent singleton holding no fields, so receivers can match it with either is or ==.
 */
package com.mellatro.model.valueobject.type

object TopicReportValidationEmptyEventType : TopicEvent()

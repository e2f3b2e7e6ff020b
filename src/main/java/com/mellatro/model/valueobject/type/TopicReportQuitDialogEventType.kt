/*
 * Payload-free TopicEvent object; every emission refers to the same single instance.
 */
package com.mellatro.model.valueobject.type

object TopicReportQuitDialogEventType : TopicEvent()

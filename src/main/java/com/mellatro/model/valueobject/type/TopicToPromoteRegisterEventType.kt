/*
 * TopicEvent singleton with no fields, so receivers can only branch on its type.
 */
package com.mellatro.model.valueobject.type

object TopicToPromoteRegisterEventType : TopicEvent()

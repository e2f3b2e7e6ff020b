/*
 * Stateless singleton TopicEvent with no payload, shared as one object instance.
 */
package com.mellatro.model.valueobject.type

object TopicEditProfileAndFollowShowQuitDialogEventType : TopicEvent()

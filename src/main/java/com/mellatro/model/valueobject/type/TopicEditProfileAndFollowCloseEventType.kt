/*
 * Stateless singleton TopicEvent, so one shared object instance serves every use.
 */
package com.mellatro.model.valueobject.type

object TopicEditProfileAndFollowCloseEventType : TopicEvent()

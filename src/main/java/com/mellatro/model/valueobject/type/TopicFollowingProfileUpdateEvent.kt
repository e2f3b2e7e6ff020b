/*
 * Singleton ProfileUpdateEvent subclass with no payload, so one shared instance serves all uses.
 */
package com.mellatro.model.valueobject.type

object TopicFollowingProfileUpdateEvent : ProfileUpdateEvent()

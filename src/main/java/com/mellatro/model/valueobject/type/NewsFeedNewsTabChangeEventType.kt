package com.mellatro.model.valueobject.type

/**
 * Singleton NewsFeedEvent with no payload, so every use shares one instance.
 */
object NewsFeedNewsTabChangeEventType : NewsFeedEvent()

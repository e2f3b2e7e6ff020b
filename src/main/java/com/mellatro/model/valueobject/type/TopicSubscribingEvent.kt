/*
 * Sealed base for subscribing events, so its direct subclasses must stay in this module and
 * package.
 */
package com.mellatro.model.valueobject.type

sealed class TopicSubscribingEvent

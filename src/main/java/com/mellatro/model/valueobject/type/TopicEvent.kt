/*
 * Sealed root of topic events, so subclasses must sit in this module and package.
 */
package com.mellatro.model.valueobject.type

sealed class TopicEvent

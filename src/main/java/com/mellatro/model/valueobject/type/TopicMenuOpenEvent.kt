/*
 * Sealed base class, so every direct subclass must sit in this module and package, which lets when
 * checks be exhaustive.
 */
package com.mellatro.model.valueobject.type

sealed class TopicMenuOpenEvent

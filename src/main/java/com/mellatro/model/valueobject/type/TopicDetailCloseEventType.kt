/*
 * Stateless singleton TopicEvent, so every use shares one instance and compares equal.
 */
package com.mellatro.model.valueobject.type

object TopicDetailCloseEventType : TopicEvent()

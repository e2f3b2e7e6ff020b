/*
 * Stateless TopicEvent object whose one shared instance passes no parameters to its receiver.
 */
package com.mellatro.model.valueobject.type

object TopicToPremiumPlanEventType : TopicEvent()

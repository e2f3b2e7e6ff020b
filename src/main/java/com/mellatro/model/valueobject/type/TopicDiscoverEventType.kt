/*
 * Empty class with no fields, and it does not extend TopicEvent, so when branches over TopicEvent
 * never see it.
 */
package com.mellatro.model.valueobject.type

class TopicDiscoverEventType {

}

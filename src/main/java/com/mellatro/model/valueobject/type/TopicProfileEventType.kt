/*
 * Empty class with no supertype and no state, so every instance is distinct under reference
 * equality.
 */
package com.mellatro.model.valueobject.type

class TopicProfileEventType

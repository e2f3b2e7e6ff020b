/*
 * Event type with no fields; as a plain class, two separate instances never compare equal.
 */
package com.mellatro.model.valueobject.type

class CommentPickMenuCloseTapEventType : CommentPickMenuEvent

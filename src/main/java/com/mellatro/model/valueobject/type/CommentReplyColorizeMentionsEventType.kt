/*
 * Event class with no fields that implements no interface, so separate instances compare by
 * identity.
 */
package com.mellatro.model.valueobject.type

class CommentReplyColorizeMentionsEventType

/*
 * Marker interface with no members; CommentMuteEventType and CommentSendTapEventType implement it.
 */
package com.mellatro.model.valueobject.type

interface CommentOperationEvent

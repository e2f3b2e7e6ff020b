/*
 * Marker interface with no members, used to type comment action events.
 */
package com.mellatro.model.valueobject.type

interface CommentActionEvent

/*
 * Marker interface with no members that groups the pick menu open-tap, delete-tap and close-tap
 * events.
 */
package com.mellatro.model.valueobject.type

interface CommentPickMenuEvent

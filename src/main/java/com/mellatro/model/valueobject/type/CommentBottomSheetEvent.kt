/*
 * Declares an empty marker interface that the bottom-sheet tap event types here implement.
 */
package com.mellatro.model.valueobject.type

interface CommentBottomSheetEvent

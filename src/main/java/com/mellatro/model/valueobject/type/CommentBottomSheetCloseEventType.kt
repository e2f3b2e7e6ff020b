/*
 * Comment bottom sheet close event; it has no fields, so instances compare by identity.
 */
package com.mellatro.model.valueobject.type

class CommentBottomSheetCloseEventType : CommentBottomSheetEvent

/*
 * Comment bottom sheet event for a finished copy; it has no fields and compares by identity.
 */
package com.mellatro.model.valueobject.type

class CommentBottomSheetCopyCompleteEventType : CommentBottomSheetEvent

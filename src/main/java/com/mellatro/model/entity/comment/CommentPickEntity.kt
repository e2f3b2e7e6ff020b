/*
 * Serializable pick record that links news and source picker ids to a reason and a picker; both
 * nested objects start non-null.
 */
package com.mellatro.model.entity.comment

import java.io.Serializable

class CommentPickEntity : Serializable {
    var picked: String? = null
    var news: Int = -1
    var sourcePicker: Int = -1
    var reason: CommentPickReasonEntity = CommentPickReasonEntity()
    var commentPicker: CommentPickerEntity = CommentPickerEntity()
}

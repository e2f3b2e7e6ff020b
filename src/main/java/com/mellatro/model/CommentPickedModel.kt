/*
 * Carries a picked comment with its news, picker, like count and pick statistics; the init block
 * tags every instance as a COMMENT_PICK picked model.
 */
package com.mellatro.model

import com.mellatro.comm.dto.CommentPickModelDto
import com.mellatro.comm.dto.CommentPickStatsDto

class CommentPickedModel : PickedModel() {

    init {
        this.type = PickedModelType.COMMENT_PICK
    }

    var title: String? = null
    var news: PickedNewsModel? = null
    var comment: String? = null
    var picker: UserModel? = null
    var likeCount: Int? = null
    var commentPickStats: CommentPickStatsDto? = null
    var topCommentPicks: List<CommentPickModelDto>? = null
}

/*
 * MellaTroAction named COMMENT_VIEW_TAP_COMMENT_INCIDENT_BUTTON, carrying a user id and flag.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.tracking.action.MellaTroAction

data class CommentViewTapCommentIncidentButton(
    val userId: Int,
    val enterprise: Boolean,
) : MellaTroAction

/*
 * Callbacks a view holder uses to ask whether a follow is required and to report that it no longer
 * is.
 */
package com.mellatro.ui.news.adapters

import com.mellatro.model.valueobject.common.ForbiddenReasonType

interface ViewHolderFollowActionListener {
    fun onNeedFollow(forbiddenReason: ForbiddenReasonType): Boolean
    fun onSetNeedToFollow(needToFollow: Boolean)
}

package com.mellatro.repository.http.common.e2e.v2.case_.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject
import com.mellatro.repository.http.common.e2e.data.tap.TapReplyButton
import com.mellatro.repository.http.common.e2e.data.tap.TapReplyLike

/**
 * リプライ相関
 */
data class Enterprise_Event_Reply(
        val REPLY_VIEW_TAP_REPLY_LIKE_BUTTON: List<TapReplyLike>,
        val REPLY_VIEW_TAP_REPLY_BUTTON: List<TapReplyButton>
) : ExpectedObject

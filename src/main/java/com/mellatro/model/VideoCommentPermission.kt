/*
 * Video comment permission states, with NEED_TO_SUBSCRIBE as a third case besides ALLOW and DENY.
 */
package com.mellatro.model

enum class VideoCommentPermission {
    ALLOW,
    DENY,
    NEED_TO_SUBSCRIBE
}

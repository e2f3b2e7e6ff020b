package com.mellatro.model.valueobject.video

/**
 * 動画コメントの許可タイプ
 */
enum class VideoCommentPermissionType {
    /**
     * 許可
     */
    ALLOW,

    /**
     * 不許可
     */
    DENY,

    /**
     * フォローしていないと許可されない
     */
    NEED_TO_SUBSCRIBE
}

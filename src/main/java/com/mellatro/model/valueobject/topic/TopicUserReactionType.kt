package com.mellatro.model.valueobject.topic

/**
 * トピックユーザーリアクションタイプ
 */
enum class TopicUserReactionType {
    /**
     * 未選択
     */
    NULL,
    /**
     * LIKE
     */
    LIKE;

    /**
     * 未選択かどうか
     */
    fun isNull(): Boolean = this == NULL
}

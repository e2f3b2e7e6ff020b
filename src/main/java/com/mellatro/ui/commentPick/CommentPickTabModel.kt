/*
 * Lists the comment pick reasons, each keyed by a string, with a changeable display label and a
 * fixed preview weight. getReason looks a constant up by key. setReasons overwrites the labels
 * from cached foundation data, so labels keep these defaults until it runs. The labels are held on
 * enum singletons, so any change applies process-wide.
 */
package com.mellatro.ui.commentPick

import com.mellatro.logic.FoundationDataLogic

enum class CommentPickTabModel(
    val key: String
) {
    /**
     * Weights rank EXPERT (2) above EASY_TO_UNDERSTAND (1) above EMPATHETIC (0).
     */
    EXPERT("expert") {
        override var displayName = "専門的な考察"
        override val previewWeight = 2
    },
    EASY_TO_UNDERSTAND("easy_to_understand") {
        override var displayName = "わかりやすい"
        override val previewWeight = 1
    },
    EMPATHETIC("empathetic") {
        override var displayName = "共感できる"
        override val previewWeight = 0
    };

    /** コメントタイプ表示変換 */
    abstract var displayName: String

    /** 重み付け */
    abstract val previewWeight: Int

    companion object {

        /**
         * keyからComment型の取得
         */
        @JvmStatic
        fun getReason(key: String): CommentPickTabModel {
            // An unknown key throws, which stops setReasons partway and leaves only the earlier
            // labels updated.
            return values().find { it.key == key }
                ?: throw IllegalArgumentException(
                    "Unknown CommentPick ReasonType Exception."
                )
        }

        /**
         * displayName更新関数
         */
        @JvmStatic
        fun setReasons() {
            // Does nothing when there is no cached data; a null key or display name in the cache
            // throws.
            FoundationDataLogic.getInstance().loadDataFromCache()?.let { response ->
                response.systemProperties?.commentPickReasons?.forEach { commentPickReason ->
                    getReason(commentPickReason.key!!)
                        .apply { displayName = commentPickReason.displayName!! }
                }
            }
        }
    }
}

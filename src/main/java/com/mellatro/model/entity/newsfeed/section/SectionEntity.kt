package com.mellatro.model.entity.newsfeed.section

import java.io.Serializable

/**
 * フィードセクション情報ベースクラス
 *
 */
interface SectionEntity : Serializable {
    /**
     * セクションID
     *
     * @return
     */
    val id: String

    /**
     * セクションタイトル
     *
     * @return
     */
    val sectionTitle: String

    /**
     * セクションタイプ
     *
     * @return
     */
    val sectionType: String
}

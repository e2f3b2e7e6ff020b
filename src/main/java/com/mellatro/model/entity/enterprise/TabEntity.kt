package com.mellatro.model.entity.enterprise

import com.mellatro.model.valueobject.common.TabType
import java.io.Serializable

/**
 * 法人のカスタムタブEntity
 * @param id タブID
 * @param type タブ種類
 * @param name タブ名
 * @param main 大タブに表示するか
 * @param theme カスタマイズテーマカラー
 * @param userId タブ所有ユーザID
 * @param sponsorId タブ所有法人ブランドID
 * @param community コミュニティ情報
 * @param configurable 設定可能か
 * @param submittable 投稿可能か
 * @param active ユーザーがタブを有効・無効にする
 * @param order 表示順
 * @param editorsCompositionId キュレーション情報
 */
data class TabEntity(
    val id: Int = -1,
    var type: TabType?,
    var name: String?,
    val main: Boolean = false,
    val theme: String? = null,
    val userId: Int? = null,
    val sponsorId: Int? = null,
    val community: CommunityEntity? = null,
    val configurable: Boolean = false,
    val submittable: Boolean = false,
    val active: Boolean = false,
    val order: Int = -1,
    val editorsCompositionId: Int? = null
) : Serializable

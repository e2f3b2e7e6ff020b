/*
 * Log data recording that a module was shown on a theme screen, with its position, place and
 * optional topic, comment, guide and like details. A companion factory builds it from a news feed
 * item's attribute DTO, so callers logging feed modules need not map each field by hand.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * テーマのモジュール表示に関するログデータ
 *
 * 画面上のモジュールの表示に関して送るログデータ
 *
 * @property type 種類
 * @property id モジュールID
 * @property ad 広告かどうか
 * @property premium プレミアム記事かどうか
 */
data class ThemeViewShowModule(
  val id: String? = "",
  val type: String? = "",
  val ad: Boolean = false,
  val premium: Boolean = false,
  val position: Int,
  val place: String? = "",
  var commentCount: Int? = null,
  var userGuideKey: String? = null,
  var topicId: Int? = null,
  var topicPostSequenceId: Int? = null,
  var likeUserId: Int? = null,
  var themeId: String? = null
) : LogsCommonEvent {

  /**
   * The factory is the only place where feed attributes map onto this event's fields.
   */
  companion object {
    /**
     * [NewsFeedItemAttributeDto]からThemeViewShowModuleに変換するメソッド
     */
    fun convertFromNewsFeedItemAttribute(attributeDto: NewsFeedItemAttributeDto): ThemeViewShowModule {
      // The ad flag is fixed to false whatever the item is. Place is stored as the name of the
      // DTO's place. Every other field is copied across unchanged.
      return ThemeViewShowModule(
          id = attributeDto.moduleId,
          type = attributeDto.moduleType,
          ad = false,
          premium = attributeDto.premium,
          place = attributeDto.place.name,
          commentCount = attributeDto.commentCount,
          userGuideKey = attributeDto.userGuideKey,
          topicId = attributeDto.topicId,
          topicPostSequenceId = attributeDto.topicPostSequenceId,
          likeUserId = attributeDto.likeUserId,
          themeId = attributeDto.themeId,
          position = attributeDto.position
      )
    }
  }
}

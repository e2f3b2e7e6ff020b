/*
 * Turns a user guide section entity into display values for a feed row and posts click or close
 * events onto CoroutineBus. The log objects are built only when first read. attribute and
 * additionalLogParam each call buildParams on their own, so the pair can be built twice and each
 * property keeps only its half. The values still match because buildParams reads only constructor
 * values.
 */
package com.mellatro.ui.controllers.news

import android.graphics.Color
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.section.UserGuideSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.model.valueobject.type.NewsFeedUserGuideClickEventType
import com.mellatro.model.valueobject.type.NewsFeedUserGuideCloseEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus

class UserGuideItemViewModel internal constructor(private val entity: UserGuideSectionEntity,
                             private val position: Int) : NewsFeedCollectionItemViewModel {

    override val contentId: String? = entity.contentId

    val sectionId: String = entity.id
    val imageUrl: String = entity.imageUrl
    val imageWidth: Int = entity.imageWidth
    val imageHeight: Int = entity.imageHeight
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and this runs
     * during construction, so a bad color value makes creating the row fail.
     */
    val closeButtonColor: Int = Color.parseColor(entity.closeButtonColor)
    val targetUrl: String = entity.targetUrl
    val userGuideKey: String = entity.userGuideKey

    final override val attribute: NewsFeedItemAttributeDto by lazy {
        buildParams().first
    }
    /**
     * This comes from a separate buildParams call from attribute's, so the two objects are not
     * built together.
     */
    private val additionalLogParam: AdditionalNewsLogParamDto by lazy {
        buildParams().second
    }

    fun onClickUserGuide(): Action = Action {
        // The click event carries the target URL plus both log objects. If nothing has read them
        // yet, reading them here is what first builds them.
        CoroutineBus.send(NewsFeedUserGuideClickEventType(targetUrl, attribute, additionalLogParam))
    }

    fun onClickClose(): Action = Action {
        CoroutineBus.send(NewsFeedUserGuideCloseEventType)
    }

    /**
     * パラメータを作成する
     */
    private fun buildParams(): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        val attribute = NewsFeedItemAttributeDto(
            position = position,
            moduleId = entity.id,
            moduleType = entity.sectionType,
            place = ScreenNameType.FEED_VIEW,
            sendType = SendLogType.HORIZONTAL_CHAIN,
            themeId = ThemeIdType.TOP.name
        )
        val logParam = AdditionalNewsLogParamDto(
            position = attribute.position + 1,
            moduleId = attribute.moduleId,
            moduleType = attribute.moduleType,
            carouselPosition = null,
            from = ScreenNameType.FEED_VIEW.name,
            place = attribute.place.name,
            feedSectionId = entity.id,
            feedContentId = entity.contentId,
            adId = null
        )
        return attribute to logParam
    }

}

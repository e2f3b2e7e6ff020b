/*
 * Wraps one book entity for a feed list, exposing its content id and image and, on click, posting
 * a book click event with the item's log data.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedBookEntity
import com.mellatro.model.valueobject.type.NewsFeedBookClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class LatestBookItemViewModel(
    private val bookEntity: FeedBookEntity,
    val attributeDto: NewsFeedItemAttributeDto,
    val additionalLogParam: AdditionalNewsLogParamDto
) : CollectionItemViewModel {

    val contentId = bookEntity.contentId
    val imageUrl = bookEntity.image

    /**
     * Each call returns a new Action; the event, carrying attributeDto, the entity id and
     * additionalLogParam, is sent only when that Action runs.
     */
    fun onClickContent(): Action {
        return Action {
            CoroutineBus.send(NewsFeedBookClickEventType(attributeDto, bookEntity.id, additionalLogParam))
        }
    }

}

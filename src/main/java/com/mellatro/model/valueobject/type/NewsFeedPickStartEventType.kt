/*
 * Carries only an integer news id as the NewsFeedEvent payload.
 */
package com.mellatro.model.valueobject.type

data class NewsFeedPickStartEventType(
    val newsId: Int,
) : NewsFeedEvent()

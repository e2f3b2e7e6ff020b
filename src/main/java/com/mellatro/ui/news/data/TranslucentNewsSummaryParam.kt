/*
 * Groups the values passed together for a translucent news summary into one immutable holder.
 */
package com.mellatro.ui.news.data

import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.view.fragment.news.NewsArguments

import java.io.Serializable

/**
 * Java serialization of an instance fails at runtime if any non-null property's type, such as
 * NewsArguments, is not Serializable.
 */
data class TranslucentNewsSummaryParam(
    val position: Int,
    val newsId: Int,
    val args: NewsArguments,
    val startMode: CommentModalOpenType,
    val adInfo: String? = "",
    val forbiddenReason: ForbiddenReasonType?,
    val additionalLogParam: AdditionalNewsLogParam?
) : Serializable

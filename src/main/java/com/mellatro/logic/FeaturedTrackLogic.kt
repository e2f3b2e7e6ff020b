/*
 * Sends featured-screen impression logs through the application analytics and uses in-memory sets
 * so each log is sent at most once per key. Section shows are keyed by module index. Article shows
 * are keyed by news id and also by section type name. The sets last as long as the instance.
 * clear() empties only the module-index set, so article de-duplication carries on across calls to
 * it.
 */
package com.mellatro.logic

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.featured.repository.dto.FeaturedType
import com.mellatro.model.Analytics
import com.mellatro.tracking.action.impl.FeaturedViewShowArticle
import com.mellatro.tracking.action.impl.FeaturedViewShowSection
import com.mellatro.ui.featured.FeaturedItemAttribute
import java.util.HashSet

class FeaturedTrackLogic {

    private val handledIndexForModuleSet = HashSet<Int>()
    private val handledNewsSet = HashSet<Int>()
    private val handledHorizontalSectionSet = HashSet<String>()

    fun clear() {
        handledIndexForModuleSet.clear()
    }

    fun sendShownIfNeeded(attribute: FeaturedItemAttribute?) {
        val type = attribute?.type ?: return
        val indexForModule = attribute?.indexForModule ?: return
        // Each module index is logged once until clear() runs, even if it is shown again later.
        if (handledIndexForModuleSet.contains(indexForModule)) return
        handledIndexForModuleSet.add(indexForModule)

        MellaTroApplication.getInstance().analytics.sendLog(FeaturedViewShowSection(type.name, indexForModule))
    }

    /**
     * Callers that are not carousels leave the position at -1.
     */
    fun sendShowArticleIfNeeded(attribute: FeaturedItemAttribute?, carouselPosition: Int = INVALID_POSITION) {
        if (attribute?.type == null) return
        if (attribute.newsId?.toInt() == null) return

        var carouselPositionForLog: Int? = null

        when (attribute.type) {
            FeaturedType.LOADING, FeaturedType.TITLE, FeaturedType.FOOTER, FeaturedType.VIDEOS, FeaturedType.PREMIUM_BANNER, FeaturedType.PREMIUM_MEDIA, FeaturedType.FEATURED_ARCHIVES -> return
            else -> {
                if (attribute.isCarouselItem) {
                    carouselPositionForLog = carouselPosition
                    // This changes the caller's attribute, so the carousel item's log carries the
                    // carousel position and a null index.
                    attribute.index = null
                }


                val sentVerticalLog = attribute.shouldSendVerticalLog()
                if (sentVerticalLog) {
                    MellaTroApplication.getInstance().analytics.sendLog(FeaturedViewShowArticle(
                        attribute.newsId!!, attribute.movieId, attribute.sponsored, attribute.premium, attribute.indexForModule.toString(), attribute.type.name, attribute.index, carouselPositionForLog
                    ))
                }

                // The horizontal check runs before the !sentVerticalLog test, so it always adds
                // the news id and type to the sets, even after a vertical log.
                if (attribute.shouldSendHorizontalLog() && !sentVerticalLog) {
                    MellaTroApplication.getInstance().analytics.sendLog(FeaturedViewShowArticle(
                        attribute.newsId!!, attribute.movieId, attribute.sponsored, attribute.premium, attribute.indexForModule.toString(), attribute.type.name, attribute.index, carouselPositionForLog
                    ))
                }

            }
        }
    }

    private fun FeaturedItemAttribute.shouldSendVerticalLog(): Boolean {
        val newsId = newsId?.toInt() ?: return false
        val sectionType = type?.name ?: return false
        // Non-carousel items are logged only the first time their news id is seen. Carousel items
        // are also logged when the id appears under a new type. For example, id 5 logged under X
        // is logged again under Y but not under X.
        return when {
            !isCarouselItem -> !handledNewsSet.contains(newsId).also { handledNewsSet.add(newsId) }
            else -> (!handledNewsSet.contains(newsId) || !handledHorizontalSectionSet.contains(sectionType))
                .also {
                    handledNewsSet.add(newsId)
                    handledHorizontalSectionSet.add(sectionType)
                }
        }
    }

    private fun FeaturedItemAttribute.shouldSendHorizontalLog(): Boolean {
        val newsId = newsId?.toInt() ?: return false
        val sectionType = type?.name ?: return false
        return (!handledNewsSet.contains(newsId) || !handledHorizontalSectionSet.contains(sectionType))
            .also {
                handledNewsSet.add(newsId)
                handledHorizontalSectionSet.add(sectionType)
            }
    }

    companion object {
        private const val INVALID_POSITION = -1
    }
}

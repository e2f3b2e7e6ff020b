/*
 * Turns a legacy FeedResponseDto into a FeedResponseModel. Each module DTO is matched by type to
 * its own model's from() factory, and the results become one list of FeedSectionModel. The paging
 * cursor and theme are carried over unchanged. Conversion runs one way only, since there is no
 * to() back to the DTO. Output modules keep the DTO list's order, minus dropped entries.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.AudioModuleDto
import com.mellatro.model.dto.legacy.onefeed.BrandSeriesModuleDto
import com.mellatro.model.dto.legacy.onefeed.BriefingModuleDto
import com.mellatro.model.dto.legacy.onefeed.CommentPickModuleDto
import com.mellatro.model.dto.legacy.onefeed.CommentRankingModuleDto
import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto
import com.mellatro.model.dto.legacy.onefeed.FeaturedQueryModuleDto
import com.mellatro.model.dto.legacy.onefeed.FeaturedSeriesModuleDto
import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto
import com.mellatro.model.dto.legacy.onefeed.NewsPickModuleDto
import com.mellatro.model.dto.legacy.onefeed.OnAirVideoModuleDto
import com.mellatro.model.dto.legacy.onefeed.OriginalModuleDto
import com.mellatro.model.dto.legacy.onefeed.ProPickerModuleDto
import com.mellatro.model.dto.legacy.onefeed.QueryNewsModuleDto
import com.mellatro.model.dto.legacy.onefeed.RecommendedUserModuleDto
import com.mellatro.model.dto.legacy.onefeed.SlidePickModuleDto
import com.mellatro.model.dto.legacy.onefeed.ThemeModuleDto
import com.mellatro.model.dto.legacy.onefeed.TopNewsCarouselModuleDto
import com.mellatro.model.dto.legacy.onefeed.TopNewsModuleDto
import com.mellatro.model.dto.legacy.onefeed.TopicPostLikeModuleDto
import com.mellatro.model.dto.legacy.onefeed.TopicPostModuleDto
import com.mellatro.model.dto.legacy.onefeed.TopicPostRecommendModuleDto
import com.mellatro.model.dto.legacy.onefeed.TopicRecommendModuleDto
import com.mellatro.model.dto.legacy.onefeed.TrendCommentModuleDto
import com.mellatro.model.dto.legacy.onefeed.TrendWordModuleDto
import com.mellatro.model.dto.legacy.onefeed.UserGuideModuleDto
import com.mellatro.model.dto.legacy.onefeed.UserPicksModuleDto
import com.mellatro.model.dto.legacy.onefeed.UserRankingModuleDto
import com.mellatro.model.dto.legacy.onefeed.VideoModuleDto
import com.mellatro.model.dto.legacy.onefeed.VideoPickModuleDto
import com.mellatro.model.dto.legacy.onefeed.VideoTrailerModuleDto
import com.mellatro.model.entity.common.ThemeEntity

/**
 * modules holds only converted sections, each a FeedSectionModel so that different module types
 * share one list. nextCursor and theme come straight from the DTO and may be null.
 */
data class FeedResponseModel(
    val modules: List<FeedSectionModel>,
    val nextCursor: String?,
    val theme: ThemeEntity?
) {
    /**
     * A new module DTO type needs its own branch below, or it vanishes from the feed with no
     * error.
     */
    companion object {
        /**
         * Each module is tested against the is checks from top to bottom, and the first match
         * wins. A DTO class that extends another listed class must therefore sit above its parent
         * to get its own model. mapNotNull drops the null from the else branch. For example,
         * modules [BriefingModuleDto, an unlisted type, TopNewsModuleDto] give
         * [DailyBriefingModuleModel, TopNewsModuleModel]. An empty module list gives an empty
         * modules list, and the cursor and theme are still copied.
         */
        fun from(responseDto: FeedResponseDto): FeedResponseModel {
            // Unknown module types are skipped
            return FeedResponseModel(responseDto.modules.mapNotNull { feedModule ->
                when (feedModule) {
                    is BriefingModuleDto -> DailyBriefingModuleModel.from(feedModule)
                    is TopNewsModuleDto -> TopNewsModuleModel.from(feedModule)
                    is OnAirVideoModuleDto -> OnAirVideoModuleModel.from(feedModule)
                    is NewsPickModuleDto -> NewsPickModuleModel.from(feedModule)
                    is UserPicksModuleDto -> UserPicksModuleModel.from(feedModule)
                    is SlidePickModuleDto -> SlidePickModuleModel.from(feedModule)
                    is VideoPickModuleDto -> VideoPickModuleModel.from(feedModule)
                    is QueryNewsModuleDto -> QueryNewsModuleModel.from(feedModule)
                    is CommentPickModuleDto -> CommentPickModuleModel.from(feedModule)
                    is FeaturedSeriesModuleDto -> FeaturedSeriesModuleModel.from(feedModule)
                    is VideoModuleDto -> VideoModuleModel.from(feedModule)
                    is AudioModuleDto -> AudioModuleModel.from(feedModule)
                    is VideoTrailerModuleDto -> VideoTrailerModuleModel.from(feedModule)
                    is FeaturedCommentModuleDto -> FeaturedCommentModuleModel.from(feedModule)
                    is FeaturedQueryModuleDto -> FeaturedQueryModuleModel.from(feedModule)
                    is RecommendedUserModuleDto -> RecommendedUserModuleModel.from(feedModule)
                    is OriginalModuleDto -> OriginalModuleModel.from(feedModule)
                    is ThemeModuleDto -> ThemeModuleModel.from(feedModule)
                    is TopNewsCarouselModuleDto -> TopNewsCarouselModuleModel.from(feedModule)
                    is BrandSeriesModuleDto -> BrandSeriesModuleModel.from(feedModule)
                    is TrendWordModuleDto -> TrendWordModuleModel.from(feedModule)
                    is TopicPostRecommendModuleDto -> TopicPostRecommendModuleModel.from(feedModule)
                    is TrendCommentModuleDto -> TrendCommentModuleModel.from(feedModule)
                    is ProPickerModuleDto -> ProPickerModuleModel.from(feedModule)
                    is UserRankingModuleDto -> UserRankingModuleModel.from(feedModule)
                    is CommentRankingModuleDto -> CommentRankingModuleModel.from(feedModule)
                    is UserGuideModuleDto -> UserGuideModuleModel.from(feedModule)
                    is TopicRecommendModuleDto -> TopicRecommendModuleModel.from(feedModule)
                    is TopicPostModuleDto -> TopicPostModuleModel.from(feedModule)
                    is TopicPostLikeModuleDto -> TopicPostLikeModuleModel.from(feedModule)
                    else -> null
                }
            }, responseDto.nextCursor, responseDto.theme)
        }
    }
}

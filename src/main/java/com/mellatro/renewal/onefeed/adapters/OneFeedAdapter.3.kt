package com.mellatro.renewal.onefeed.adapters

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.BrandSeriesModuleModel
import com.mellatro.comm2.onefeed.model.CommentPickModuleModel
import com.mellatro.comm2.onefeed.model.CommentRankingModuleModel
import com.mellatro.comm2.onefeed.model.DailyBriefingModuleModel
import com.mellatro.comm2.onefeed.model.FeaturedCommentModuleModel
import com.mellatro.comm2.onefeed.model.FeaturedQueryModuleModel
import com.mellatro.comm2.onefeed.model.FeaturedSeriesModuleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.NewsPickModuleModel
import com.mellatro.comm2.onefeed.model.OnAirVideoModuleModel
import com.mellatro.comm2.onefeed.model.OriginalModuleModel
import com.mellatro.comm2.onefeed.model.ProPickerModuleModel
import com.mellatro.comm2.onefeed.model.QueryNewsModuleModel
import com.mellatro.comm2.onefeed.model.RecommendedUserModuleModel
import com.mellatro.comm2.onefeed.model.SlidePickModuleModel
import com.mellatro.comm2.onefeed.model.ThemeModuleModel
import com.mellatro.comm2.onefeed.model.TopNewsModuleModel
import com.mellatro.comm2.onefeed.model.TopicPostLikeModuleModel
import com.mellatro.comm2.onefeed.model.TopicPostModuleModel
import com.mellatro.comm2.onefeed.model.TopicPostRecommendModuleModel
import com.mellatro.comm2.onefeed.model.TopicRecommendModuleModel
import com.mellatro.comm2.onefeed.model.TrendCommentModuleModel
import com.mellatro.comm2.onefeed.model.TrendWordModuleModel
import com.mellatro.comm2.onefeed.model.UserGuideModuleModel
import com.mellatro.comm2.onefeed.model.UserPicksModuleModel
import com.mellatro.comm2.onefeed.model.UserRankingModuleModel
import com.mellatro.comm2.onefeed.model.VideoModuleModel
import com.mellatro.comm2.onefeed.model.VideoPickModuleModel
import com.mellatro.comm2.onefeed.model.VideoTrailerModuleModel
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.log.FeedItemAttribute

class OneFeedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var type: OneFeedFragment.ContentType
    private var items: MutableList<FeedItemable> = mutableListOf()

    /**
     * モジュールをリストに追加
     */
    private fun addItems(responseModel: FeedResponseModel) {
        responseModel.modules.forEach { module ->
            when (module) {
                is DailyBriefingModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        DailyBriefing(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        DailyBriefing(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            DailyBriefing(
                                module,
                                type
                            )
                        )
                    }
                }
                is TopNewsModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        TopNews(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        TopNews(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            TopNews2(
                                module,
                                type,
                                1
                            )
                        )
                        val lastIndex = module.articles.size - 1
                        module.articles.forEachIndexed { index, article ->
                            items.add(
                                TopNewsVertical2(
                                    module,
                                    article,
                                    index,
                                    type,
                                    (index == lastIndex)
                                )
                            )
                        }
                        items.add(
                            TopNews2Footer(module)
                        )
                    }

                }
                is UserGuideModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        UserGuide(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        UserGuide(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            UserGuide(
                                module,
                                type
                            )
                        )
                    }
                }
                is TopicRecommendModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        TopicRecommend(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        TopicRecommend(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            TopicRecommend(
                                module,
                                type
                            )
                        )
                    }
                }
                is TopicPostModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        TopicPost(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        TopicPost(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            TopicPost(
                                module,
                                type
                            )
                        )
                    }
                }
                is TopicPostLikeModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        TopicPostLike(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        TopicPostLike(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            TopicPostLike(
                                module,
                                type
                            )
                        )
                    }
                }
                is OnAirVideoModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        OnAirVideo(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        OnAirVideo(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            OnAirVideo(
                                module,
                                type
                            )
                        )
                    }
                }
                is NewsPickModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        NewsPick(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        NewsPick(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            NewsPick(
                                module,
                                type
                            )
                        )
                    }
                }
                is ThemeModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        Theme(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        Theme(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            Theme(
                                module,
                                type
                            )
                        )
                    }
                }
                is UserPicksModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        UserPicks(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        UserPicks(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            UserPicks(
                                module,
                                type
                            )
                        )
                    }
                }
                is SlidePickModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        SlidePick(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        SlidePick(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            SlidePick(
                                module,
                                type
                            )
                        )
                    }
                }
                is VideoPickModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        VideoPick(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        VideoPick(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            VideoPick(
                                module,
                                type
                            )
                        )
                    }
                }
                is QueryNewsModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        QueryNews(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        QueryNews(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            QueryNews(
                                module,
                                type
                            )
                        )
                    }
                }
                is CommentPickModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        CommentPick(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        CommentPick(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            CommentPick(
                                module,
                                type
                            )
                        )
                    }
                }
                is FeaturedSeriesModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        FeaturedSeries(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        FeaturedSeries(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            FeaturedSeries(
                                module,
                                type
                            )
                        )
                    }
                }
                is OriginalModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        Original(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        Original(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            Original(
                                module,
                                type
                            )
                        )
                    }
                }
                is VideoModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        Video(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        Video(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            Video(
                                module,
                                type
                            )
                        )
                    }
                }
                is VideoTrailerModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        VideoTrailer(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        VideoTrailer(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            VideoTrailer(
                                module,
                                type
                            )
                        )
                    }
                }
                is FeaturedCommentModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        FeaturedComment(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        FeaturedComment(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            FeaturedComment(
                                module,
                                type
                            )
                        )
                    }
                }
                is FeaturedQueryModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        FeaturedQuery(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        FeaturedQuery(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            FeaturedQuery(
                                module,
                                type
                            )
                        )
                    }
                }
                is RecommendedUserModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        RecommendedUser(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        RecommendedUser(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            RecommendedUser(
                                module,
                                type
                            )
                        )
                    }
                }
                is BrandSeriesModuleModel -> {
                    if (module.isPremiumBrandSeries) {
                        val isSameModuleId = isSameModuleId(
                            PremiumBrandSeries(
                                module,
                                type
                            ).generateItemAttribute()?.moduleId,
                            module.type,
                            PremiumBrandSeries(
                                module,
                                type
                            ).generateItemAttribute()?.adId,
                        )
                        if (!isSameModuleId) {
                            items.add(
                                PremiumBrandSeries(
                                    module,
                                    type
                                )
                            )
                        }
                    } else {
                        val isSameModuleId = isSameModuleId(
                            BrandSeries(
                                module,
                                type
                            ).generateItemAttribute()?.moduleId,
                            module.type,
                            BrandSeries(
                                module,
                                type
                            ).generateItemAttribute()?.adId,
                        )
                        if (!isSameModuleId) {
                            items.add(
                                BrandSeries(
                                    module,
                                    type
                                )
                            )
                        }
                    }
                }
                is TrendWordModuleModel -> {
                    items.add(
                        TrendWord(
                            module
                        )
                    )
                }
                is TrendCommentModuleModel -> {
                    items.add(
                        TrendComment(
                            module,
                            type
                        )
                    )
                }
                is ProPickerModuleModel -> {
                    items.add(
                        ProPicker(
                            module
                        )
                    )
                }
                is UserRankingModuleModel -> {
                    items.add(
                        UserRanking(
                            module
                        )
                    )
                }
                is CommentRankingModuleModel -> {
                    items.add(
                        CommentRanking(
                            module
                        )
                    )
                }
                is TopicPostRecommendModuleModel -> {
                    items.add(
                        TopicPostRecommend(
                            module
                        )
                    )
                }
            }
        }
    }

    /**
     * 各モジュール用クラスの抽象化
     */
    interface FeedItemable {
        /**
         * モジュール内のコメントモデルがあれば取得
         */
        fun getCommentModelIfNeeded(): List<FeedCommentModel>

        /**
         * アイテム情報の生成
         */
        fun generateItemAttribute(): FeedItemAttribute?
    }
}

package com.mellatro.renewal.onefeed.adapters

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.DailyBriefingModuleModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedProgramModel
import com.mellatro.comm2.onefeed.model.FeedQueryModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.FeedVideoModel
import com.mellatro.comm2.onefeed.model.QueryNewsModuleModel
import com.mellatro.comm2.onefeed.model.TopNewsModuleModel
import com.mellatro.model.dto.legacy.onefeed.TopicPostDto
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment
import com.mellatro.renewal.onefeed.ListContentsAdMovieParam
import com.mellatro.renewal.onefeed.MoviePickCommentTransitionParam
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData

class OneFeedAdapter(private val type: OneFeedFragment.ContentType) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each feed row model implements this. Both methods may return null, and the rows shown here
     * that carry no comments return null.
     */
    interface FeedItemable {
        fun generateItemAttribute(): FeedItemAttribute?
        fun getCommentModelIfNeeded(): List<FeedCommentModel>?
    }

    /**
     * Only onClickAdMoviePickBrandSeries has a default empty body, so implementers must override
     * every other callback.
     */
    interface SectionListener {
        /**
         * carouselPosition is nullable in this overload and the next, but non-null in the
         * three-argument overloads below.
         */
        fun onClickModule(
            itemable: FeedItemable,
            articleModel: FeedArticleModel,
            carouselPosition: Int?,
            topNewsTapPosition: Int
        )
        fun onClickModule(
            itemable: FeedItemable,
            articleModel: FeedArticleModel,
            carouselPosition: Int?,
            topNewsTapPosition: Int,
            position: Int
        )
        fun onClickModule(itemable: FeedItemable, articleModel: FeedArticleModel)
        fun onClickModule(itemable: FeedItemable, articleModel: FeedArticleModel, carouselPosition: Int)
        fun onClickModule(itemable: FeedItemable)
        fun onClickImportantNewsList(allArticles: TopNewsModuleModel)
        fun onClickJobOffer(publisherId: Int)
        fun onClickThemeHeader(themeId: String)
        fun onClickPremium()
        fun onClickThemeMenu(themeId: String)
        fun onClickPicker(id: Int, itemable: FeedItemable)
        fun onClickPicker(id: Int, itemable: FeedItemable, carouselPosition: Int)
        fun onClickSearchPicker()
        fun onClickKeyword(id: Int, itemable: FeedItemable)
        fun onClickKeyword(id: Int, itemable: FeedItemable, carouselPosition: Int)
        fun onClickSearchKeyword()
        fun onClickVideoProgramMenu(videoModel: FeedVideoModel, programModel: FeedProgramModel)
        fun onClickReadMoreMoviePick(itemable: FeedItemable, paramProgress: Long)
        fun onClickAdMoviePick(itemable: FeedItemable, progress: Long)
        //リストの各テーマの更に見るボタン
        fun onClickAdMoviePickTheme(itemable: FeedItemable, progress: Long, listContentsAdMovieParam: ListContentsAdMovieParam?)
        //リスト上部のバナー（ブランドシリーズ）を押した時
        fun onClickAdMoviePickBrandSeries(itemable: FeedItemable, progress: Long, listContentsAdMovieParam: ListContentsAdMovieParam?) {}
        //動画ピックコメント
        fun onClickAdMoviePickComment(transitionParam: MoviePickCommentTransitionParam?)
        //リストの各テーマの更に見るボタン
        fun onClickAdMoviePickCommentTheme(transitionParam: MoviePickCommentTransitionParam?, movieParam: ListContentsAdMovieParam?)
        fun onClickComment(
            comment: FeedCommentModel,
            itemable: FeedItemable,
            articleModel: FeedArticleModel
        )

        fun onClickComment(
            comment: FeedCommentModel,
            itemable: FeedItemable,
            articleModel: FeedArticleModel,
            carouselPosition: Int
        )
        fun onClickCommentMenu(comment: FeedCommentModel)
        fun onClickFollowKeyword(query: FeedQueryModel)
        fun onClickKeywordMenu(query: QueryNewsModuleModel)
        fun onClickUserMenu(user: FeedUserModel)
        fun onClickTopics(moduleId: String)
        fun onLoadMore(nextCursor: String?)
        fun onClickMinimumDailyBrief(item: DailyBriefing)
        fun onClickMaximumDailyBrief(id: String)
        fun onClickOnBoardingClose(position: Int)
        fun onClickOnBoargingFinish(position: Int)
        fun onClickFollowing()
        fun onClickTrendReadMore(type: NonSendLogOneFeedContentsFragment.TrendReadMoreType)
        fun onClickTrendPicker(userId: Int)
        fun onClickTrendKeyword(keyword: String?)
        fun onClickTopicMenu()
        fun onClickPickForVideo(videoId: Int, isEdit: Boolean, newsId: Int?)
        fun onClickPick(newsId: Int?)
        fun onClickTopicPostDetail(item: FeedItemable)
        fun onClickReadMore(newsId: Int, itemable: FeedItemable, articleModel: FeedArticleModel)
        fun onClickCloseUserGuide(userGuideKey: String)
        fun onClickTopicPostRecommend(topicPostDto: TopicPostDto)
        fun onClickTopic(item: TopicRecommend, topicNameId: String?, topicId: Int, carouselPosition: Int)
    }

    data class DailyBriefing(
        val model: DailyBriefingModuleModel,
        val contentType: OneFeedFragment.ContentType,
    ) : FeedItemable {
        /**
         * Daily briefing items never expose comments.
         */
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        /**
         * This is the only item here sent as VERTICAL_ONCE; the top-news items all use
         * VERTICAL_CHAIN.
         */
        override fun generateItemAttribute(): FeedItemAttribute =
            FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
    }

    data class TopNews(
        val model: TopNewsModuleModel,
        val contentType: OneFeedFragment.ContentType,
    ) : FeedItemable {
        /**
         * Comments come only from the module's top article.
         */
        override fun getCommentModelIfNeeded() = model.topNews.comments

        /**
         * The publisher and forbidden reason come from the top article. themeId is derived from
         * contentType, as in every item here.
         */
        override fun generateItemAttribute(): FeedItemAttribute =
            FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.VERTICAL_CHAIN)
                .forbiddenReason(model.topNews.forbiddenReason)
                .publisherId(model.topNews.publisherId)
                .forbiddenReason(model.topNews.forbiddenReason)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
    }
    /**
     * index and needFooterVisibility take part in data-class equality, so rows for the same
     * article at different positions are not equal.
     */
    data class TopNewsVertical2(
        val model: TopNewsModuleModel,
        val articleModel: FeedArticleModel,
        val index: Int,
        val contentType: OneFeedFragment.ContentType,
        val needFooterVisibility: Boolean
    ) : FeedItemable {
        /**
         * Per-article rows expose no comment list, even though the module's top article may have
         * comments.
         */
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        /**
         * This attribute carries neither publisherId nor forbiddenReason, and it leaves out
         * articleModel and index. Every row of one module with the same contentType therefore
         * yields an equal attribute.
         */
        override fun generateItemAttribute(): FeedItemAttribute =
            FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .sendType(SendLogData.TYPE.VERTICAL_CHAIN)
                .build()
    }
    /**
     * Compared with TopNews, this adds index. Equal models at different indexes are distinct
     * items.
     */
    data class TopNews2(
        val model: TopNewsModuleModel,
        val contentType: OneFeedFragment.ContentType,
        val index: Int,
    ) : FeedItemable {
        override fun getCommentModelIfNeeded() = model.topNews.comments

        /**
         * The attribute matches TopNews exactly. index is not part of it.
         */
        override fun generateItemAttribute(): FeedItemAttribute =
            FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.VERTICAL_CHAIN)
                .forbiddenReason(model.topNews.forbiddenReason)
                .publisherId(model.topNews.publisherId)
                .forbiddenReason(model.topNews.forbiddenReason)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
    }

    data class TopNews2Footer(
        val model: TopNewsModuleModel,
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        /**
         * No attribute is built for the footer, so callers of generateItemAttribute must accept
         * null for this item.
         */
        override fun generateItemAttribute(): FeedItemAttribute? = null
    }
}

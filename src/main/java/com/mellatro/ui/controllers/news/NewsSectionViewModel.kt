/*
 * Builds the row list for one news feed section, turning a section entity into view models for the
 * adapter. The constructor does all the work in one pass: a title row, one row per article, and an
 * optional "see more" row at the end. The first article gets a big-thumbnail view model and the
 * rest get small ones. Top-news sections use the plain variants and every other section type uses
 * the with-comment variants. buildParams gives each article row the attribute and log parameters
 * it needs.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.section.CategorySectionEntity
import com.mellatro.model.entity.newsfeed.section.NewsSectionEntity
import com.mellatro.model.entity.newsfeed.section.TopNewsSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

/**
 * ニュースセクションのViewModel
 */
class NewsSectionViewModel(
    analytics: Analytics,
    private val selfLogic: SelfLogicInterface,
    userIcon: UserIcon,
    private val section: NewsSectionEntity,
    private val position: Int,
    useCase: ReadArticleUseCase
) {

    /**
     * Filled once in init and not changed anywhere else in this class. Observers bound to it see
     * one batch of rows.
     */
    val viewModels: ObservableArrayList<CollectionItemViewModel> = ObservableArrayList()

    init {
        // This local list hides the observable property of the same name. Every add below goes to
        // this scratch list, not to the bound list.
        val viewModels = mutableListOf<CollectionItemViewModel>()

        // セクションタイトル
        val titleViewModel = NewsFeedSectionTitleItemViewModel(
            sectionTitle = section.sectionTitle,
            displaySettingVisibility = section.sectionType == FeedSectionType.CATEGORY.name
        )
        viewModels.add(titleViewModel)

        // An empty contents list gives only the title row, plus the see-more row if a continue
        // message exists.
        section.contents.forEachIndexed { index, article ->

            val (attribute, logParam) = buildParams(article, index)

            // The first article takes the large layout. For a top-news section it also carries the
            // section's provided image and image provider name in place of the article's own.
            if (index == 0) {

                // 最初の記事はサイズ違いのViewを生成する
                val viewModel = if (section is TopNewsSectionEntity) {
                    ArticleBigThumbnailItemViewModel(
                        selfLogic,
                        userIcon,
                        article,
                        logParam,
                        attribute,
                        imageProviderName = section.imageProviderName,
                        providedImageUrl = section.topImage,
                        useCase = useCase
                    )
                } else {
                    // The section id is passed only to the with-comment variants, which are used
                    // for every section type except top news.
                    ArticleBigThumbnailWithCommentItemViewModel(
                        selfLogic,
                        userIcon,
                        article,
                        logParam,
                        attribute.copy(forbiddenReason = article.forbiddenReason),
                        section.id,
                        useCase = useCase
                    )
                }
                viewModels.add(viewModel)
            } else {

                // 残りの記事の処理
                val viewModel = if (section is TopNewsSectionEntity) {
                    // Each row gets its own copy of the attribute, so rows never share one mutable
                    // instance.
                    ArticleSmallThumbnailItemViewModel(
                        selfLogic,
                        userIcon,
                        article,
                        additionalLogParam = logParam,
                        attribute = attribute.copy(),
                        useCase = useCase
                    )
                } else {
                    ArticleSmallThumbnailWithCommentItemViewModel(
                        selfLogic,
                        userIcon,
                        article,
                        logParam,
                        attribute.copy(),
                        section.id,
                        useCase = useCase
                    )
                }
                viewModels.add(viewModel)
            }
        }

        // A null continue message means the section has no see-more row.
        section.continueMessage?.let { message ->

            // 続きを読むボタン
            val viewModel = NewsFeedSeeMoreItemViewModel(analytics, message, section)
            viewModels.add(viewModel)
        }

        // Adding the whole batch in one call makes the observable list raise a single insertion
        // notification instead of one per row.
        this.viewModels.addAll(viewModels)
    }

    /**
     * Builds the logging and attribute parameters for one article row, drawing on both the section
     * and the article.
     */
    private fun buildParams(
        article: FeedArticleEntity,
        index: Int
    ): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {

        // The index is stored 1-based: the article at index 0 is recorded as index 1. The position
        // is the section's place in the feed and is shared by all of its articles.
        val attribute = NewsFeedItemAttributeDto(
            position,
            null,
            moduleId = section.id,
            moduleType = section.sectionType,
            newsId = article.newsId,
            videoId = article.video?.id,
            premium = article.premium,
            index = index + 1,
            place = ScreenNameType.FEED_VIEW,
            themeId = ThemeIdType.TOP.name,
            forbiddenReason = article.forbiddenReason,
            publisherId = article.publisherId
        )

        // The log position is also made 1-based: a section at position 3 is logged as 4. The theme
        // id is set only for category sections and is null for every other type.
        val additionalLogParam = AdditionalNewsLogParamDto(
            attribute.position + 1,
            null,
            null,
            moduleId = attribute.moduleId,
            moduleType = attribute.moduleType,
            from = ScreenNameType.FEED_VIEW.name,
            place = attribute.place.name,
            themeId = (section as? CategorySectionEntity)?.themeId,
            feedSectionId = section.id,
            feedContentId = article.contentId
        )

        return Pair(attribute, additionalLogParam)
    }
}

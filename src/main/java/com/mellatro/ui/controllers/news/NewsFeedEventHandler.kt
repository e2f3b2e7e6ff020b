/*
 * Turns each NewsFeedEvent raised by the feed into either a screen transition or a call on the
 * fragment's view model. It is written as an extension of NewsFeedFragment so it can use that
 * fragment's viewModel, binding, router objects and commentTapAction directly. Most tap branches
 * follow one path: check the lifecycle, send the tap log through the view model, build a parameter
 * dto from the same log and attribute data, then start an activity or hand a URL to
 * commentTapAction. Following-state events only update the view model, and event types not matched
 * below fall into an empty branch.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.legacy.NPUrl
import com.mellatro.model.dto.news.BookParamsDto
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.type.NewsFeedArticleClickEventType
import com.mellatro.model.valueobject.type.NewsFeedBookClickEventType
import com.mellatro.model.valueobject.type.NewsFeedCategorySettingClickEventType
import com.mellatro.model.valueobject.type.NewsFeedDailyBriefAudioClickEventType
import com.mellatro.model.valueobject.type.NewsFeedDisplayCompletionEventType
import com.mellatro.model.valueobject.type.NewsFeedEvent
import com.mellatro.model.valueobject.type.NewsFeedFeaturedKeywordClickEventType
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.model.valueobject.type.NewsFeedMarkDownTapEventType
import com.mellatro.model.valueobject.type.NewsFeedMovieTransitionEventType
import com.mellatro.model.valueobject.type.NewsFeedPickOpenInputEventType
import com.mellatro.model.valueobject.type.NewsFeedPickStartEventType
import com.mellatro.model.valueobject.type.NewsFeedQueryFollowingChangeEventType
import com.mellatro.model.valueobject.type.NewsFeedSectionClickMoreEventType
import com.mellatro.model.valueobject.type.NewsFeedSectionListOpenEventType
import com.mellatro.model.valueobject.type.NewsFeedSlideArticleClickEventType
import com.mellatro.model.valueobject.type.NewsFeedSlideCtaClickEventType
import com.mellatro.model.valueobject.type.NewsFeedTopicDetailClickEventType
import com.mellatro.model.valueobject.type.NewsFeedTopicPostDetailClickEventType
import com.mellatro.model.valueobject.type.NewsFeedUserClickEventType
import com.mellatro.model.valueobject.type.NewsFeedUserFollowingChangeEventType
import com.mellatro.model.valueobject.type.NewsFeedUserGuideClickEventType
import com.mellatro.model.valueobject.type.NewsFeedUserGuideCloseEventType
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceActivity
import com.mellatro.ui.controllers.topic.TopicDetailActivity
import com.mellatro.ui.controllers.topic.TopicTopActivity
import com.mellatro.ui.valueobject.WebViewTopicType
import com.mellatro.ui.views.extensions.ViewUtils

// Dispatches a feed event to a transition or view-model action; every event is ignored unless the fragment is resumed.
internal fun NewsFeedFragment.handleNewsFeedEvent(event: NewsFeedEvent) {
    when (event) {
        is NewsFeedDisplayCompletionEventType -> {
            // Every branch repeats this guard, so an event that arrives while the fragment is not
            // resumed sends no log, changes no state and starts no screen.
            if (!isResumed) return
            // The activity can be null once the fragment is detached, and the safe call then skips
            // the fully-drawn report.
            activity?.reportFullyDrawn()
        }
        is NewsFeedPickStartEventType -> {
            if (!isResumed) return
            // This only asks the view model to load pick data for the news id; nothing is opened
            // from this branch.
            viewModel.loadPickInfo(event.newsId)
        }
        is NewsFeedPickOpenInputEventType -> {
            if (!isResumed) return
            // FEED_VIEW's name is passed for both screen-name arguments.
            transitionDestinationDecider.goToScreenWhenPick(
                requireActivity(),
                event.pickEntity,
                ScreenNameType.FEED_VIEW.name,
                ScreenNameType.FEED_VIEW.name
            )
        }
        is NewsFeedUserGuideClickEventType -> {
            if (!isResumed) return
            // The tap log is sent before the URL is handed on, so it is recorded whatever
            // onUrlClicked then does with the URL.
            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)
            // The dto comes from the same log params and attribute that were just logged, so the
            // opened screen and the log describe the same item.
            val dto = viewModel.buildTranslucentNewsSummaryParamDto(
                event.logParamDto,
                event.attributeDto
            )
            // The attribute's place name goes along as the source label. The markdown, daily-brief
            // audio and slide-CTA branches below run this same log, dto and URL sequence and
            // differ only in which event field supplies the URL.
            commentTapAction.onUrlClicked(
                requireActivity(),
                event.url,
                event.attributeDto.place.name,
                dto
            )
        }
        is NewsFeedUserGuideCloseEventType -> {
            if (!isResumed) return
            viewModel.removeUserGuideSection()
        }
        is NewsFeedMarkDownTapEventType -> {
            if (!isResumed) return
            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)
            val dto = viewModel.buildTranslucentNewsSummaryParamDto(
                event.logParamDto,
                event.attributeDto
            )
            commentTapAction.onUrlClicked(
                requireActivity(),
                event.link,
                event.attributeDto.place.name,
                dto
            )
        }
        is NewsFeedDailyBriefAudioClickEventType -> {
            if (!isResumed) return
            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)
            val dto = viewModel.buildTranslucentNewsSummaryParamDto(
                event.logParamDto,
                event.attributeDto
            )
            commentTapAction.onUrlClicked(
                requireActivity(),
                event.url,
                event.attributeDto.place.name,
                dto
            )
        }
        is NewsFeedCategorySettingClickEventType -> {
            if (!isResumed) return
            // The intent is built from the fragment's context but started from the host activity.
            requireActivity().startActivity(CategoryDisplayPreferenceActivity.intent(requireContext()))
        }
        is NewsFeedArticleClickEventType -> {
            if (!isResumed) return
            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)
            // moduleType must be non-null here; requireNotNull throws if it is null, and by then
            // the article tap log has already been sent.
            when (FeedSectionType.of(requireNotNull(event.attributeDto.moduleType))) {
                // Brand sections send a second, ad-specific log. A BRAND_AD tap records an article
                // log and an ad log, while every other section type records only the article log.
                FeedSectionType.BRAND_SERIES,
                FeedSectionType.BRAND_AD -> {
                    viewModel.sendTapAdLog(event.attributeDto)
                }
                else -> {}
            }
            val dto = viewModel.buildTranslucentNewsSummaryParamDto(
                event.logParamDto,
                event.attributeDto
            )
            // The router builds the summary intent and the activity starts it; the slide-article
            // branch below repeats this flow.
            val intent = toTranslucentNewsSummary.route(requireActivity(), dto)
            requireActivity().startActivity(intent)
        }
        is NewsFeedLiveRoomClickEventType -> {
            if (!isResumed) return
            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)

            // The movie view is looked up in the recycler view by news id and video id. It can be
            // null, for example when no matching view is found.
            val view = with(ViewUtils) { binding.recyclerView.findMovieView(
                newsId = event.attributeDto.newsId,
                videoId = event.attributeDto.videoId
            ) }

            // With no view found, the current position and ad time list are passed as null and
            // rememberPlaybackPositionOfFeed falls back to false.
            viewModel.handleLiveRoomTransition(
                additionalNewsLogParamDto = event.logParamDto,
                attributeDto = event.attributeDto,
                currentDuration = view?.getCurrentPosition(),
                rememberPlaybackPositionOfFeed = view?.params?.rememberPlaybackPositionOfFeed ?: false,
                sendAdTimeList = view?.sendAdTimeList
            )

            //広告の場合は遷移し、指定分岐させる
            if (event.attributeDto.adInfo.isNullOrBlank().not()) {
                // The ad check passes only when adInfo is non-null and has at least one
                // non-whitespace character, so null, an empty string or "  " all skip the ad log
                // and the seek.
                viewModel.sendTapAdLog(event.attributeDto)
                // The seek-and-transition runs only when a matching movie view was found.
                view?.seekToEndAndTransition()
            }
        }
        is NewsFeedFeaturedKeywordClickEventType -> {
            if (!isResumed) return
            // The search route receives the query paired with the place name as its source.
            toWatch.route(requireActivity(), Pair(event.query, event.attributeDto.place.name))
        }
        is NewsFeedUserClickEventType -> {
            if (!isResumed) return
            // The user route is given the context rather than the activity.
            toUser.route(requireContext(), Pair(event.userId, event.attributeDto.place.name))
        }
        is NewsFeedSlideArticleClickEventType -> {
            if (!isResumed) return
            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)
            val dto = viewModel.buildTranslucentNewsSummaryParamDto(
                event.logParamDto,
                event.attributeDto
            )
            val intent = toTranslucentNewsSummary.route(requireActivity(), dto)
            requireActivity().startActivity(intent)
        }
        is NewsFeedSlideCtaClickEventType -> {
            if (!isResumed) return
            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)
            val dto = viewModel.buildTranslucentNewsSummaryParamDto(
                event.logParamDto,
                event.attributeDto
            )
            commentTapAction.onUrlClicked(
                requireActivity(),
                event.linkUrl,
                event.attributeDto.place.name,
                dto
            )
        }
        is NewsFeedBookClickEventType -> {
            if (!isResumed) return
            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)
            // The book screen is told which section place the tap came from.
            val dto = BookParamsDto(bookId = event.bookId, from = event.attributeDto.place.name)
            val intent = toBook.route(requireActivity(), dto)
            requireActivity().startActivity(intent)
        }
        is NewsFeedSectionClickMoreEventType -> {
            if (!isResumed) return
            // The branch picks a destination by section type. The else arm returns from the whole
            // function before startActivity, so a "more" tap on any other section type, such as
            // BRAND_AD, opens nothing.
            val intent = when (event.type) {
                // LATEST_BOOKS passes its own enum name to the premium book route as the argument.
                FeedSectionType.LATEST_BOOKS -> toPremiumBook.route(requireActivity(), event.type.name)
                FeedSectionType.FEATURED_QUERY,
                FeedSectionType.FEATURED_USER,
                FeedSectionType.FOLLOW -> toSearchInterests.route(requireActivity(), Unit)
                FeedSectionType.TOPICS,
                FeedSectionType.TOPICS_POST -> TopicTopActivity.intent(requireContext())
                else -> return
            }
            requireActivity().startActivity(intent)
        }
        is NewsFeedMovieTransitionEventType -> {
            if (!isResumed) return
            // The event's dto goes to the live movie route unchanged, and no tap log is sent in
            // this branch.
            val intent = toLiveMovie.route(requireActivity(),event.dto)
            requireActivity().startActivity(intent)
        }
        is NewsFeedTopicDetailClickEventType -> {
            if (!isResumed) return
            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)
            // Only the name id is given to the detail screen; the third argument is null.
            val intent = TopicDetailActivity.intent(
                context = requireContext(),
                nameId = event.nameId,
                null
            )
            requireActivity().startActivity(intent)
        }
        is NewsFeedTopicPostDetailClickEventType -> {
            if (!isResumed) return
            viewModel.sendTapArticleLog(event.attributeDto, event.logParamDto)
            // The entity takes sequenceId first and then nameId, while topicPostUrl below takes
            // nameId before sequenceId.
            val topicPostDetailTransitionEntity = TopicPostDetailTransitionEntity(
                event.sequenceId,
                event.nameId
            )
            // The post URL is built from environmentManager and the two ids, then wrapped in NPUrl
            // for the web view topic type.
            val url = NPUrl(NPUrl.topicPostUrl(environmentManager, event.nameId, event.sequenceId))
            val intent = WebViewActivity.intent(
                requireContext(),
                WebViewTopicType(url),
                topicPostDetailTransitionEntity,
                true
            )
            requireActivity().startActivity(intent)
        }
        is NewsFeedSectionListOpenEventType -> {
            if (!isResumed) return
            // The section id, title, type, theme and nextCursor are passed through so the list
            // screen opens on the same section, with FEED_VIEW recorded as the origin.
            val intent = NewsFeedSectionListActivity.intent(
                context = requireContext(),
                sectionId = event.sectionId,
                sectionTitle = event.sectionTitle,
                sectionType = event.sectionType,
                themeId = event.themeId,
                nextCursor = event.nextCursor,
                from = ScreenNameType.FEED_VIEW
            )
            requireActivity().startActivity(intent)
        }
        is NewsFeedUserFollowingChangeEventType -> {
            if (!isResumed) return
            // A user follow toggle only updates view-model state, with the news, category, section
            // and parent ids attached; no log is sent and nothing is opened.
            viewModel.updateUserFollowingState(
                userId = event.userId,
                isFollowing = event.isFollowing,
                newsId = event.newsId,
                categoryId = event.categoryId,
                sectionType = event.sectionType,
                parentId = event.parentId
            )
        }
        is NewsFeedQueryFollowingChangeEventType -> {
            if (!isResumed) return
            // A query follow toggle likewise only goes to the view model, keyed by query id, query
            // text and parent id.
            viewModel.updateQueryFollowingState(
                queryId = event.queryId,
                query = event.query,
                isFollowing = event.isFollowing,
                parentId = event.parentId
            )
        }
        else -> {}
    }
}

/*
 * Builds the rows of an editors' tab screen from a fetched summary, hands them to the view, and
 * turns row impressions and taps into tracking events and navigation. refreshData fetches the
 * summary on viewModelScope, expands each summary entry into one or more adapter items through
 * createEditorsTabItemList, and binds the result. sendTrackingLog shares handledTrackingItems with
 * refreshData: items are logged once until the next refresh clears the record. Every navigation to
 * a news screen goes through createNewsArgument, so opened screens carry the same source tag and
 * sort order.
 */
package com.mellatro.ui.editors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatro.R
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.EditorsCompositionComm2
import com.mellatro.logic.LogicListener
import com.mellatro.logic.NewsLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.Tracking
import com.mellatro.model.PickedModelType
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.UserModel
import com.mellatro.model.editors.BackNumberDto
import com.mellatro.model.editors.ContentDto
import com.mellatro.model.editors.EditorsTabSummary
import com.mellatro.model.editors.PickedContentIndexDto
import com.mellatro.model.editors.PickedEyecatchDto
import com.mellatro.model.editors.PickedFeaturedArticleDto
import com.mellatro.model.editors.PickedFeaturedBackNumbersDto
import com.mellatro.model.editors.PickedFeaturedCommentDto
import com.mellatro.model.editors.PickedHeaderDto
import com.mellatro.util.ColorUtil
import com.mellatro.util.message.Locations
import com.mellatro.view.fragment.news.NewsArguments

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EditorsTabViewModel(
    private val view: EditorsTabContract.View,
    private val editorsCompositionId: Int,
    private val editorsCompositionComm2: EditorsCompositionComm2,
    private val newsLogic: NewsLogic
) : ViewModel() {

    /**
     * Items whose impression has already been handled; membership is checked with equals.
     */
    private val handledTrackingItems =
        mutableListOf<EditorsTabAdapter.EditorsTabItemable>()

    /**
     * position is passed to bindData unchanged and defaults to null.
     */
    fun refreshData(position: Int? = null) {
        // A failure in the fetch or in building the list only sets a custom key with the message;
        // bindData is then never called, so the view keeps what it already shows.
        val handler = CoroutineExceptionHandler { _, exception ->
            FirebaseCrashlytics.getInstance()
                .setCustomKey("EditorsTabViewModel", exception.message ?: "")
        }

        viewModelScope.launch(handler) {
            // Cleared before rebinding so that rows of the new list send their impression events
            // again.
            handledTrackingItems.clear()
            view.bindData(createEditorsTabItemList(editorsCompositionComm2.get()), position)
        }
    }

    private fun createEditorsTabItemList(summary: EditorsTabSummary): List<EditorsTabAdapter.EditorsTabItemable> {
        val items = mutableListOf<EditorsTabAdapter.EditorsTabItemable>()
        // A null summaries list yields an empty item list. position is the 1-based index over all
        // entries, unknown types included: the third entry gets 3 even if an earlier one produced
        // no row.
        summary.summaries?.forEachIndexed { index, item ->
            val position = index + 1
            // Each cast assumes the DTO class matches its type; a mismatch throws inside the
            // coroutine and reaches the exception handler.
            when (item.type) {
                PickedModelType.HEADER -> {
                    items.add(EditorsTabAdapter.Header(item as PickedHeaderDto))
                }
                PickedModelType.FEATURED_EYECATCH -> {
                    items.add(EditorsTabAdapter.PrologueImage(item as PickedEyecatchDto))
                }
                // A comment entry yields two rows: a section title and then the comment itself.
                PickedModelType.FEATURED_COMMENT -> {
                    val editorsComment = item as PickedFeaturedCommentDto
                    items.add(
                        EditorsTabAdapter.SectionTitle(
                            editorsComment.header,
                            "",
                            ColorUtil.parseColor("#171717", R.color.WHITE_TEXT),
                            ColorUtil.parseHex("ffffff", R.color.NP_BG_BLACK)
                        )
                    )
                    items.add(EditorsTabAdapter.EditorsComment(editorsComment, position))
                }
                PickedModelType.FEATURED_ARTICLE -> {
                    val featuredArticle = item as PickedFeaturedArticleDto
                    items.add(
                        EditorsTabAdapter.FeatureArticle(
                            featuredArticle.category, featuredArticle.top,
                            position
                        )
                    )
                    // Recommends become a title, then choice and divider pairs; for 3 recommends
                    // that is title, C1, D, C2, D, C3 after the last divider is dropped, 6 rows in
                    // all.
                    if (featuredArticle.recommends.isNotEmpty()) {
                        items.add(
                            EditorsTabAdapter.SectionTitle(
                                featuredArticle.recommendHeader,
                                featuredArticle.recommendSubHeader,
                                ColorUtil.parseColor("#ffffff", R.color.WHITE_TEXT),
                                ColorUtil.parseHex("222222", R.color.NP_BG_BLACK)
                            )
                        )
                        // cIndex + 1 gives each choice a 1-based index within its article,
                        // reported on tap.
                        featuredArticle.recommends.forEachIndexed { cIndex, e ->
                            items.add(
                                EditorsTabAdapter.EditorsChoice(
                                    e,
                                    position,
                                    cIndex + 1
                                )
                            )
                            items.add(EditorsTabAdapter.EditorsChoiceDivider())
                        }
                        // Drops the trailing divider; the list is non-empty here because this
                        // branch always added at least one pair.
                        items.removeAt(items.lastIndex)
                    }
                }
                PickedModelType.CONTENT_INDEX -> {
                    val indexContent = item as PickedContentIndexDto
                    items.add(
                        EditorsTabAdapter.IndexContent(
                            indexContent,
                            position
                        )
                    )
                }
                // The more-caption row is appended even when backNumbers is empty, and the whole
                // carousel becomes one row.
                PickedModelType.FEATURE_BACKNUMBER -> {
                    val featureBacknumber = item as PickedFeaturedBackNumbersDto
                    val list = mutableListOf<BackNumberAdapter.BackNumberItem>()
                    featureBacknumber.backNumbers.forEach { list.add(BackNumberAdapter.BackNumber(it)) }
                    list.add(BackNumberAdapter.MoreCaption(featureBacknumber.moreCaption))
                    items.add(EditorsTabAdapter.BackNumberSummary(list, position))
                }
                else -> Unit
            }
        }
        return items
    }

    /**
     * The tap is logged before the fetch, so it is recorded whether or not the news loads;
     * navigation happens only on a non-null result.
     */
    fun clickIndexContent(contentDto: ContentDto, trackingPosition: Int) {
        Tracking.sendTapIndexedContent(contentDto.newsId, trackingPosition, contentDto.index)
        NewsLogic.getInstance().getNews(
            contentDto.newsId,
            SimpleLogicListener<PickedNewsModel>(this)
                .success {
                    if (it != null)
                        view.goNewsSummary(it, createNewsArgument())
                }
        )
    }

    /**
     * Every item is recorded as handled, but only FeatureArticle, EditorsComment and IndexContent
     * send an event.
     */
    fun sendTrackingLog(item: EditorsTabAdapter.EditorsTabItemable) {
        if (handledTrackingItems.contains(item)) {
            return
        }
        when (item) {
            is EditorsTabAdapter.Header -> {
                // Trackingなし
            }
            is EditorsTabAdapter.PrologueImage -> {
                // Trackingなし
            }
            is EditorsTabAdapter.FeatureArticle -> {
                // A missing news id is reported as 0.
                Tracking.sendShowFeaturedTop(
                    item.pickedNewsModel.news ?: 0,
                    item.trackingPosition
                )
            }
            is EditorsTabAdapter.SectionTitle -> {
                // Trackingなし
            }
            is EditorsTabAdapter.EditorsComment -> {
                Tracking.sendShowFeaturedRecommend(item.trackingPosition)
            }
            is EditorsTabAdapter.EditorsChoice -> {
                // Trackingなし
            }
            is EditorsTabAdapter.EditorsChoiceDivider -> {
                // Trackingなし
            }
            is EditorsTabAdapter.IndexContent -> {
                Tracking.sendShowIndexedContent(item.trackingPosition)
            }
            is EditorsTabAdapter.BackNumberSummary -> {
                // Trackingなし
            }
        }
        handledTrackingItems.add(item)
    }

    /**
     * Logs the tap, then opens the article already held by the row without fetching it again.
     */
    fun clickFeatureArticle(featureArticle: EditorsTabAdapter.FeatureArticle) {
        Tracking.sendTapFeaturedTop(
            featureArticle.pickedNewsModel.news ?: 0,
            featureArticle.trackingPosition
        )
        view.goNewsSummary(featureArticle.pickedNewsModel, createNewsArgument())
    }

    fun onClickEditorsChoiceArticle(editorsChoice: EditorsTabAdapter.EditorsChoice) {
        Tracking.sendTapFeaturedRecommend(
            editorsChoice.pickedNewsModel.news ?: 0,
            editorsChoice.trackingPosition,
            editorsChoice.index
        )
        view.goNewsSummary(editorsChoice.pickedNewsModel, createNewsArgument())
    }

    /**
     * With editorsCompositionId 12 the from tag is "EDITORS_TAB_12", built from the enum name.
     */
    private fun createNewsArgument(): NewsArguments {
        return NewsArguments().apply {
            isShowPopular = true
            from = "${Locations.EDITORS_TAB.name}_$editorsCompositionId"
            orderAll = SortBy.PICKED
        }
    }

    fun onClickEditor(userModel: UserModel) {
        view.goUserDetail(userModel)
    }

    /**
     * Refetches one news item by id and hands it back with the row position so the view can
     * replace that row; nothing happens if the id is null, and failures leave the row unchanged.
     */
    fun reloadNews(pickedNewsModel: PickedNewsModel, position: Int) {
        pickedNewsModel.news?.let {
            newsLogic.getNews(
                it,
                object : LogicListener<PickedNewsModel> {
                    override fun onSuccess(result: PickedNewsModel?) {
                        if (result != null) {
                            view.replaceNewsModel(result, position)
                        }
                    }

                    override fun onFailure(throwable: Throwable?, networkResultDto: PickedNewsModel?) {}
                }
            )
        }
    }

    /**
     * The back-number callbacks only forward their arguments to tracking.
     */
    fun onShowBackNumber(backNumberDto: BackNumberDto, trackingPosition: Int, index: Int, from: String) {
        Tracking.sendShowFeaturedBackNumber(backNumberDto.bookId, trackingPosition, index, from)
    }

    fun onClickBackNumber(backNumberDto: BackNumberDto, trackingPosition: Int, index: Int, from: String) {
        Tracking.sendTabBackNumber(backNumberDto.bookId, trackingPosition, index, from)
    }

    fun onClickBackNumberMoreCaption(from: String) {
        Tracking.sendTabFeaturedBacknumberMore(from)
    }

}

package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.view.fragment.news.NewsArguments
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet view. The nested Attribute value holder and its Builder
 * collect the arguments used to set the sheet up.
 */
@AndroidEntryPoint
class CommentBottomSheetView : BottomSheetView {
    private var type: OneFeedFragment.ContentType? = null
    private var newsArguments: NewsArguments? = null
    private var videoAdModel: FeedAdModel? = null
    private var adModel: InFeedAdModel? = null
    private var newsModel: PickedNewsModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var liveMovieModel: PickedLiveMovieModel? = null
    private var forbiddenReason: ForbiddenReasonType? = null
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private var adInfo: String? = null
    /**
     * Mirrors Attribute.isSelectComment and starts false, matching the Builder default.
     */
    private var isSelectComment = false
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null

    /**
     * Only these two constructors exist, so inflation from XML uses the AttributeSet form and
     * cannot pass a default style attribute.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Every value except isSelectComment may be null, meaning it was not supplied. peekHeight and
     * halfExpandRatio are carried here but have no matching field in the view.
     */
    class Attribute(
        val newsArguments: NewsArguments?,
        val newsModel: PickedNewsModel?,
        val forbiddenReason: ForbiddenReasonType?,
        val sharedViewModel: CommentBottomSheetSharedViewModel?,
        val lifecycleOwner: LifecycleOwner?,
        val peekHeight: Int?,
        val halfExpandRatio: Float?,
        val liveMovieModel: PickedLiveMovieModel?,
        val videoAdModel: FeedAdModel?,
        val adModel: InFeedAdModel?,
        val adInfo: String?,
        val isSelectComment: Boolean,
        val additionalNewsLogParam: AdditionalNewsLogParam?,
        val type: OneFeedFragment.ContentType?
    ) {

        // Each setter mutates this instance and returns it, so a reused builder keeps the values
        // set on it earlier. Being a data class, it can be copied to branch off a variant without
        // touching the original.
        data class Builder(
            var newsArguments: NewsArguments? = null,
            var newsModel: PickedNewsModel? = null,
            var forbiddenReason: ForbiddenReasonType? = null,
            var videoAdModel: FeedAdModel? = null,
            var adModel: InFeedAdModel? = null,
            var sharedViewModel: CommentBottomSheetSharedViewModel? = null,
            var lifecycleOwner: LifecycleOwner? = null,
            var peekHeight: Int? = null,
            var halfExpandRatio: Float? = null,
            var liveMovieModel: PickedLiveMovieModel? = null,
            var adInfo: String? = null,
            var isSelectComment: Boolean = false,
            var additionalNewsLogParam: AdditionalNewsLogParam? = null,
            var type: OneFeedFragment.ContentType? = null
        ) {

            fun newsArguments(newsArguments: NewsArguments?) =
                apply { this.newsArguments = newsArguments }

            fun videoAdModel(videoAdModel: FeedAdModel?) =
                apply { this.videoAdModel = videoAdModel }

            fun adModel(adModel: InFeedAdModel?) = apply { this.adModel = adModel }

            fun adInfo(adInfo: String?) = apply { this.adInfo = adInfo }

            fun newsModel(newsModel: PickedNewsModel?) =
                apply { this.newsModel = newsModel }

            fun forbiddenReason(forbiddenReason: ForbiddenReasonType?) =
                apply { this.forbiddenReason = forbiddenReason }

            fun sharedViewModel(sharedViewModel: CommentBottomSheetSharedViewModel?) =
                apply { this.sharedViewModel = sharedViewModel }

            /**
             * This is the only setter that rejects null. A builder whose owner is never set still
             * builds, with lifecycleOwner left null.
             */
            fun lifecycleOwner(lifecycleOwner: LifecycleOwner) =
                apply { this.lifecycleOwner = lifecycleOwner }

            fun peekHeight(peekHeight: Int?) = apply { this.peekHeight = peekHeight }

            fun halfExpandRatio(halfExpandRatio: Float?) =
                apply { this.halfExpandRatio = halfExpandRatio }

            fun liveMovieModel(liveMovieModel: PickedLiveMovieModel?) =
                apply { this.liveMovieModel = liveMovieModel }

            /**
             * Unlike the other fields, this flag is never null and stays false unless set.
             */
            fun isSelectComment(isSelectComment: Boolean) =
                apply { this.isSelectComment = isSelectComment }

            fun additionalNewsLogParam(additionalNewsLogParam: AdditionalNewsLogParam?) =
                apply { this.additionalNewsLogParam = additionalNewsLogParam }

            fun type(type: OneFeedFragment.ContentType?) = apply { this.type = type }

            /**
             * Arguments are passed by position in the order Attribute declares them, which differs
             * from the Builder's own field order, so any reordering must follow Attribute's
             * parameter list.
             */
            fun build() = Attribute(
                newsArguments,
                newsModel,
                forbiddenReason,
                sharedViewModel,
                lifecycleOwner,
                peekHeight,
                halfExpandRatio,
                liveMovieModel,
                videoAdModel,
                adModel,
                adInfo,
                isSelectComment,
                additionalNewsLogParam,
                type
            )
        }
    }
}

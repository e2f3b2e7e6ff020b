/*
 * Binds one featured-series feed module into a row: an optional section header, a blurred
 * background and logo, either an editor's comment block or a summary, and then either a horizontal
 * snapping carousel of articles or a single article with a cover image or video. The holder is its
 * own key provider for CarouselScrollPositionHolder, keyed by the bound module id, so the
 * carousel's scroll position is restored during bind and saved in onRecycled. Clicks and picks are
 * forwarded to the adapter's SectionListener. Because the key comes from currentModuleId, bind
 * sets the id before restoring, and onRecycled saves before clearing it.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.util.SparseBooleanArray
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowFeatureSeriesListBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.renewal.onefeed.adapters.FeaturePickAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.listener.OneFeedCarouselScrollListener
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.PixelCalculator
import java.util.Date

/**
 * The holder is reused across modules, so every view state it touches is set on both sides of each
 * branch in bind.
 */
class FeatureSeriesViewHolder(
    private val context: Context,
    val binding: RowFeatureSeriesListBinding,
    private val carouselScrollPositionHolder: CarouselScrollPositionHolder
) : RecyclerView.ViewHolder(binding.root) , CarouselScrollPositionHolder.KeyProvider {

    /**
     * Key returned to the scroll position holder; null from onRecycled until the next bind.
     */
    private var currentModuleId : String? = null
    /**
     * Cleared after the first carousel bind, so the page control is attached to featureList only
     * once per holder instance.
     */
    var isFirstLoad: Boolean = true
    /**
     * Kept so the previous bind's listener can be removed before a new one is added; otherwise
     * each rebind would stack another listener on the same RecyclerView.
     */
    private var carouselScrollListener: OneFeedCarouselScrollListener? = null

    /**
     * Returns null for a recycled holder that has not been bound again.
     */
    override fun getKey(): String? {
        return currentModuleId;
    }

    fun bind(item: OneFeedAdapter.FeaturedSeries,
             listener: OneFeedAdapter.SectionListener,
             position: Int) {
        // セクションヘッダの設定
        item.model.sectionInfo?.let {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(FeedModuleSectionHeaderView.Attribute(
                it.title,
                item.model.sectionInfo?.subTitle ?: "",
                item.model.sectionInfo?.caption ?: ""
            ))
        } ?: run {
            binding.sectionHeader.gone()
        }
        // restoreScrollState below receives this holder as its key provider, so the id has to be
        // current before that call.
        currentModuleId = item.model.id
        val model = item.model
        // One attribute object is shared by every carousel card and by the carousel scroll
        // listener.
        val attribute: FeedItemAttribute = FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(item.contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(item.contentType))
                .build()
        val placeHolderDrawable = ResourcesCompat.getDrawable(
                binding.featureBackground2.resources,
                R.drawable.ic_image_news_dummy,
                null
        )
        // The dummy news image is shown as a placeholder while the blurred background loads at
        // high priority.
        binding.featureBackground2.bindImageUrl(
                url = model.backgroundImage,
                priority = Priority.HIGH,
                placeHolderDrawable = placeHolderDrawable,
                blurRadius = 2,
                blurSampling = 100
        )
        Logger.v("画像表示")
        binding.featureHeaderLogoDummy.bindImageUrl(
                url = model.logoImage
        )
        Logger.v("画像表示")
        // With no editor's comment the summary replaces the editor block; the dummy summary gets
        // the same text but stays INVISIBLE, so it still takes layout space without being drawn.
        if (model.editorsComment == null) {
            binding.editorContainer.gone()
            binding.editorContainerDummy.gone()
            binding.featureSummary.text = model.summary
            binding.featureSummaryContainer.show()
            binding.featureSummaryDummy.text = model.summary
            binding.featureSummaryDummy.setVisibility(View.INVISIBLE)
        } else {
            binding.editorContainer.show()
            binding.editorContainerDummy.show()
            binding.featureSummaryContainer.gone()
        }
        // Built on both branches; with no editor's comment every field falls back to an empty
        // string or 0.
        val editorProfileViewAttribute = SimpleUserProfileView.Attribute.Builder()
            .displayName(model.editorsComment?.user?.displayName ?: "")
            .proBadge(model.editorsComment?.user?.badges?.firstOrNull()?.imageUrl ?: "")
            .publisher(model.editorsComment?.user?.displayTitle ?: "")
            .icon(model.editorsComment?.user?.userId ?: 0)
            .build()
        // The follow state is looked up by the editor's user id, or by 0 when there is no editor.
        val isFollowing = SelfLogic.getInstance().isFollowing(
            model.editorsComment?.user?.userId ?: 0
        )
        // The same attribute and follow state feed both the visible editor view and its dummy
        // copy.
        binding.editor.setParams(params = editorProfileViewAttribute, following = isFollowing, hideFollowing =  true)
        binding.editorCommentBody.setText(model.editorsComment?.comment, SparseBooleanArray(), 0)
        binding.editorDummy.setParams(params = editorProfileViewAttribute, following = isFollowing, hideFollowing =  true)

        // More than one article gives the carousel; otherwise the single-article branch reads the
        // first article.
        if (model.articles.size > 1) {
            // multiple features are shown as a carousel
            binding.pageControlView.show()
            binding.singleFeatureArticle.gone()
            binding.featureList.show()
            val features = mutableListOf<FeaturePickAdapter.Feature>()
            model.articles.forEach { article ->
                features.add(FeaturePickAdapter.Feature(
                    article,
                    position,
                    attribute,
                ))
            }
            // A new adapter is created on every bind, tied to this row's adapter position.
            val featurePickAdapter = FeaturePickAdapter(context, position, object: FeaturePickAdapter.FeatureListListener {
                override fun onClickModule(article: FeedArticleModel) {
                    // The index is 1-based: if the second card is the first completely visible
                    // one, findFirstCompletelyVisibleItemPosition returns 1 and the index is 2.
                    // When no card is completely visible it returns -1, so the index becomes 0,
                    // which is still non-null.
                    val index = if(binding.featureList.layoutManager!= null){(binding.featureList.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()?.plus(1) } else {null}
                    index?.let {
                        listener.onClickModule(item, article, index)
                    } ?: run{
                        // Without a layout manager the click is reported without a carousel index.
                        listener.onClickModule(item, article)
                    }
                }
                override fun onClickPick(newsId: Int) {
                    listener.onClickPick(newsId)
                }

                // Feature pick clicks are ignored by this row.
                override fun onClickFeaturePick() {
                }
            })
            featurePickAdapter.clear()
            featurePickAdapter.addItems(features)
            featurePickAdapter.notifyDataSetChanged()
            // A null layout manager marks a RecyclerView that has not been set up yet; the touch
            // listener, 12dp decoration and snap helper are added only then, since adding them on
            // every rebind would stack them.
            if (binding.featureList.layoutManager == null) {
                carouselScrollPositionHolder.setupRecyclerView(binding.featureList, this)
                with(binding.featureList) {
                    addOnItemTouchListener(OneFeedAdapter.CustomItemTouchListener())
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    addItemDecoration(CarouselItemDecoration(PixelCalculator.dpToPixel(12)))
                    // PagerSnapHelper makes the horizontal list settle on one card after each
                    // fling.
                    val snapHelper = PagerSnapHelper()
                    snapHelper.attachToRecyclerView(this)
                }
            }
            // Runs after the layout manager exists and before the new adapter is set.
            carouselScrollPositionHolder.restoreScrollState(binding.featureList, this)
            carouselScrollListener?.let { binding.featureList.removeOnScrollListener(it) }
            carouselScrollListener = OneFeedCarouselScrollListener(attribute)
            binding.featureList.addOnScrollListener(carouselScrollListener!!)
            binding.featureList.adapter = featurePickAdapter
            // The page control is attached once; later binds reuse that attachment with the new
            // adapter.
            if (isFirstLoad) {
                binding.pageControlView.attachTo(binding.featureList)
                isFirstLoad = false
            }
        } else {
            // this is a real single feature
            binding.pageControlView.gone()
            binding.featureList.gone()
            binding.singleFeatureArticle.show()
            // Single-article branch: carousel views are hidden and only this article is rendered.
            val article = model.articles.first()

            val articleParams = NewsArticleView.Attribute.Builder()
                .newsId(article.newsId)
                .title(article.title ?: "")
                .isSponsored(article.sponsorName != null)
                .publisher(article.displayPublisherName())
                .shouldHideDate(article.shouldHideDate())
                .updated(article.published ?: Date())
                .pickCount(article.pickCount)
                .isPremium(article.premium)
                .forbiddenReason(article.forbiddenReason ?: ForbiddenReasonType.NONE)
                .pickerIds(article.pickerIds)
                .pickClickListener(View.OnClickListener {
                    listener.onClickPick(article.newsId)
                })
                .build()
            binding.singleFeatureNews.setParams(articleParams)
            // Tapping the container reports the module click without a carousel index.
            binding.singleFeatureContainer.setOnNotTwiceClickListener {
                listener.onClickModule(item, article)
            }

            // A null or empty videoUrl shows the cover image; INVISIBLE rather than GONE keeps the
            // hidden view's space in the layout.
            if (article.videoUrl.isNullOrEmpty()) {
                binding.singleFeatureMovieThumbnailContainer.visibility = View.INVISIBLE
                binding.singleFeatureCoverImage.visibility = View.VISIBLE
                val attribute =
                    KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                        .imageUrl(article.image ?: "")
                        .build()
                binding.singleFeatureCoverImage.setParams(attribute)
            } else {
                binding.singleFeatureMovieThumbnailContainer.visibility = View.VISIBLE
                binding.singleFeatureCoverImage.visibility = View.INVISIBLE
                // The logged position is 1-based, so adapter position 0 is logged as 1; carousel
                // position and ad id stay null for a single article.
                val additionalNewsLogParam =
                    AdditionalNewsLogParam(
                        position = position + 1,
                        carouselPosition = null,
                        adId = null,
                        sponsored = false,
                        from = "",
                        moduleId = item.model.id,
                        moduleType = item.model.type,
                        place = item.contentType.place,
                        themeId = OneFeedFragment.ContentType.getThemeId(item.contentType),
                    )
                val movieAttribute = MovieView.Attribute.Builder()
                    .movieId(article.videoId)
                    .newsId(article.newsId)
                    .additionalNewsLogParam(additionalNewsLogParam)
                    .movieUrl(article.videoUrl ?: "")
                    .imageUrl(article.image ?: "")
                    .nonAdMovieCacheKey(item.hashCode().toString())
                    .ratio(1.91f)
                    .build()
                binding.singleFeatureMovieThumbnailContainer.setParams(movieAttribute)
            }
        }
    }

    /**
     * Saves the carousel position under the current module id before the id is cleared, because
     * the key is read back from this holder.
     */
    fun onRecycled() {
        carouselScrollPositionHolder.saveScrollState(binding.featureList, this)
        currentModuleId = null;
    }
}

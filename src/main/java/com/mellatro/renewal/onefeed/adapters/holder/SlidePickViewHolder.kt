/*
 * Binds one swipeable slide module of the feed: an optional section header above a horizontal,
 * page-snapping carousel of slide images. bind builds a fresh SlideImagesAdapter and item list on
 * every call. The carousel's layout manager, snapping, touch handling and page counter are set up
 * only once per view, on the first bind where it has no layout manager. The current module id is
 * the key CarouselScrollPositionHolder uses, so it is set before scroll state is restored, and
 * onRecycled saves the state before clearing it. A tap on an image either goes to the section
 * listener with a derived article or is tracked and opened in a web screen.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.databinding.RowSlidePickBinding
import com.mellatro.extensions.getSnapPosition
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.FeedTrackLogic
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.adapters.SlideImagesAdapter
import com.mellatro.renewal.onefeed.listener.OneFeedCarouselScrollListener
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.tracking.action.impl.FeedViewTapModule
import com.mellatro.util.DisplayUtils
import com.mellatro.view.activity.web.SimpleWebActivity

class SlidePickViewHolder(
    private val context: Context,
    private val binding: RowSlidePickBinding,
    private val carouselScrollPositionHolder: CarouselScrollPositionHolder
) : RecyclerView.ViewHolder(binding.root), CarouselScrollPositionHolder.KeyProvider {
    /**
     * Carousel height is 93% of the display size's x value, truncated to an Int. For example, an x
     * of 1080 gives 1004.4, which becomes 1004.
     */
    private val height: Int = (DisplayUtils.getDisplaySize(context).x * 0.93).toInt()
    /**
     * Key returned by getKey for saving and restoring carousel scroll state. It is null between
     * onRecycled and the next bind.
     */
    private var currentModuleId: String? = null
    /**
     * Kept so a rebind can remove the previous module's scroll listener before adding a new one;
     * otherwise listeners would pile up on the reused RecyclerView.
     */
    private var carouselScrollListener: OneFeedCarouselScrollListener? = null

    override fun getKey(): String? = currentModuleId

    fun bind(
        item: OneFeedAdapter.SlidePick,
        listener: OneFeedAdapter.SectionListener,
        position: Int,
        categoryId: String?
    ) {
        // bind section header
        if (item.model.sectionInfo != null) {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(
                FeedModuleSectionHeaderView.Attribute(
                    item.model.sectionInfo!!.title,
                    item.model.sectionInfo?.subTitle ?: "",
                    item.model.sectionInfo?.caption ?: ""
                )
            )
        } else {
            binding.sectionHeader.gone()
        }

        binding.swipeBigThumbnailList.layoutParams.height = height
        // Must be set before restoreScrollState below, because the holder passes itself as the
        // KeyProvider and getKey reads this field.
        this.currentModuleId = item.model.id

        val slideModel = item.model
        val attribute = FeedItemAttribute.Builder()
            .moduleId(item.model.id)
            .moduleType(item.model.type)
            .contentType(item.contentType)
            .themeId(OneFeedFragment.ContentType.getThemeId(item.contentType))
            .build()
        val slideImagesAdapter = SlideImagesAdapter(
            context,
            position,
            item.model.slide.images.size,
            object : SlideImagesAdapter.SlideImageListListener {
                // articleId is positive only when the first path segment of the call-to-action
                // link parsed as an integer. Any other link is tracked as a body tap and opened in
                // SimpleWebActivity.
                override fun onClickContents(articleId: Int, link: String, contentPosition: Int) {
                    if (articleId > 0) {
                        listener.onClickModule(
                            item,
                            createFeedArticle(slideModel.articleWithComment, articleId),
                            contentPosition
                        )
                    } else {
                        val itemAttribute = item.generateItemAttribute()
                        // generateItemAttribute may return null; the tap is still sent, with a
                        // null attribute and no link set.
                        itemAttribute?.link = link
                        val feedTrackLogic: FeedTrackLogic =
                            MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId)
                        feedTrackLogic.sendTapModule(
                            itemAttribute, FeedViewTapModule.Type.BODY, position
                        )

                        SimpleWebActivity.start(context, link)
                    }
                }
            })

        // The view holder is reused across binds. A null layout manager marks a view that has not
        // been configured yet, and setting layoutManager inside this block keeps the setup from
        // running twice.
        if (binding.swipeBigThumbnailList.layoutManager == null) {
            carouselScrollPositionHolder.setupRecyclerView(binding.swipeBigThumbnailList, this)

            binding.swipeBigThumbnailList.apply {
                addOnItemTouchListener(OneFeedAdapter.CustomItemTouchListener())
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                overScrollMode = View.OVER_SCROLL_NEVER
                PagerSnapHelper().attachToRecyclerView(this)
                // This listener gets its own PagerSnapHelper instance and uses it only to work out
                // the snapped position. Snapping itself comes from the helper attached on the line
                // above.
                addOnScrollListener(
                    SnapOnScrollListener(
                        PagerSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                        object : OnSnapPositionChangeListener {
                            override fun onSnapPositionChange(position: Int) {
                                // Shows a 1-based page counter over the current adapter's item
                                // count. For example, position 0 of 5 items shows "1 / 5"; with no
                                // adapter the total reads 0.
                                binding.positionText2.text =
                                    (position + 1).toString() + " / " + (binding.swipeBigThumbnailList.adapter?.itemCount ?: 0)
                            }
                        })
                )
                binding.pageIndicator.attachTo(this)
            }
        }
        // Runs after the one-time setup and after currentModuleId is updated, so the saved state
        // is looked up under this module's key.
        carouselScrollPositionHolder.restoreScrollState(binding.swipeBigThumbnailList, this)

        carouselScrollListener?.let { binding.swipeBigThumbnailList.removeOnScrollListener(it) }
        carouselScrollListener = OneFeedCarouselScrollListener(attribute).also {
            binding.swipeBigThumbnailList.addOnScrollListener(it)
        }

        binding.swipeBigThumbnailList.adapter = slideImagesAdapter
        val items: MutableList<Any> = ArrayList()
        // Every image gets the same articleId, taken from the call-to-action link. For example, a
        // path starting "/12345/" gives 12345, "/news/" gives 0, and a null link parses "" into no
        // segments, giving 0.
        for ((i, image) in slideModel.slide.images.withIndex()) {
            val pathSegments =
                Uri.parse(slideModel.slide.callToAction?.linkUrl ?: "").pathSegments
            val articleId = if (pathSegments.isNotEmpty()) {
                pathSegments[0].toIntOrNull() ?: 0
            } else {
                0
            }
            // The first image is always a Header, even when it is the only one. So a single-image
            // slide has no Footer, and a two-image slide is a Header plus a Footer.
            if (i == 0) {
                items.add(SlideImagesAdapter.Header(image, articleId))
            } else if (i == slideModel.slide.images.size - 1) {
                items.add(
                    SlideImagesAdapter.Footer(
                        image,
                        articleId,
                        slideModel.slide.callToAction?.linkUrl ?: ""
                    )
                )
            } else {
                items.add(SlideImagesAdapter.Contents(image, articleId))
            }
        }
        // The adapter was just created, but clear and notifyDataSetChanged still run so the list
        // matches items. The page indicator is attached again after the data is in place.
        slideImagesAdapter.clear()
        slideImagesAdapter.addItems(items)
        slideImagesAdapter.notifyDataSetChanged()
        binding.pageIndicator.attachTo(binding.swipeBigThumbnailList)
    }

    /**
     * Copies every field of base into a new FeedArticleModel, with newsId in place of the first
     * constructor argument. The tapped slide is then reported as that article.
     */
    private fun createFeedArticle(
        base: FeedArticleModel,
        newsId: Int
    ): FeedArticleModel {
        val originArticle = base
        return FeedArticleModel(
            newsId,
            originArticle.link,
            originArticle.title,
            originArticle.image,
            originArticle.publisherName,
            originArticle.sponsorName,
            originArticle.published,
            originArticle.pickCount,
            originArticle.publisherId,
            originArticle.flash,
            originArticle.myComment,
            originArticle.forbiddenReason,
            originArticle.videoId,
            originArticle.videoUrl,
            originArticle.videoRatio,
            originArticle.premium,
            originArticle.pickerIds,
            originArticle.comments,
            originArticle.type,
            originArticle.publisherImage,
            originArticle.accountName,
            originArticle.recruitmentSummary,
            originArticle.displayOriginalSponsorName,
            originArticle.ad
        )
    }

    /**
     * Saves scroll state before nulling currentModuleId, because saveScrollState reads the key
     * through getKey. Reversing the order would save under a null key.
     */
    fun onRecycled() {
        carouselScrollPositionHolder.saveScrollState(binding.swipeBigThumbnailList, this)
        currentModuleId = null
    }

    /**
     * Snapヘルパーと連動してインデックスの変更を通知するリスナー
     *
     */
    class SnapOnScrollListener(
        private val snapHelper: SnapHelper,
        var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
        var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
    ) : RecyclerView.OnScrollListener() {

        /**
         * スナップするポジション
         */
        private var snapPosition = RecyclerView.NO_POSITION

        /**
         * 通知の整合性を定義する列挙型
         */
        enum class Behavior {
            /**
             * 全てのスクロールでイベントを通知します。
             */
            NOTIFY_ON_SCROLL,

            /**
             * スクロールが完了（接地）したときだけイベントを通知します。
             */
            NOTIFY_ON_SCROLL_STATE_IDLE
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (behavior == Behavior.NOTIFY_ON_SCROLL) {
                maybeNotifySnapPositionChange(recyclerView)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if ((behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE)
                && (newState == RecyclerView.SCROLL_STATE_IDLE)
            ) {
                maybeNotifySnapPositionChange(recyclerView)
            }
        }

        /**
         * Reports only when the snapped position differs from the last one reported. Repeated
         * scroll callbacks on the same page therefore trigger a single notification.
         */
        private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
            val snapPosition = snapHelper.getSnapPosition(recyclerView)
            if (this.snapPosition != snapPosition) {
                onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
                this.snapPosition = snapPosition
            }
        }
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(position: Int)
    }
}

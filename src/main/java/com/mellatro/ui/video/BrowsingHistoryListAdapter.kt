/*
 * Builds a RecyclerView adapter for a browsing-history carousel from a BrowsingMovieDto. The init
 * block finds the program id for each video and wraps it in a BrowsingHistoryModel inside a Video
 * item. BrowsingHistoryViewHolder binds each row: it loads the cover image, draws a progress bar
 * sized to the video's progress after layout, and reports taps to
 * BrowsingHistoryListAdapterListener with a 1-based position. getLogAttributeAtPosition turns an
 * item into a VideoProgramItemAttribute for logging. addItems, addItem and clear never notify
 * RecyclerView, so callers that change the list must notify themselves.
 */
package com.mellatro.ui.video

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.video.model.BrowsingHistoryModel
import com.mellatro.comm2.video.repository.dto.BrowsingMovieDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowBrowsingHistoryListBinding
import com.mellatro.extensions.inflate
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.ViewableStateType
import com.mellatro.model.valueobject.video.SponsoredType
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ViewUtils

class BrowsingHistoryListAdapter(browsingMovies: BrowsingMovieDto,
                                 private val browsingHistoryListAdapterListener: BrowsingHistoryListAdapterListener,
                                 val position: Int)
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var items: MutableList<VideoItemable> = mutableListOf()

  init {
    // The program id comes from the first program whose movies list contains a movie equal to this
    // video, or 0 when no program contains it.
    browsingMovies.videos.forEach { video ->
      val programId = browsingMovies.programs
          .firstOrNull { p -> p.movies.any { it == video } }
          ?.id
          ?: 0

      val model = BrowsingHistoryModel.from(video, programId)
      addItem(Video(model))
    }
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return BrowsingHistoryViewHolder(
        parent.inflate(R.layout.row_browsing_history_list))
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as BrowsingHistoryViewHolder).bind(items[position] as Video, browsingHistoryListAdapterListener, position)
  }

  override fun getItemCount(): Int = items.size

  /**
   * The type and indexForModule of the result come from the attribute argument, and the movie id,
   * premium and sponsored flags come from the item's movie.
   */
  fun getLogAttributeAtPosition(position: Int, attribute: VideoProgramItemAttribute): VideoProgramItemAttribute {
    // Any position outside 0 until items.size returns an attribute built with nothing set instead
    // of throwing.
    if (position < 0 || items.size <= position) {
      return VideoProgramItemAttribute.Builder().build()
    }
    val data = items[position]

    when (data) {
      emptyList<Any>() -> {
        return VideoProgramItemAttribute.Builder().build()
      }
      else -> {
        // 動画
        val model = (data as Video).model
        // Both !! calls throw NullPointerException when the caller's attribute has no type or
        // indexForModule set. isCarouselItem is always true here.
        return VideoProgramItemAttribute.Builder()
            .type(attribute.type!!)
            .indexForModule(attribute.indexForModule!!)
            .movieId(model.movieDto.id)
            .premium(model.movieDto.viewable === ViewableStateType.PREMIUM)
            .sponsored(model.movieDto.sponsoredType === SponsoredType.SPONSORED)
            .isCarouselItem(true)
            .build()
      }
    }
  }

  fun addItems(addItems: List<VideoItemable>) {
    items.addAll(addItems)
  }

  fun addItem(addItem: VideoItemable) {
    items.add(addItem)
  }

  fun clear() {
    items.clear()
  }

  /** 閲覧履歴一覧に表示される各ビュー */
  class BrowsingHistoryViewHolder(private val containerView: View)
    : RecyclerView.ViewHolder(containerView) {

    private val binding = RowBrowsingHistoryListBinding.bind(containerView)

    /**
     * Holds the indicator added by the previous bind, so a recycled holder can remove it before
     * adding a new one instead of stacking bars.
     */
    private var progressBarView: View? = null

    fun bind(video: Video, browsingHistoryListAdapterListener: BrowsingHistoryListAdapterListener, index: Int) {
      BindingConversions.bindImageUrl(binding.thumbnail, video.model.movieDto.coverImageUrl ?: "",
          priority = Priority.HIGH)
      Logger.v("画像表示")

      if (!UserLogic.getInstance().isPaidUser() &&
          SelfLogic.getInstance().isFreeTrialEnabled &&
          video.model.movieDto.viewable == ViewableStateType.FREE) {
      } else {
      }
      // Runs after layout so indicatorBackground has a measured width; before layout the width
      // would be 0 and the bar would be empty.
      ViewUtils.setOnceOnGlobalLayoutListener(binding.parentContainer) {
        val progressIndicator = View(containerView.context)
        progressIndicator.background =
            ContextCompat.getDrawable(containerView.context, R.drawable.bg_blue_fill)
        // The width is a percentage of the background width: a 300-px background at progress 40
        // gives 300 * 40 / 100 = 120 px.
        val progressIndicatorWidth = (binding.indicatorBackground.width * video.model.movieDto.progress / 100).toInt()
        val progressIndicatorHeight = binding.indicatorBackground.height
        val params: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(progressIndicatorWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        progressIndicator.layoutParams = params
        // Removes the bar left by an earlier bind of this holder before adding the new one.
        progressBarView?.let { binding.indicatorContainer.removeView(it) }
        binding.indicatorContainer.addView(progressIndicator)
        progressBarView = progressIndicator
      }

      // The listener receives index + 1, so the first history row is reported as 1.
      binding.parentContainer.setOnNotTwiceClickListener {
        browsingHistoryListAdapterListener.onClickBrowsingHistory(
          video.model.programId,
          video.model.movieDto.id,
          index + 1
        )
      }
    }
  }

  interface VideoItemable

  /** 閲覧履歴一覧に表示される各 item の data class  */
  data class Video(val model: BrowsingHistoryModel) : VideoItemable

  interface BrowsingHistoryListAdapterListener {
    fun onClickBrowsingHistory(programId: Int, videoId: Int, index: Int)
  }
}

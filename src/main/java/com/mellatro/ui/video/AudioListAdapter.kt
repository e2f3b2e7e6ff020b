/*
 * Builds a RecyclerView adapter for an audio list from a SelectedVideoDto. The init block gives
 * each video the series id of its first matching relation, wraps it in a SelectedVideoModel inside
 * an Audio item, and notifies once at the end. AudioViewHolder binds each row: it loads the cover
 * image, shows or hides the free and new-arrival labels from user and video state, and passes taps
 * to AudioListAdapterListener with a 1-based position. addItems and clear notify RecyclerView
 * themselves, but addItem does not, so callers must notify after adding single items.
 */
package com.mellatro.ui.video

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.video.model.SelectedVideoModel
import com.mellatro.comm2.video.repository.dto.SelectedVideoDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowAudioListBinding
import com.mellatro.extensions.inflate
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.ViewableStateType
import com.mellatro.ui.BindingConversions

class AudioListAdapter(selectedContents: SelectedVideoDto,
                       private val audioAdapterListener: AudioListAdapterListener)
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var items: MutableList<AudioItemable> = mutableListOf()

  init {
    // Relations are matched on videoId and the first match wins; a video with no relation gets
    // seriesId 0.
    selectedContents.videos.forEach { video ->
      val seriesId = selectedContents.videoSeriesRelations.firstOrNull {
        it.videoId == video.id
      }?.seriesId ?: 0

      val model = SelectedVideoModel.from(video, selectedContents.id, seriesId)
      // addItem does not notify, so the loop can add every video and a single notify covers them
      // all.
      addItem(Audio(model))
    }
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return AudioViewHolder(
        parent.inflate(R.layout.row_audio_list))
  }

  /**
   * The cast expects every item to be an Audio, so any other AudioItemable would throw
   * ClassCastException.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as AudioViewHolder).bind(items[position] as Audio, audioAdapterListener, position)
  }

  override fun getItemCount(): Int = items.size

  fun addItems(addItems: List<AudioItemable>) {
    items.addAll(addItems)
    notifyDataSetChanged()
  }

  fun addItem(addItem: AudioItemable) {
    items.add(addItem)
  }

  fun clear() {
    items.clear()
    notifyDataSetChanged()
  }

  /** 音声一覧に表示される各ビュー */
  class AudioViewHolder(containerView: View)
    : RecyclerView.ViewHolder(containerView) {

    private val binding = RowAudioListBinding.bind(containerView)

    fun bind(audio: Audio, audioListAdapterListener: AudioListAdapterListener, index: Int) {
      BindingConversions.bindImageUrl(binding.thumbnail, audio.model.movieDto.coverImageUrl ?: "",
          priority = Priority.HIGH)
      Logger.v("画像表示")

      // The free label needs all three conditions: the user is not paid, the free trial is
      // enabled, and the video's viewable state is FREE.
      if (!UserLogic.getInstance().isPaidUser() &&
          SelfLogic.getInstance().isFreeTrialEnabled &&
          audio.model.movieDto.viewable == ViewableStateType.FREE) {
        binding.freeLabel.visibility = View.VISIBLE
      } else {
        binding.freeLabel.visibility = View.GONE
      }

      if (audio.model.movieDto.latest) {
        binding.newArrivalLabel.visibility = View.VISIBLE
        binding.audioSubTitle.text = "　　　${audio.model.movieDto.title}"
      } else {
        binding.newArrivalLabel.visibility = View.GONE
        binding.audioSubTitle.text = audio.model.movieDto.title
      }

      binding.audioTitle.text = audio.model.movieDto.seriesTitle

      // The listener receives index + 1, so the first row is reported as 1.
      binding.parentContainer.setOnClickListener {
        audioListAdapterListener.onClickAudio(
          audio.model.selectedId,
          audio.model.seriesId,
          audio.model.movieDto.id,
          index + 1
        )
      }
    }
  }

  interface AudioItemable

  /** 音声一覧に表示される各 item の data class  */
  data class Audio(val model: SelectedVideoModel) : AudioItemable

  interface AudioListAdapterListener {
    fun onClickAudio(id: Int, seriesId: Int, videoId: Int, index: Int)
  }
}

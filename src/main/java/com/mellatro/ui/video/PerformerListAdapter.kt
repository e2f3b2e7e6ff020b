/*
 * Lists an episode's performers: each CastDto passed to the constructor is wrapped in a Performer
 * and kept in a mutable list, and CastViewHolder turns each entry into a row with a rounded icon
 * and a display name. Tapping a row reports the cast member's user id to PerformerListener.
 * addItem, addItems and clear change the list without notifying RecyclerView, so a caller must
 * send its own notify afterwards. Binding casts each entry to Performer, so any other
 * PerformerItemable in the list throws a ClassCastException when its row is bound.
 */
package com.mellatro.ui.video

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm2.video.repository.dto.CastDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowEpisodePerformerBinding
import com.mellatro.extensions.inflate
import com.mellatro.ui.bindImageUrl
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils

/**
 * エピソード詳細内 - 出演者一覧
 */
internal class PerformerListAdapter(
    models: List<CastDto>,
    private val performerListener: PerformerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<PerformerItemable> = mutableListOf()

    init {
        models.forEach { model ->
            addItem(Performer(model))
        }
        notifyDataSetChanged()
    }

    /**
     * Appends without any notify call; the constructor relies on this to fill the list.
     */
    fun addItem(addItem: PerformerItemable) {
        items.add(addItem)
    }

    fun addItems(addItems: List<PerformerItemable>) {
        items.addAll(addItems)
    }

    fun clear() {
        items.clear()
    }

    /**
     * Every row uses the same layout, whatever viewType is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = CastViewHolder(
        parent.inflate(R.layout.row_episode_performer)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as CastViewHolder).bind(item as Performer, performerListener)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Castを管理するための
     */
    internal data class Performer(val cast: CastDto) : PerformerItemable

    /**
     * interface
     */
    internal interface PerformerItemable

    /**
     * 出演者一覧リスナー
     */
    internal interface PerformerListener {
        fun onClickPerformer(id: Int)
    }

    /**
     * ViewHolder
     */
    internal class CastViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val binding = RowEpisodePerformerBinding.bind(containerView)
        fun bind(cast: Performer, performerListener: PerformerListener) {
            val castDto = cast.cast
            // The icon URL comes from the numeric user id, and the click handler below reports
            // that same id.
            val url = UrlUtils.convertUserIconUrl(castDto.user.user, true, false, false)
            // The headers are generated for this exact URL and passed with it to the image loader.
            val headers = ImageUtils.getInstance().generateHeaders(url)
            binding.performerIcon.bindImageUrl(url, isRounded = true, headers = headers)
            Logger.v("画像表示")
            binding.performerName.text = castDto.user.displayName
            binding.container.setOnClickListener { performerListener.onClickPerformer(castDto.user.user) }
        }
    }
}

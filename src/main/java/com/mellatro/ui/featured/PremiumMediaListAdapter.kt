/*
 * Turns a list of FeaturedMediaDto into rows, each with a rounded cover image and a display name,
 * and reports taps to a PremiumListAdapterListener. The constructor wraps each DTO in PremiumMedia
 * to fill items. onCreateViewHolder inflates RowPremiumMediaListBinding, and onBindViewHolder
 * passes each item, the listener and the row position to PremiumMediaViewHolder.bind. Items are
 * typed only by the PremiumMediaItemable marker interface, but binding treats each one as a
 * PremiumMedia.
 */
package com.mellatro.ui.featured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.featured.repository.dto.FeaturedMediaDto
import com.mellatro.databinding.RowPremiumMediaListBinding
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView

class PremiumMediaListAdapter(
    featuredContents: List<FeaturedMediaDto>,
    private val premiumListAdapterListener: PremiumListAdapterListener,

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface PremiumListAdapterListener {
        fun onClickMedia(mediaId: Int, position: Int)
    }

    private var items: MutableList<PremiumMediaItemable> = mutableListOf<PremiumMediaItemable>()

    init {
        featuredContents.forEach {
            addItem(PremiumMedia(it))
        }
        notifyDataSetChanged()
    }

    data class PremiumMedia(val model: FeaturedMediaDto) : PremiumMediaItemable

    interface PremiumMediaItemable


    class PremiumMediaViewHolder(
        private val binding: RowPremiumMediaListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(premiumMedia: PremiumMedia, premiumListAdapterListener: PremiumListAdapterListener, position: Int) {
            val keepAspectRatioAttribute = KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(premiumMedia.model.cover ?: "")
                .isRoundedCorner(true).build()

            binding.thumbnail.setParams(keepAspectRatioAttribute)

            binding.displayName.text = premiumMedia.model.displayName

            binding.parentContainer.setOnClickListener {
                // The listener gets a 1-based position, so the first row reports 1. The value is
                // fixed when the row is bound, not when it is tapped.
                premiumListAdapterListener.onClickMedia(premiumMedia.model.id, position = position + 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: RowPremiumMediaListBinding = RowPremiumMediaListBinding.inflate(layoutInflater, parent, false)
        return PremiumMediaViewHolder(
            binding
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        (holder as PremiumMediaViewHolder).bind(
            premiumMedia = item as PremiumMedia,
            premiumListAdapterListener = premiumListAdapterListener,
            position = position
        )
    }

    /**
     * Adding items does not notify observers, so the caller must notify the adapter before the
     * change appears.
     */
    fun addItems(addItems: List<PremiumMediaItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: PremiumMediaItemable) {
        items.add(addItem)
    }

    /**
     * Clearing also skips notification, so the caller must notify the adapter after it.
     */
    fun clear() {
        items.clear()
    }
}

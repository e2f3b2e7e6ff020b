/*
 * RecyclerView adapter that shows one image row for each string in images, in list order.
 * onCreateViewHolder inflates the same row layout for every view type, and onBindViewHolder hands
 * the string at that position to the holder, which loads it into the row's thumbnail.
 */
package com.mellatro.live

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.extensions.inflate
import com.mellatro.extensions.load
import com.mellatro.view.widget.image.KeepAspectRatioImageView

class LiveRelatedImageAdapter(
    val context: Context,
    private val images: List<String>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The safe cast turns binding into a no-op for any other holder type; this adapter only
     * creates RelatedImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RelatedImageViewHolder)?.bind(images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelatedImageViewHolder(parent.inflate(R.layout.row_live_related_image))
    }

    override fun getItemCount(): Int {
        return images.size
    }

    private class RelatedImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(image: String) {
            // The !! throws if the inflated row has no view with the thumbnail id.
            val thumbnail: KeepAspectRatioImageView = itemView.findViewById(R.id.thumbnail)!!
            thumbnail.load(image)
        }
    }
}

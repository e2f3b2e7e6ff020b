/*
 * Shows related live movies in a RecyclerView, each row with a rounded thumbnail, a title and an
 * info line built from the on-air date and, when present, an episode label. The adapter owns the
 * backing list: replaceAll swaps its contents and triggers a full rebind. Row clicks pass the
 * bound model to onItemClickListener.
 */
package com.mellatro.ui.summary

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.extensions.inflate
import com.mellatro.model.LiveMovieRelationModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.DateTimeUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.view.widget.image.KeepAspectRatioImageView
import java.util.Date

class RelationMovieAdapter(
    private val context: Context,
    private val liveMovies: MutableList<LiveMovieRelationModel> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class RelationMovieViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val relatedMovieLayout: LinearLayout = itemView.findViewById(R.id.relatedMovieLayout)
        val relationMovieThumbnail: KeepAspectRatioImageView =
            itemView.findViewById(R.id.relationMovieThumbnail)
        val relationMovieTitle: TextView = itemView.findViewById(R.id.relationMovieTitle)
        val relationMovieInfo: TextView = itemView.findViewById(R.id.relationMovieInfo)
    }

    /**
     * The listener is read when a row is clicked, not when it is bound, so setting it after rows
     * are displayed still takes effect.
     */
    var onItemClickListener: ((LiveMovieRelationModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelationMovieViewHolder(parent.inflate(R.layout.row_relation_movie_news_summary))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = liveMovies[position]
        (holder as RelationMovieViewHolder).apply {
            // The corner radius is 4 dp converted to pixels for the current screen density.
            BindingConversions.bindImageUrl(
                relationMovieThumbnail,
                model.coverImageUrl ?: "",
                radius = PixelCalculator.dpToPixel(4)
            )
            Logger.d("Glide4対応")
            relationMovieTitle.text = model.title
            // A missing on-air date falls back to the current time, so such rows show today's
            // year, month and day.
            val dateTime = DateTimeUtils.getLocalDateTime(model.onAirStartDate ?: Date())
            relatedMovieLayout.setOnClickListener {
                onItemClickListener?.invoke(model)
            }
            // Without an episode number, only the date text is shown. Otherwise the series text
            // comes first and the date text follows: an episode number of 3 gives the series
            // string for 3, then the date string.
            if (model.episodeNumber == null) {
                relationMovieInfo.text = context.getString(
                    R.string.movie_pick_related_movie_onair_date,
                    dateTime.year,
                    dateTime.monthValue,
                    dateTime.dayOfMonth
                )
            } else {
                relationMovieInfo.text =
                    context.getString(
                        R.string.movie_pick_related_movie_series,
                        model.episodeNumber
                    ) + context.getString(
                        R.string.movie_pick_related_movie_onair_date,
                        dateTime.year,
                        dateTime.monthValue,
                        dateTime.dayOfMonth
                    )
            }
        }
    }


    override fun getItemCount(): Int = liveMovies.size

    /**
     * The incoming items are copied into the adapter's own list, so later changes to the caller's
     * list do not reach it. notifyDataSetChanged then rebinds every row, since no diff is
     * computed.
     */
    fun replaceAll(liveMovieModelList: List<LiveMovieRelationModel>) {
        liveMovies.clear()
        liveMovies.addAll(liveMovieModelList)
        this.notifyDataSetChanged()
    }
}

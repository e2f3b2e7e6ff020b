/*
 * Shows a paged list of archived live movies, with a loading-footer row at the end. The backing
 * list mixes ArchivedLiveMovieModel entries with FooterProgress markers, and each element's class
 * picks its row type. When the footer row is bound, it passes the id of the last movie in the list
 * to the footer callback, so the caller can fetch the next page. Callers add and remove items
 * through this adapter and must call notifyDataSetChanged themselves, because the add and remove
 * methods do not notify.
 */
package com.mellatro.ui.movie

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowRecommendMovieBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.DateTimeUtils
import com.mellatro.util.PixelCalculator

import java.util.Date

class RecommendMovieAdapter(
    private val context: Context,
    private val archivedLiveMovieModelList: MutableList<RecommnedMovieRowItem>,
    private val onClickRow: (ArchivedLiveMovieModel) -> Unit,
    private val onShowFooterListener: (Int?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Scans from the end for the last movie, so a trailing footer is skipped; returns null when
     * the list holds no movie, for example when it is empty or holds only a footer.
     */
    val lastMovieId: Int?
        get() {
            val lastMovie: ArchivedLiveMovieModel = archivedLiveMovieModelList.findLast { it is ArchivedLiveMovieModel } as? ArchivedLiveMovieModel
                    ?: return null
            return lastMovie.liveMovieId
        }

    enum class ViewType {
        ITEM, FOOTER
    }

    /**
     * Marker for list entries; an implementation other than ArchivedLiveMovieModel or
     * FooterProgress makes getItemViewType throw.
     */
    interface RecommnedMovieRowItem
    class FooterProgress : RecommnedMovieRowItem

    /**
     * The view type is the enum ordinal (ITEM is 0, FOOTER is 1), and onCreateViewHolder maps it
     * back the same way.
     */
    override fun getItemViewType(position: Int): Int = when (archivedLiveMovieModelList[position]) {
        is ArchivedLiveMovieModel -> ViewType.ITEM.ordinal
        is FooterProgress -> ViewType.FOOTER.ordinal
        else -> throw Exception("unknown type")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ViewType.ITEM.ordinal -> RecommendMovieViewHolder(parent.inflate(R.layout.row_recommend_movie))
        ViewType.FOOTER.ordinal -> Footer(parent.inflate(R.layout.row_community_member_progress_footer))
        else -> throw Exception("unknown type")
    }

    override fun getItemCount(): Int = archivedLiveMovieModelList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having returned ITEM only for ArchivedLiveMovieModel
        // and FOOTER only for FooterProgress.
        when (holder.itemViewType) {
            ViewType.ITEM.ordinal -> (holder as RecommendMovieViewHolder).bind(archivedLiveMovieModelList[position] as ArchivedLiveMovieModel)
            ViewType.FOOTER.ordinal -> (holder as Footer).bind(onShowFooterListener)
        }
    }

    /**
     * Removes only the last footer; when there is none, indexOfLast gives -1 and nothing changes.
     */
    fun removeFooter() {
        archivedLiveMovieModelList.indexOfLast { it is FooterProgress }.let {
            if (it >= 0) archivedLiveMovieModelList.removeAt(it)
        }
    }

    fun addAll(items: List<RecommnedMovieRowItem>) {
        archivedLiveMovieModelList.addAll(items)
    }

    fun addItem(item: RecommnedMovieRowItem) {
        archivedLiveMovieModelList.add(item)
    }

    private inner class RecommendMovieViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        private val binding = RowRecommendMovieBinding.bind(itemView)

        val movieThumbnail: ImageView = binding.movieThumbnail
        val seriesTitle: TextView = binding.seriesTitle
        val movieTitle: TextView = binding.movieTitle
        val movieInfo: TextView = binding.movieInfo
        val recommendMovieView: LinearLayout = binding.recommendMovieView

        fun bind(item: ArchivedLiveMovieModel) {
            with(this.binding) {
                // The 4 dp corner radius is converted to pixels before the image is loaded.
                BindingConversions.bindImageUrl(movieThumbnail, item.coverImageUrl, radius = PixelCalculator.dpToPixel(4))
                Logger.d("Glide4対応")
                // An empty series title hides its view instead of showing blank text.
                if (item.seriesTitle.isEmpty()) {
                    seriesTitle.gone()
                } else {
                    seriesTitle.text = item.seriesTitle
                }
                movieTitle.text = item.title
                // A missing air start date falls back to the current time, so the row then shows
                // today's date.
                val date = DateTimeUtils.getLocalDateTime(item.onAirStartDate ?: Date())
                // Format arguments go in this order: duration, year, month, day of month.
                movieInfo.text = context.getString(R.string.recommend_movie_movie_info,
                        item.duration, date.year, date.monthValue, date.dayOfMonth)
                recommendMovieView.setOnClickListener { onClickRow.invoke(item) }
            }
        }
    }

    private inner class Footer(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(onShowFooterListener: (Int?) -> Unit) {
            // Runs each time the footer row is bound, for example when it scrolls into view, and
            // passes null when the list holds no movie.
            onShowFooterListener.invoke(lastMovieId)
        }
    }
}

/*
 * RecyclerView adapter over a list of DownloadLiveMovieModel rows, one view type each. Binding
 * sets the thumbnail, title and controls, and chooses between downloading and finished based on
 * status. Each row's ProgressBar is recorded under its liveMovieId, so getProgressBar lets a
 * caller update progress directly without rebinding. The list-editing methods change the rows
 * only, so callers must notify the adapter themselves.
 */
package com.mellatro.ui.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.databinding.RowLiveDownloadedMovieBinding
import com.mellatro.extensions.inflate
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.PixelCalculator

/**
 * Rows of downloaded and downloading movies. A running download shows its progress and a stop
 * button; a finished one opens on tap and has a delete button.
 */
class DownloadMovieAdapter(
    private val context: Context,
    private val listener: DownloadMovieAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface DownloadMovieItemable

    interface DownloadMovieAdapterListener {
        fun onClickDownloadingMovie()
        fun onClickDownloadMovieRow(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun onClickCancelDownload(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun onClickDeleteDownloaded(downloadLiveMovieModel: DownloadLiveMovieModel)
    }

    /**
     * Row order is the order of insertion through addDownloadMovie.
     */
    private val rows = mutableListOf<DownloadLiveMovieModel>()

    // Keyed by liveMovieId and filled at bind time.
    private val progressBarMap = mutableMapOf<Int, ProgressBar>()

    fun addDownloadMovie(list: List<DownloadLiveMovieModel>) {
        // Appends without de-duplicating, so adding a liveMovieId twice gives two rows.
        rows.addAll(list)
    }

    fun deleteRow(model: DownloadLiveMovieModel) {
        // Removes every row with the same liveMovieId, not just the first.
        rows.removeAll { it.liveMovieId == model.liveMovieId }
    }

    fun replaceDownloadedRow(model: DownloadLiveMovieModel) {
        // Replaces only the first match. If the id is not present, nothing changes.
        val index = rows.indexOfFirst { it.liveMovieId == model.liveMovieId }
        if (index >= 0) rows[index] = model
    }

    /**
     * Returns null if no row with that id has been bound, or if its holder has since been rebound
     * to another movie.
     */
    fun getProgressBar(liveMovieId: Int): ProgressBar? = progressBarMap[liveMovieId]

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DownloadMovieViewHolder(parent.inflate(R.layout.row_live_downloaded_movie))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DownloadMovieViewHolder).bind(rows[position])
    }

    private inner class DownloadMovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = RowLiveDownloadedMovieBinding.bind(itemView)

        fun bind(model: DownloadLiveMovieModel) {
            BindingConversions.bindImageUrl(binding.downloadedMovieThumbnail, model.coverImageUrl, radius = PixelCalculator.dpToPixel(4))
            binding.downloadedMovieTitle.text = model.title
            // A recycled holder may still be mapped under its previous movie. For example, if it
            // moves from id 5 to id 9, the entry for 5 is removed and 9 is added, so one bar never
            // serves two ids.
            progressBarMap.values.removeAll { it === binding.downloadProgress }
            progressBarMap[model.liveMovieId] = binding.downloadProgress
            // Only STARTED and QUEUED count as downloading. Every other status is shown as
            // finished, with the delete button.
            val downloading = model.status == DownloadLiveMovieModel.STATUS.STARTED.status ||
                    model.status == DownloadLiveMovieModel.STATUS.QUEUED.status
            // INVISIBLE rather than GONE keeps the row layout steady when the buttons swap.
            binding.downloadProgress.visibility = if (downloading) View.VISIBLE else View.INVISIBLE
            binding.btnStopDownload.visibility = if (downloading) View.VISIBLE else View.INVISIBLE
            binding.btnDownloadedMovieDelete.visibility = if (downloading) View.INVISIBLE else View.VISIBLE
            binding.btnStopDownload.setOnClickListener { listener.onClickCancelDownload(model) }
            binding.btnDownloadedMovieDelete.setOnClickListener { listener.onClickDeleteDownloaded(model) }
            binding.rowLiveDownloadedMovieParent.setOnClickListener {
                // A downloading row reports a generic tap without its model. A finished row passes
                // its model so it can be opened.
                if (downloading) listener.onClickDownloadingMovie() else listener.onClickDownloadMovieRow(model)
            }
        }
    }
}

/*
 * Shows the library browsing history as a grid. The activity owns the rows list and passes that
 * same instance to the presenter, which fills it and then calls updateGrid so the inner adapter
 * redraws from it. The adapter reads rows directly for its count and cells, and the click listener
 * reads it by position to open each entry's link. onCreate must build the UI before starting the
 * presenter, because gridAdapter is lateinit and an earlier updateGrid call would fail.
 */
package com.mellatro.ui.library.browsingHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R
import com.mellatro.comm.dto.LibraryBrowsingHistoryDto
import com.mellatro.common.Logger
import com.mellatro.extensions.clear
import com.mellatro.extensions.error
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.ui.BindingConversions
import com.mellatro.util.LinkLauncher
import com.mellatro.util.UrlUtils
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.widget.header.Header
import com.mellatro.view.widget.image.KeepAspectRatioImageView

class LibraryBrowsingHistoryActivity : ActivityBase(), LibraryBrowsingHistoryContract.View {
    /**
     * Shared with the presenter by reference and the only data source for the adapter and click
     * handler, so grid positions map one-to-one to indices here.
     */
    val rows: MutableList<LibraryBrowsingHistoryDto> = mutableListOf()
    private lateinit var gridAdapter: GridAdapter

    /**
     * Created lazily on first access, which happens in onCreate after the views exist, so the
     * presenter gets this activity and the same rows instance.
     */
    private val presenter: LibraryBrowsingHistoryContract.Presenter by lazy {
        LibraryBrowsingHistoryPresenter(this, rows)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_library_browsing_history)
        initUIComponents()
        presenter.onCreate()
    }

    fun initUIComponents() {
        findViewById<Header>(R.id.header).showBackButton(this)
        gridAdapter = GridAdapter(this)
        findViewById<GridView>(R.id.gridView).adapter = gridAdapter
        // The grid position indexes rows directly, and the row's onlyAudio flag is forwarded to
        // the launcher along with its link.
        findViewById<GridView>(R.id.gridView).setOnItemClickListener { _, _, position, _ ->
            LinkLauncher().launch(this, rows[position].link, "library", LinkLauncher.Attribute.Builder()
                    .onlyAudio(rows[position].onlyAudio)
                    .build())
        }
        // The loading overlay starts hidden here, and the presenter shows it again when its
        // request begins.
        findViewById<FrameLayout>(R.id.loading).hide()
    }

    /**
     * テーブルのアップデート通知
     */
    override fun updateGrid() {
        // Redraws the visible cells from the current rows, so it must follow any change the
        // presenter makes to the list.
        gridAdapter.notifyDataSetChanged()
    }

    override fun showProgress() {
        findViewById<FrameLayout>(R.id.loading).show()
    }

    override fun hideProgress() {
        findViewById<FrameLayout>(R.id.loading).gone()
    }

    /**
     * 空の場合のエラーを表示
     */
    override fun showEmptyError() {
        findViewById<TextView>(R.id.emptyError).show()
    }

    /**
     * エラーを表示
     */
    override fun showError(t: Throwable) {
        error(t)
    }

    /**
     * getCount tracks the outer rows list, so the grid grows with whatever the presenter appends.
     */
    inner class GridAdapter(private val mContext: Context) : BaseAdapter() {

        override fun getCount(): Int = rows.size

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row = rows[position]
            // A recycled convertView is reused when available, so it may still hold the previous
            // row's images, alpha and visibility.
            val view = convertView ?: LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.view_library_browsing_history_item, parent, false)

            // 一旦全て初期化してから
            view.findViewById<KeepAspectRatioImageView>(R.id.bigThumbnail).clear()
            view.findViewById<KeepAspectRatioImageView>(R.id.smallThumbnail).clear()
            view.findViewById<KeepAspectRatioImageView>(R.id.audioThumbnail).clear()
            view.findViewById<ImageView>(R.id.playIcon).hide()

            // Only BOOK and MOVIE_SERIES rows get thumbnails, and rows of other types keep the
            // cleared images.
            when (row.type) {
                LibraryBrowsingHistoryDto.ContentType.BOOK -> {
                    // Alpha is reset to full opacity because a recycled cell from a movie row may
                    // still be at 0.5 or 0.9.
                    view.findViewById<KeepAspectRatioImageView>(R.id.bigThumbnail).alpha = 1f
                    BindingConversions.bindImageUrl(view.findViewById(R.id.bigThumbnail),
                            UrlUtils.appendSizeParams(row.image, 160, 222),
                            radius = mContext.resources.getDimensionPixelSize(R.dimen.library_book_corner_radius)) // TODO Glide4対応
                    Logger.d("Glide4対応")
                }
                LibraryBrowsingHistoryDto.ContentType.MOVIE_SERIES -> {
                    showMovieThumbnail(view, row.image, row.onlyAudio)
                }
                else -> {
                }
            }

            // The safe calls skip setting text when the inflated layout has no such view.
            view.findViewById<TextView>(R.id.title)?.text = row.title
            view.findViewById<TextView>(R.id.caption)?.text = row.caption

            return view
        }

        /**
         * For example, an audio-only series draws its image on the big thumbnail at alpha 0.5 and
         * again on the audio thumbnail. Otherwise the big thumbnail is at 0.9 and the small
         * thumbnail carries the image. In both cases one of the two is set gone, the other is
         * shown, and the play icon is shown.
         */
        private fun showMovieThumbnail(view: View, image: String, onlyAudio: Boolean) {
            BindingConversions.bindImageUrl(view.findViewById(R.id.bigThumbnail),
                    image) // TODO Glide4対応
            Logger.d("Glide4対応")
            if (onlyAudio) {
                view.findViewById<KeepAspectRatioImageView>(R.id.bigThumbnail).alpha = 0.5f
                view.findViewById<KeepAspectRatioImageView>(R.id.smallThumbnail).gone()
                view.findViewById<KeepAspectRatioImageView>(R.id.audioThumbnail).show()
                BindingConversions.bindImageUrl(view.findViewById(R.id.audioThumbnail), image) // TODO Glide4対応
                Logger.d("Glide4対応")
            } else {
                view.findViewById<KeepAspectRatioImageView>(R.id.bigThumbnail).alpha = 0.9f
                view.findViewById<KeepAspectRatioImageView>(R.id.audioThumbnail).gone()
                view.findViewById<KeepAspectRatioImageView>(R.id.smallThumbnail).show()
                BindingConversions.bindImageUrl(view.findViewById(R.id.smallThumbnail), image) // TODO Glide4対応
            }
            view.findViewById<ImageView>(R.id.playIcon).show()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val i = Intent(context, LibraryBrowsingHistoryActivity::class.java)
            context.startActivity(i)
        }
    }
}

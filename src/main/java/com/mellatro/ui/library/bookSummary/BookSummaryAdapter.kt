/*
 * Backs a RecyclerView that shows a book summary as typed rows: one header with the summary text
 * and read button, a table-of-contents title, article rows and coming-soon rows. Rows live in a
 * mutable RowData list. getItemViewType reports each row type's ordinal, onCreateViewHolder turns
 * that back into a RowData.Type to pick the layout and holder, and onBindViewHolder casts the
 * holder by the same type. Callers set the three click callbacks, call initHeader, then append
 * rows with addArticles or addRowData. None of these methods notifies the RecyclerView, so
 * refreshing the list is left to the caller.
 */
package com.mellatro.ui.library.bookSummary

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.logic.UserLogic
import com.mellatro.model.book.BookArticleDto
import com.mellatro.model.book.BookSummaryDto
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.library.bookSummary.data.RowData
import com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView
import com.mellatro.util.PixelCalculator
import com.mellatro.view.widget.image.KeepAspectRatioImageView

import java.util.Locale

/**
 * The context is used to load drawables, colors and strings while binding rows.
 */
class BookSummaryAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These three callbacks are invoked from click listeners set during binding. A tap before the
     * matching setter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var readButtonClickCallback: () -> Unit
    /**
     * Receives the tapped article together with its adapter position. That position counts the
     * header and title rows, so after initHeader the first article is at position 2.
     */
    private lateinit var episodeArticleClickCallback: (Pair<BookArticleDto, Int>) -> Unit
    /**
     * Receives the bookId of the summary shown in the header.
     */
    private lateinit var infoClickCallback: (Int) -> Unit

    /**
     * Order is header, title, then appended rows; indices here are adapter positions.
     */
    private var rows: MutableList<RowData> = ArrayList()

    /**
     * 2dp converted to pixels the first time a thumbnail is bound, then reused.
     */
    private val thumbnailCornerRadius: Int by lazy { PixelCalculator.dpToPixel(2) }

    fun setReadButtonClickCallback(callback: () -> Unit) {
        readButtonClickCallback = callback
    }

    fun setEpisodeArticleClickCallback(callback: (Pair<BookArticleDto, Int>) -> Unit) {
        episodeArticleClickCallback = callback
    }

    fun setInfoClickCallback(callback: (Int) -> Unit) {
        infoClickCallback = callback
    }

    /**
     * The ordinal must round-trip through RowData.Type.of in onCreateViewHolder, so reordering the
     * enum is harmless but both sides must use the same enum.
     */
    override fun getItemViewType(position: Int): Int = rows[position].type.ordinal

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = RowData.Type.of(viewType)
        // The when covers every RowData.Type, so adding a type requires a new branch here and in
        // onBindViewHolder.
        return when (type) {
            RowData.Type.HEADER -> HeaderViewHolder(parent.inflate(R.layout.row_book_summary_header))
            RowData.Type.TITLE -> TitleViewHolder(parent.inflate(R.layout.row_book_title))
            RowData.Type.CONTENTS -> ArticleViewHolder(parent.inflate(R.layout.row_book_summary))
            RowData.Type.COMMING_SOON -> CommingSoonViewHolder(parent.inflate(R.layout.row_book_summary_comming_soon))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val rowData = rows[position]

        // The casts hold because the holder was created for the same row type that getItemViewType
        // reported for this position.
        when (rowData.type) {
            RowData.Type.HEADER -> (holder as HeaderViewHolder).bind(rowData)
            RowData.Type.TITLE -> (holder as TitleViewHolder).bind()
            RowData.Type.CONTENTS -> (holder as ArticleViewHolder).bind(rowData, position)
            RowData.Type.COMMING_SOON -> (holder as CommingSoonViewHolder).bind(rowData)
        }
    }

    /**
     * Clears every row, articles included, so it must run before addArticles; calling it later
     * discards rows already added.
     */
    fun initHeader(bookSummary: BookSummaryDto) {
        // 初期化
        rows.clear()

        // ヘッダー追加
        rows.add(RowData.of(RowData.Type.HEADER, bookSummary))

        // タイトル
        rows.add(RowData.of(RowData.Type.TITLE))
    }

    /**
     * Appends one CONTENTS row per article after the existing rows; an empty list adds nothing.
     */
    fun addArticles(articles: List<BookArticleDto>) {
        articles.forEach {
            rows.add(RowData.of(RowData.Type.CONTENTS, it))
        }
    }

    /**
     * Appends the row as given, with no check on its type or data; coming-soon rows can enter the
     * list this way.
     */
    fun addRowData(rowData: RowData) {
        rows.add(rowData)
    }

    // HEADER
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If summaryData is null nothing is set, and a recycled view keeps its previous contents
         * and listeners.
         */
        fun bind(row: RowData) {
            row.summaryData?.let { summaryData ->
                itemView.findViewById<TextView>(R.id.lead).text = summaryData.lead
                itemView.findViewById<ExpandCollapseTextView>(R.id.expandCollapseText).expandableText.text = summaryData.explanation

                // Expanding the explanation shows the info layout and collapsing hides it with
                // gone().
                itemView.findViewById<ExpandCollapseTextView>(R.id.expandCollapseText).setOnExpandCollapseCallback { isExpand ->
                    if (isExpand) {
                        itemView.findViewById<LinearLayout>(R.id.infoLayout).show()
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.infoLayout).gone()
                    }
                }

                itemView.findViewById<LinearLayout>(R.id.infoLayout).setOnClickListener {
                    infoClickCallback.invoke(summaryData.bookId)
                }

                itemView.findViewById<Button>(R.id.read_button).text = summaryData.readButtonText

                // readButtonEnabled only picks the background drawable, and the click listener
                // below is attached in both cases.
                val background = if (summaryData.readButtonEnabled) {
                    R.drawable.bg_radius_4dp_blue_button
                } else {
                    R.drawable.bg_radius_4dp_green_tea
                }.let { ContextCompat.getDrawable(context, it) }

                itemView.findViewById<Button>(R.id.read_button).background = background

                itemView.findViewById<Button>(R.id.read_button).setOnClickListener {
                    readButtonClickCallback.invoke()
                }
            }
        }
    }

    // 記事一覧
    private inner class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * pos is the adapter position and is captured in the click listener below.
         */
        fun bind(row: RowData, pos: Int) {

            // Rows without an article are left unbound.
            val article = row.value ?: return

            // A null image URL is passed on as an empty string.
            BindingConversions.bindImageUrl(
                itemView.findViewById<KeepAspectRatioImageView>(R.id.thumbnail),
                article.image ?: "",
                radius = PixelCalculator.dpToPixel(4)
            )

            Logger.v("画像表示")

            itemView.findViewById<TextView>(R.id.articleTitle).text = createDescription(article)

            // Read articles use SUB_TEXT color and unread ones BLACK_TEXT.
            itemView.findViewById<TextView>(R.id.articleTitle).setTextColor(ContextCompat.getColor(context, if (article.read) R.color.SUB_TEXT else R.color.BLACK_TEXT))

            BindingConversions.bindImageUrl(
                itemView.findViewById<KeepAspectRatioImageView>(R.id.thumbnail).findViewById<KeepAspectRatioImageView>(R.id.thumbnail),
                article.image ?: "",
                radius = thumbnailCornerRadius
            )

            Logger.v("画像表示")

            // Paid users see no badge. Other users see the payment badge on paid articles and the
            // free ribbon on the rest.
            if (UserLogic.instance.isPaidUser()) {
                itemView.findViewById<ImageView>(R.id.badge).gone()
            } else {
                itemView.findViewById<ImageView>(R.id.badge).show()
                (if (article.paid) R.drawable.ic_payment_badge else R.drawable.ic_free_libon)
                    .let { ContextCompat.getDrawable(context, it) }
                    .also { itemView.findViewById<ImageView>(R.id.badge).setImageDrawable(it) }
            }

            itemView.setOnClickListener {
                episodeArticleClickCallback.invoke(Pair(article, pos))
            }
        }

        /**
         * Builds "number. title". For example, number 12 and title Intro give "12. Intro". A null
         * dto gives an empty string.
         */
        fun createDescription(dto: BookArticleDto?): String {
            if (dto == null) return ""
            val no = String.format(Locale.getDefault(), dto.number.toString())
            return "$no. ${dto.title}"
        }
    }

    // 目次
    private inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            // Shows the fixed table-of-contents string; the row's data is not used.
            itemView.findViewById<TextView>(R.id.title).text = context.getString(R.string.toc)
        }
    }

    // 公開待ち
    private inner class CommingSoonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(row: RowData) {
            // Sets only the title and thumbnail, with no badge and no click listener.
            val d = row.value ?: return
            itemView.findViewById<TextView>(R.id.articleTitle).text = d.title
            BindingConversions.bindImageUrl(
                itemView.findViewById<KeepAspectRatioImageView>(R.id.thumbnail).findViewById<KeepAspectRatioImageView>(R.id.thumbnail),
                d.image ?: "",
                radius = thumbnailCornerRadius
            )
            Logger.v("画像表示")
        }
    }
}

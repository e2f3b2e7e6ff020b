/*
 * Shows a premium book section in a RecyclerView as a mix of book cells, header rows and a loading
 * footer, all held in one caller-supplied mutable list. getItemViewType maps each row's runtime
 * class to a ViewType id. onCreateViewHolder turns that id back into the enum, which inflates the
 * matching layout, and onBindViewHolder sends the row to the matching bindView overload. Binding
 * the footer reports its next key, so the footer scrolling into view is what asks for the next
 * page. addAll, addFooterLoading and removeFooterLoading only change the list and call no notify
 * method, so the list only redraws after one is called.
 */
package com.mellatro.ui.premium

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.common.Logger
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.ui.BindingConversions
import com.mellatro.util.UrlUtils
import com.mellatro.view.widget.image.KeepAspectRatioImageView

class PremiumBooksAdapter(
        private val context: Context,
        private val items: MutableList<PremiumBookGridViewable>,
        private val onClickBookListener: (PremiumBookGridViewable) -> Unit,
        private val onFooterShowListener: (String) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each id is the int RecyclerView passes back as viewType. findById returns the first match,
     * so ids must stay unique.
     */
    enum class ViewType(val id: Int) {
        CONTENTS(0) {
            override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                return GridBookViewHolder(parent.inflate(R.layout.row_premium_grid_book))
            }
        },
        HEADER(1) {
            override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                return GridBookHeaderViewHolder(parent.inflate(R.layout.row_premium_grid_book_header))
            }
        },
        FOOTER(2) {
            override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                return GridBookFooterViewHolder(parent.inflate(R.layout.row_premium_progress))
            }
        };

        abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * An id outside 0..2 throws AssertionError instead of returning a default.
             */
            fun findById(id: Int): ViewType {
                return values().firstOrNull { it.id == id } ?: throw AssertionError("unknown enum type")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewType.findById(viewType).createViewHolder(parent)
    }

    /**
     * The row's class picks the type. For example, [header, book, book, footer] gives 1, 0, 0, 2.
     * Any other PremiumBookGridViewable subtype throws.
     */
    override fun getItemViewType(position: Int): Int {
        val row = items[position]
        return when (row) {
            is LibraryBookDto -> ViewType.CONTENTS.id
            is PremiumBookGridHeader -> ViewType.HEADER.id
            is PremiumBookGridFooter -> ViewType.FOOTER.id
            else -> throw Exception("unknown type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's own itemViewType is used, so each cast matches the holder that ViewType
        // created for this position.
        when (ViewType.findById(holder.itemViewType)) {
            ViewType.CONTENTS -> bindView(holder as GridBookViewHolder, items[position])
            ViewType.HEADER -> bindView(holder as GridBookHeaderViewHolder, items[position])
            ViewType.FOOTER -> bindView(holder as GridBookFooterViewHolder, items[position])
        }
    }

    /**
     * The cast holds because only LibraryBookDto rows get CONTENTS. The listener is set again on
     * every bind, so a recycled holder reports its current item.
     */
    private fun bindView(holder: GridBookViewHolder, item: PremiumBookGridViewable) {
        val book = item as LibraryBookDto
        holder.image.show()

        // The 160 by 222 size parameters are added to the image URL. A null result becomes an
        // empty string.
        BindingConversions.bindImageUrl(
            holder.image, UrlUtils.appendSizeParams(book.image, 160, 222)
                .orEmpty(), radius = context.resources.getDimensionPixelSize(R.dimen.library_book_corner_radius)
        )
        Logger.v("画像表示")

        holder.title.text = book.title
        holder.articleCount.text = context.getString(R.string.article_count, book.articleCount)

        holder.container.setOnClickListener {
            onClickBookListener(item)
        }
    }

    private fun bindView(holder: GridBookHeaderViewHolder, item: PremiumBookGridViewable) {
        val header = item as PremiumBookGridHeader
        BindingConversions.bindImageUrl(holder.headerImage, header.image)
        Logger.d("Glide4対応")
    }

    /**
     * This runs on every bind of the footer, which can repeat, so the listener has to tolerate
     * duplicate calls with the same key.
     */
    private fun bindView(holder: GridBookFooterViewHolder, item: PremiumBookGridViewable) {
        val footer = item as PremiumBookGridFooter
        onFooterShowListener(footer.nextKey)
    }

    fun addAll(books: List<LibraryBookDto>) {
        items.addAll(books)
    }

    /**
     * Every footer row is removed, not just the last. Filtering into a separate list first means
     * removeAll does not change the list while iterating over it.
     */
    fun removeFooterLoading() {
        val loadings = items.filterIsInstance<PremiumBookGridFooter>()
        items.removeAll(loadings)
    }

    fun addFooterLoading(premiumBookGridFooter: PremiumBookGridFooter) {
        items.add(premiumBookGridFooter)
    }

    /**
     * The !! calls make a layout that lacks one of these ids fail when the holder is created, not
     * later during binding.
     */
    private class GridBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView.findViewById<RelativeLayout>(R.id.gridBookContainer)!!
        val image = itemView.findViewById<KeepAspectRatioImageView>(R.id.gridBookImage)!!
        val title = itemView.findViewById<TextView>(R.id.gridBookTitle)!!
        val articleCount = itemView.findViewById<TextView>(R.id.bookArticleCount)!!
    }

    private class GridBookHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerImage = itemView.findViewById<KeepAspectRatioImageView>(R.id.headerImage)!!
    }

    /**
     * The footer layout is only a progress row, so it needs no view lookups.
     */
    private class GridBookFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}

/*
 * Builds a RecyclerView list for one picked content index, with a single header row followed by
 * one row per content entry. The constructor fills the item list once from the index DTO.
 * getItemViewType maps each item to a ViewType ordinal, onCreateViewHolder turns that ordinal back
 * into the enum to inflate the matching layout, and onBindViewHolder casts holder and item by that
 * same type. A click on a content row reaches the listener with the content and the tracking
 * position of the whole index, not the row's own position.
 */
package com.mellatro.ui.editors

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.model.valueobject.common.ContentType
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.loadRoundedCornerCenterFit
import com.mellatro.extensions.show
import com.mellatro.model.editors.ContentDto
import com.mellatro.util.ColorUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_editors_tab_index_content.view.*
import kotlinx.android.synthetic.main.row_editors_tab_index_content_title.view.*

class EditorsTabIndexContentAdapter(
    private val indexContent: EditorsTabAdapter.IndexContent,
    private val editorsTabIndexContentListener: EditorsTabIndexContentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Written only in init and never changed afterwards, so item positions stay fixed for the
    // adapter's lifetime.
    private val _items = mutableListOf<EditorsTabIndexContentItemable>()
    val items: List<EditorsTabIndexContentItemable>
        get() = _items

    interface EditorsTabIndexContentListener {
        fun onClickContent(contentDto: ContentDto, trackingPosition: Int)
    }

    // The header is added before the contents, so position 0 is always the header. For a DTO with
    // 3 contents, items holds 4 entries: the header at 0 and the contents at 1 to 3.
    init {
        _items.add(
            Header(
                indexContent.pickedContentIndexDto.header,
                indexContent.pickedContentIndexDto.subHeader
            )
        )
        indexContent.pickedContentIndexDto.contents.forEach {
            _items.add(Content(it))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // View type numbers are enum ordinals, and of() decodes them the same way, so reordering
        // the constants keeps both directions consistent.
        return EditorsTabIndexContentAdapter.ViewType.getViewType(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EditorsTabIndexContentAdapter.ViewType.of(viewType).inflate(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = EditorsTabIndexContentAdapter.ViewType.of(getItemViewType(position))
        val item = items[position]
        // With 4 items, only position 3 counts as the last row.
        val isLastPosition = itemCount - 1 == position
        when (viewType) {
            // These casts depend on ViewType pairing each item class with its holder. HEADER
            // inflates HeaderViewHolder and CONTENT inflates IndexContentViewHolder, and any
            // mismatch would throw a ClassCastException here.
            ViewType.HEADER -> (holder as EditorsTabIndexContentAdapter.HeaderViewHolder).bind(item as EditorsTabIndexContentAdapter.Header)
            ViewType.CONTENT -> (holder as EditorsTabIndexContentAdapter.IndexContentViewHolder).bind(
                item as EditorsTabIndexContentAdapter.Content,
                isLastPosition,
                indexContent.trackingPosition,
                editorsTabIndexContentListener
            )
        }
    }


    // Marker type for list rows; ViewType.isMine uses it to tell Header and Content apart.
    interface EditorsTabIndexContentItemable

    data class Header(val header: String, val subHeader: String) :
        EditorsTabIndexContentItemable

    data class Content(val indexContent: ContentDto) :
        EditorsTabIndexContentItemable

    enum class ViewType {
        HEADER {
            override fun isMine(editorsTabIndexContentItem: EditorsTabIndexContentItemable): Boolean =
                editorsTabIndexContentItem is Header

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                HeaderViewHolder(parent.inflate(R.layout.row_editors_tab_index_content_title))
        },
        CONTENT {
            override fun isMine(editorsTabIndexContentItem: EditorsTabIndexContentItemable): Boolean =
                editorsTabIndexContentItem is Content

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                IndexContentViewHolder(parent.inflate(R.layout.row_editors_tab_index_content))
        };

        companion object {
            /**
             * Returns the ordinal of the first constant whose isMine accepts the item. An item
             * that is neither a Header nor a Content throws.
             */
            fun getViewType(editorsTabIndexContentItem: EditorsTabIndexContentItemable): Int =
                values().firstOrNull { it.isMine(editorsTabIndexContentItem) }?.ordinal
                    ?: throw Exception("unknown type")

            /**
             * Reverse of getViewType; any ordinal outside the declared constants throws.
             */
            fun of(ordinal: Int): ViewType =
                values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
        }

        abstract fun isMine(editorsTabIndexContentItem: EditorsTabIndexContentItemable): Boolean
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
    }

    class IndexContentViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(
            indexContent: EditorsTabIndexContentAdapter.Content,
            isLastPosition: Boolean,
            trackingPosition: Int,
            editorsTabIndexContentListener: EditorsTabIndexContentListener
        ) {

            val content = indexContent.indexContent
            // The listener is replaced on every bind, so a recycled holder reports the content it
            // currently shows.
            containerView.index_content_layout.setOnClickListener {
                editorsTabIndexContentListener.onClickContent(content, trackingPosition)
            }
            containerView.content_image.apply {
                loadRoundedCornerCenterFit(content.image)
            }
            // For example, index 2 with title "Intro" renders as "2.Intro", with no space after
            // the dot.
            containerView.editors_index_article_title.text =
                "${content.index}.${content.title}"
            containerView.pick_count.text = "${content.pickCount}"

            // Both branches set the label's visibility because a recycled holder may still show a
            // label from an earlier row.
            content.label?.let { label ->
                containerView.index_content_label.text = label.caption
                // Black is passed to parseHex as the fallback color.
                containerView.index_content_label.setBackgroundColor(ColorUtil.parseHex(label.backgroundColor, Color.BLACK))
                containerView.index_content_label.show()
            } ?: run {
                containerView.index_content_label.gone()
            }

            // drafted content
            if (content.draft) {
                // A drafted row is disabled and dimmed to 0.3 alpha, and its pick count is hidden.
                // The else branch resets each of these properties, because the holder may have
                // shown a draft before.
                containerView.index_content_layout.isEnabled = false
                containerView.content_image.alpha = 0.3f
                containerView.movie_play_icon.alpha = 0.3f
                containerView.editors_index_article_title.alpha = 0.3f
                containerView.pick_label.gone()
                containerView.pick_count.gone()
            } else {
                containerView.index_content_layout.isEnabled = true
                containerView.content_image.alpha = 1f
                containerView.movie_play_icon.alpha = 1f
                containerView.editors_index_article_title.alpha = 1f
                containerView.pick_label.show()
                containerView.pick_count.show()
            }

            // The play icon shows only for MOVIE content. It keeps the alpha set just above, so a
            // drafted movie shows a dimmed icon.
            if (content.contentId.type == ContentType.MOVIE) containerView.movie_play_icon.show() else containerView.movie_play_icon.gone()

            // Only the final row hides its divider.
            if (isLastPosition) {
                containerView.divider.gone()
            }
        }
    }

    class HeaderViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * The subHeader goes into label_index and the header into index_title.
         */
        fun bind(header: EditorsTabIndexContentAdapter.Header) {
            containerView.label_index.apply {
                text = header.subHeader
            }
            containerView.index_title.apply {
                text = header.header
            }
        }
    }
}

/*
 * RecyclerView adapter for a discovery list made of three kinds of row: section titles, trend
 * words and a read-more row. Items are copied into a private mutable list. The Type enum matches
 * each item to its row kind by class. The enum ordinal serves as the view type: getItemViewType
 * produces it and onCreateViewHolder maps it back to a Type to inflate the layout. Both clicks in
 * the list go to a single TrendWordListListener, and a trend-word tap also sends an analytics log.
 */
package com.mellatro.renewal.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.tracking.action.impl.ThemeViewTapTrendWord
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_discovery_read_more.view.discovery_read_more_container
import kotlinx.android.synthetic.main.row_discovery_read_more.view.discovery_read_more_title
import kotlinx.android.synthetic.main.row_discovery_title.view.discovery_header_icon
import kotlinx.android.synthetic.main.row_discovery_title.view.discovery_title
import kotlinx.android.synthetic.main.row_discovery_trend_word.view.discovery_trend_word
import kotlinx.android.synthetic.main.row_discovery_trend_word.view.discovery_trend_word_container
import kotlinx.android.synthetic.main.row_discovery_trend_word.view.divider_bottom

class TrendWordListAdapter(
    val contents: List<TrendWordItemable>,
    private val trendWordListener: TrendWordListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Working list that backs every position lookup. It starts as a copy of contents but changes
     * on its own through addItem, addItems and clear.
     */
    private var items: MutableList<TrendWordItemable> = mutableListOf()

    init {
        contents.forEach { addItem(it) }
        notifyDataSetChanged()
    }

    /**
     * Each constant decides whether an item belongs to it and inflates its own holder, so adding a
     * row kind needs a new constant here and a new branch in onBindViewHolder.
     */
    enum class Type {
        TITLE {
            override fun isMine(section: TrendWordItemable): Boolean = section is Title
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                TitleViewHolder(parent.inflate(R.layout.row_discovery_title))
        },
        TREND_WORD {
            override fun isMine(section: TrendWordItemable): Boolean = section is TrendWord
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                TrendWordViewHolder(parent.inflate(R.layout.row_discovery_trend_word))
        },
        READ_MORE {
            override fun isMine(section: TrendWordItemable): Boolean = section is ReadMore
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                ReadMoreViewHolder(parent.inflate(R.layout.row_discovery_read_more))
        };

        abstract fun isMine(section: TrendWordItemable): Boolean

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {

            /**
             * Returns the ordinal of the first constant whose isMine accepts the item. It throws
             * "unknown type" when no constant accepts it, which is the case for an item of any
             * other TrendWordItemable class.
             */
            fun getViewType(section: TrendWordItemable): Int {
                val type = values().takeIf { types ->
                    types.any {
                        it.isMine(section)
                    }
                }?.find {
                    it.isMine(section)
                } ?: throw Exception("unknown type")

                return type.ordinal
            }

            /**
             * Reverses getViewType. For example ordinal 1 gives TREND_WORD, and any value outside
             * 0..2 throws.
             */
            fun of(ordinal: Int): Type {
                return values().takeIf { typeValues ->
                    typeValues.any { it.ordinal == ordinal }
                }?.find {
                    it.ordinal == ordinal
                } ?: throw Exception("unknown type")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Type.of(viewType).inflate(parent)
    }

    /**
     * Works out the row kind again from the item itself, then casts the holder to match. The cast
     * relies on RecyclerView handing over a holder that was created for the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val type = Type.of(Type.getViewType(item))
        when (type) {
            Type.TITLE -> {
                holder as TitleViewHolder
                holder.bind((item as Title))
            }
            Type.TREND_WORD -> {
                holder as TrendWordViewHolder
                holder.bind((item as TrendWord), trendWordListener)
            }
            Type.READ_MORE -> {
                holder as ReadMoreViewHolder
                holder.bind((item as ReadMore), trendWordListener)
            }
        }
    }

    class TitleViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: Title) {
            containerView.discovery_header_icon.setImageResource(R.drawable.ic_search_svg)
            containerView.discovery_title.apply {
                text = item.title
            }
        }
    }

    class TrendWordViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: TrendWord, trendWordListener: TrendWordListListener) {
            containerView.discovery_trend_word.apply {
                text = item.word
            }

            // Tells the listener first and then logs the tap with the word and its position. The
            // listener is registered again on each bind, so a recycled row reports its current
            // item.
            containerView.discovery_trend_word_container.setOnNotTwiceClickListener {
                trendWordListener.onClickTrendWord(item.word)
                val tracker = MellaTroApplication.getInstance().analytics
                tracker.sendLog(ThemeViewTapTrendWord(item.word, item.position), false)
            }

            // Hides the bottom divider under the last trend word and shows it again on recycled
            // rows, since a reused row may have had it hidden.
            if (item.isLastItem) {
                containerView.divider_bottom.gone()
            } else {
                containerView.divider_bottom.show()
            }
        }
    }

    class ReadMoreViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: ReadMore, trendWordListener: TrendWordListListener) {
            containerView.discovery_read_more_title.apply {
                text = containerView.context.getString(R.string.discovery_keyword_read_more)
            }

            containerView.discovery_read_more_container.setOnNotTwiceClickListener {
                trendWordListener.onClickReadMore()
            }
        }
    }

    interface TrendWordItemable

    class Title(val title: String) : TrendWordItemable

    /**
     * The position is only passed into the analytics log, and isLastItem only controls the
     * divider.
     */
    class TrendWord(val word: String, val isLastItem: Boolean, val position: Int) : TrendWordItemable

    class ReadMore : TrendWordItemable

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return Type.getViewType(items[position])
    }

    /**
     * Only changes the list. Nothing here tells RecyclerView about the change, so the caller must
     * call a notify method afterwards.
     */
    fun addItems(addItems: List<TrendWordItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: TrendWordItemable) {
        items.add(addItem)
    }

    /**
     * Also leaves notifying RecyclerView to the caller.
     */
    fun clear() {
        items.clear()
    }

    /**
     * Receives the tapped trend word or the read-more tap.
     */
    interface TrendWordListListener {
        fun onClickTrendWord(word: String)
        fun onClickReadMore()
    }
}

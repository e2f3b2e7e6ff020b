/*
 * Renders a flat list of a header, category section headers and keyword chips in one RecyclerView.
 * The ViewType enum turns each item into its ordinal for use as the view type, and turns that
 * ordinal back into a holder factory. The adapter owns the set of followed keyword ids and passes
 * it by reference into each keyword holder. Tapping a chip toggles its id in that set and hands
 * the same set to the listener; a chip's look changes only on a later rebind, such as
 * updateFollow. clear also empties the TemporaryFollowLogic cache.
 */
package com.mellatro.ui.mynews.unregistered

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm.dto.QueryDto
import com.mellatro.extensions.inflate
import com.mellatro.logic.TemporaryFollowLogic
import kotlinx.android.extensions.LayoutContainer

class FollowKeywordsAdapter(
        private val context: Context,
        private val items: MutableList<FollowKeywordItemable>,
        private val keywordListener: RegisterKeywordListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty; within this adapter only chip clicks change it, and the listener receives this
     * live set rather than a copy.
     */
    private val followedKeywordIds: MutableSet<Int> = mutableSetOf()

    interface FollowKeywordItemable
    class Header : FollowKeywordItemable
    data class SectionHeader(val categoryName: String) : FollowKeywordItemable
    data class Keyword(val dto: QueryDto) : FollowKeywordItemable

    /**
     * Ordinals serve as the integer view types in both directions, so reordering entries renumbers
     * the view types without breaking the round trip.
     */
    enum class ViewType {
        Header {
            override fun isMine(followKeywordItemable: FollowKeywordItemable) = followKeywordItemable is FollowKeywordsAdapter.Header
            override fun inflate(parent: ViewGroup)
                    = HeaderViewHolder(parent.inflate(R.layout.row_mynews_follow_header))

        },
        SectionHeader {
            override fun isMine(followKeywordItemable: FollowKeywordItemable)
                    = followKeywordItemable is FollowKeywordsAdapter.SectionHeader
            override fun inflate(parent: ViewGroup)
                    = SectionHeaderViewHolder(parent.inflate(R.layout.row_mynews_follow_keyword_section_header))
        },
        Keyword {
            override fun isMine(followKeywordItemable: FollowKeywordItemable)
                    = followKeywordItemable is FollowKeywordsAdapter.Keyword
            override fun inflate(parent: ViewGroup)
                    = FollowKeywordsViewHolder(parent.inflate(R.layout.row_mynews_follow_keyword))
        };

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
        abstract fun isMine(followKeywordItemable: FollowKeywordItemable): Boolean

        companion object {
            /**
             * Takes the first entry that claims the item: a Keyword item fails Header and
             * SectionHeader and then matches Keyword, returning 2. An item of any other class
             * throws.
             */
            fun getViewType(followKeywordItemable: FollowKeywordItemable): Int =
                values().firstOrNull { viewType ->
                    viewType.isMine(followKeywordItemable)
                }?.ordinal ?: throw Exception("unknown type")

            /**
             * Inverse of getViewType; an ordinal outside 0..2 throws.
             */
            fun of(ordinal: Int) =
                values().firstOrNull { it.ordinal == ordinal }
            ?: throw Exception("unknown type")
        }
    }

    interface RegisterKeywordListener {
        fun onUpdate(followedKeywordIds: Set<Int>)
    }

    class HeaderViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(context: Context) {
            // Fixed at 1 and formatted into the circle title string.
            val itemCount = 1
            containerView.findViewById<TextView>(R.id.circleTitle).text = context.getString(R.string.mynews_circle_text_title, itemCount)
            containerView.findViewById<TextView>(R.id.title).text = context.getString(R.string.mynews_follow_keyword_title)
            containerView.findViewById<TextView>(R.id.description).text = context.getString(R.string.mynews_follow_keyword_description)
            // On API 24 and above the ring animates from its current progress to 50 over 500 ms;
            // below that it is set to 50 at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val animation =
                    ObjectAnimator.ofInt(containerView.findViewById<ProgressBar>(R.id.circularProgressOne),
                        "progress",
                        50)
                animation.duration = 500 // 0.5 second
                animation.interpolator = AccelerateInterpolator()
                animation.start()
            } else {
                containerView.findViewById<ProgressBar>(R.id.circularProgressOne).progress = 50
            }
        }
    }

    class SectionHeaderViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(sectionHeader: SectionHeader) {
            containerView.findViewById<TextView>(R.id.category_name).text = sectionHeader.categoryName
        }
    }

    class FollowKeywordsViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(keyword: Keyword,
                 keywordListener: RegisterKeywordListener,
                 followedKeywordIds: MutableSet<Int>) {
            containerView.findViewById<TextView>(R.id.followText).text = keyword.dto.name

            // Forwards taps anywhere on the row to followText, so the single toggle handler below
            // serves the whole chip.
            containerView.findViewById<RelativeLayout>(R.id.container).apply {
                // 丸っとclickable化
                setOnClickListener {
                    containerView.findViewById<TextView>(R.id.followText).performClick()
                }
            }

            //フォローや登録されているものの見た目変更
            containerView.findViewById<TextView>(R.id.followText).isSelected =
                followedKeywordIds.contains(keyword.dto.id)
            // A followed chip gets black text, a gray border and the followed icon; any other chip
            // gets blue text, a blue border and the follow icon.
            if (containerView.findViewById<TextView>(R.id.followText).isSelected) {
                containerView.findViewById<TextView>(R.id.followText)
                    .setTextColor(ContextCompat.getColor(containerView.context, R.color.ZEBRABLACK))
                containerView.findViewById<RelativeLayout>(R.id.container).background =
                    ContextCompat.getDrawable(containerView.context,
                        R.drawable.bg_radius_16dp_stroke_accent_gray)
                containerView.findViewById<ImageView>(R.id.followIcon).setImageDrawable(
                    ContextCompat.getDrawable(containerView.context, R.drawable.ic_mynews_followed))
            } else {
                containerView.findViewById<TextView>(R.id.followText)
                    .setTextColor(ContextCompat.getColor(containerView.context, R.color.BLUE50))
                containerView.findViewById<RelativeLayout>(R.id.container).background =
                    ContextCompat.getDrawable(containerView.context,
                        R.drawable.bg_radius_16dp_stroke_accent_blue)
                containerView.findViewById<ImageView>(R.id.followIcon).setImageDrawable(
                    ContextCompat.getDrawable(containerView.context, R.drawable.ic_mynews_follow))
            }
            // Toggles membership and reports the result. With the set {3}, tapping keyword 3
            // leaves {} and calls onUpdate({}). The styling above is not redrawn here.
            containerView.findViewById<TextView>(R.id.followText).setOnClickListener {
                // Tests the set at click time rather than the bind-time isSelected, so repeated
                // taps before a rebind still alternate add and remove.
                if (followedKeywordIds.contains(keyword.dto.id)) {
                    followedKeywordIds.remove(keyword.dto.id)
                } else {
                    followedKeywordIds.add(keyword.dto.id)
                }
                keywordListener.onUpdate(followedKeywordIds)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewType.of(viewType).inflate(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Derives the view type again from the item, which matches the type used to create the
        // holder; the casts below rely on that match.
        val viewType = ViewType.of(getItemViewType(position))
        val itemable = items[position]
        when (viewType) {
            ViewType.SectionHeader -> {
                val sectionHeaderViewHolder = holder as SectionHeaderViewHolder
                sectionHeaderViewHolder.bind(itemable as SectionHeader)
            }
            ViewType.Keyword -> {
                val followKeywordsViewHolder = holder as FollowKeywordsViewHolder
                followKeywordsViewHolder.bind(itemable as Keyword, keywordListener, followedKeywordIds)
            }
            ViewType.Header -> {
                val headerViewHolder = holder as HeaderViewHolder
                headerViewHolder.bind(context)
            }
        }
    }
    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int = ViewType.getViewType(items[position])

    /**
     * Appends with no notify call, so RecyclerView shows the new rows only after a later
     * notification.
     */
    fun addItems(addItems: List<FollowKeywordItemable>) {
        items.addAll(addItems)
    }

    /**
     * Empties the list and the shared TemporaryFollowLogic cache without notifying RecyclerView.
     */
    fun clear() {
        items.clear()
        TemporaryFollowLogic.getInstance().clearCache()
    }

    fun updateFollow() {
        // Rebinds rows from position 1 onward so keyword chips pick up changes to
        // followedKeywordIds; position 0 is not rebound.
        notifyItemRangeChanged(1, itemCount)
    }
}

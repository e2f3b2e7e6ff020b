/*
 * Displays a list of picked news topics in a RecyclerView, each row showing an article summary, a
 * cover image and the first top comment with its picker's profile. Rows are held as TopicItemable
 * entries in a mutable list. The Type enum maps each entry to a view-type ordinal by asking each
 * constant whether the entry is its kind, and maps that ordinal back to inflate a holder. Binding
 * looks the type up again and hands the row to TopicViewHolder together with the shared
 * TopicListListener.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowTopicBinding
import com.mellatro.model.PickedNewsModel
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import com.mellatro.ui.BindingConversions
import java.util.Date

class TopicListAdapter(context: Context, private val topicListener: TopicListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Marker for entries the adapter can hold; Type.isMine decides which row kind each
     * implementation gets.
     */
    interface TopicItemable

    /**
     * Receives taps from bound rows: onClickPick gets the article's news id, which may be null,
     * and onClickNews fires when the row container is tapped.
     */
    interface TopicListListener {
        fun onClickPick(id: Int?)
        fun onClickPicker(userId: Int)
        fun onClickNews()
    }

    /**
     * Each constant pairs a membership test with the inflater for its row, so a new row kind needs
     * a constant that overrides both.
     */
    enum class Type {
        TOPIC {
            override fun isMine(topicSection: TopicItemable): Boolean {
                return topicSection is Topic
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TopicViewHolder(binding)
            }
        };

        abstract fun isMine(topicSection: TopicItemable): Boolean
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {

            fun getViewType(topicSection: TopicItemable): Int {
                // Takes the first constant whose isMine accepts the entry and uses its ordinal as
                // the view type; a Topic gives TOPIC's ordinal 0. An entry that no constant claims
                // throws.
                return values().firstOrNull { it.isMine(topicSection) }?.ordinal ?: throw Exception("unknown type")
            }

            fun of(ordinal: Int): Type {
                // Inverse of getViewType: ordinal 0 returns TOPIC, and any ordinal without a
                // constant throws.
                return values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }
        }
    }

    class Topic(val topic: PickedNewsModel) : TopicItemable

    class TopicViewHolder(private val binding: RowTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Topic, topicListener: TopicListListener) {
            // Missing fields fall back: a null title becomes empty, a null publish date becomes
            // the current time and a null pick count becomes 0. The row counts as sponsored
            // whenever sponsorName is non-null.
            item.let { topic ->
                NewsArticleView.Attribute.Builder()
                        .title(topic.topic.title.orEmpty())
                        .isNew(false)
                        .isSponsored(topic.topic.sponsorName != null)
                        .publisher(topic.topic.displayPublisherName())
                        .shouldHideDate(topic.topic.shouldHideDate())
                        .updated(topic.topic.published ?: Date())
                        .pickCount(topic.topic.pickCount ?: 0)
                        .pickClickListener { topicListener.onClickPick(topic.topic.news) }
                        .build().let {
                            binding.topic.setParams(it)
                        }
                binding.container.setOnClickListener { topicListener.onClickNews() }
                // Used as the error image, so a null image URL (passed as an empty string) or a
                // failed load shows this drawable.
                val dummy = ResourcesCompat.getDrawable(binding.topicCoverImage.resources, R.drawable.ic_image_news_dummy, null)
                BindingConversions.bindImageUrl(binding.topicCoverImage, topic.topic.image.orEmpty(), error = dummy)
                Logger.d("Glide4対応")
                // Every read below uses topComments[0], so the model must carry at least one top
                // comment or binding throws. The publisher is displayTitle with company appended
                // directly, so "Dev" and "Lab" give "DevLab"; a null displayTitle yields an empty
                // string and drops the company.
                SimpleUserProfileView.Attribute.Builder()
                        .displayName(item.topic.topComments[0].picker.displayName.orEmpty())
                        .proBadge(item.topic.topComments[0].picker.badges.firstOrNull()?.badge.orEmpty())
                        .publisher((item.topic.topComments[0].picker.displayTitle?.let { it + item.topic.topComments[0].picker.company }).orEmpty())
                        .updated(item.topic.topComments[0].picked ?: Date())
                        .icon(item.topic.topComments[0].picker.user)
                        .build().let {
                            binding.topicProfile.setParams(it)
                        }
                binding.commentBody.text = item.topic.topComments[0].comment
            }
        }
    }

    /**
     * addItems, addItem and clear only change this list, so the caller must notify the adapter
     * afterwards for the RecyclerView to redraw.
     */
    private var items = mutableListOf<TopicItemable>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Type.of(viewType).inflate(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Round-trips the entry through its ordinal to get its Type constant. The cast below then
        // matches the holder that onCreateViewHolder built for the same view type.
        val type = Type.of(Type.getViewType(item))
        when (type) {
            Type.TOPIC -> {
                holder as TopicViewHolder
                holder.bind(item as Topic, topicListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return Type.getViewType(item)
    }

    fun addItems(addItems: List<TopicItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: TopicItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }
}

/*
 * Shows a topic section as rows of at most two topics, grouping the section's topic list once when
 * the adapter is built. Each row holds a nested RecyclerView driven by a new
 * TopicVerticalListAdapter, whose topic clicks are passed on unchanged to this adapter's listener
 * as a nameId. addItems and clear only change the backing list and send no change notice
 * themselves.
 */
package com.mellatro.ui.news.adapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.extensions.inflate
import com.mellatro.model.entity.topic.TopicEntity
import com.mellatro.model.entity.topic.TopicSectionViewEntity
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_item_topic_news.*

class TopicCarouselAdapter(
    topicSectionViewEntity: TopicSectionViewEntity,
    private val adapterListener: TopicCarouselAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Marker for rows; Topics is the only kind onBindViewHolder accepts, through a cast.
    interface TopicListItemable

    interface TopicCarouselAdapterListener {
        fun onClickTopic(nameId: String)
    }

    data class Topics(val topics: List<TopicEntity>) : TopicListItemable

    private var items: MutableList<TopicListItemable> = mutableListOf()

    companion object {
        // Topics per row, e.g. 5 topics are chunked into rows of 2, 2 and 1, giving 3 rows.
        private const val TOPIC_VERTICAL_LIST_CONTENTS = 2
    }

    init {
        val topicEntities = topicSectionViewEntity.topics
        // chunked keeps the topic order and only the last chunk can be shorter; an empty topic
        // list gives no rows.
        val itemsList = topicEntities.chunked(TOPIC_VERTICAL_LIST_CONTENTS).map {
            Topics(it)
        }
        addItems(itemsList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TopicCarouselContentsViewHolder(
            parent.inflate(R.layout.row_item_topic_news)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as TopicCarouselContentsViewHolder).bind(item as Topics, adapterListener)
    }

    override fun getItemCount(): Int = items.size

    // Appends without notifying RecyclerView, so callers outside init must notify themselves.
    fun addItems(addItems: List<TopicListItemable>) {
        items.addAll(addItems)
    }

    // Empties the list without notifying RecyclerView.
    fun clear() {
        items.clear()
    }

    class TopicCarouselContentsViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        @SuppressLint("WrongConstant")
        fun bind(
            item: Topics,
            adapterListener: TopicCarouselAdapterListener
        ) {
            // A new inner adapter and click bridge are built on every bind, so a recycled row
            // never keeps the topics of its previous position.
            val topicVerticalListAdapter = TopicVerticalListAdapter(item.topics, object: TopicVerticalListAdapter.TopicClickListener {
                override fun onClickTopic(nameId: String) {
                    adapterListener.onClickTopic(nameId)
                }
            })
            // topic_moderator_recyclerView is looked up inside containerView through
            // LayoutContainer.
            topic_moderator_recyclerView.apply {
                val mLayoutManager =
                    LinearLayoutManager(context)
                layoutManager = mLayoutManager
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                adapter = topicVerticalListAdapter
            }
        }
    }
}

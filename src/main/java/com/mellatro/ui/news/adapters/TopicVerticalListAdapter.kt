/*
 * Shows a vertical list of topics, one row per topic with its icon, name and grouped member count,
 * and forwards a row tap to the listener as the topic's nameId. Rows come from the constructor
 * list, each wrapped as a Topic item; a single row layout and view holder are used for every
 * position.
 */
package com.mellatro.ui.news.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.extensions.inflate
import com.mellatro.model.entity.topic.TopicEntity
import com.mellatro.ui.BindingConversions

import kotlinx.android.extensions.LayoutContainer

class TopicVerticalListAdapter(
    topics: List<TopicEntity>,
    private val adapterListener: TopicClickListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Receives only the tapped topic's nameId, not the entity.
     */
    interface TopicClickListener {
        fun onClickTopic(nameId: String)
    }

    /**
     * Backing list for every position; addItems and clear change it without notifying the adapter,
     * so callers must send the notify call themselves.
     */
    private var items: MutableList<TopicItemable> = ArrayList()

    sealed interface TopicItemable

    data class Topic(val topic: TopicEntity) : TopicItemable

    init {
        // Each TopicEntity becomes one Topic item, keeping the input order.
        addItems(topics.map { Topic(it) })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return TopicVerticalListContentsViewHolder(parent.inflate(R.layout.row_item_topic_news_contents))
    }

    /**
     * The casts hold because Topic is the only TopicItemable declared and every holder is created
     * by onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val topic = items[position]
        (holder as TopicVerticalListContentsViewHolder)
            .bind(item = topic as Topic, adapterListener = adapterListener)
    }

    override fun getItemCount(): Int = items.size

    fun addItems(addItems: List<TopicItemable>) {
        items.addAll(addItems)
    }

    fun clear() {
        items.clear()
    }

    class TopicVerticalListContentsViewHolder(override val containerView: View) :
        ViewHolder(containerView), LayoutContainer {
        fun bind(item: Topic, adapterListener: TopicClickListener) {
            BindingConversions.bindImageUrl(
                containerView.findViewById<ImageView>(R.id.topic_image),
                item.topic.iconImageUrl,
                true
            )
            Logger.d("Glide4\u5bfe\u5fdc")

            containerView.findViewById<TextView>(R.id.topic_name)
                .text = item.topic.name

            containerView.findViewById<TextView>(R.id.member_text)
                .text = containerView.context.getString(
                R.string.news_summary_topic_member_count,
                String.format("%,d", item.topic.memberCounts)
            )

            // The whole row container is the tap target.
            containerView.findViewById<ConstraintLayout>(R.id.container)
                .setOnClickListener {
                    adapterListener.onClickTopic(item.topic.nameId)
                }
        }
    }
}

/*
 * Shows a single-type list of topic rows that can be toggled between followed and not followed.
 * Follow state lives in one set of id strings owned by the adapter and handed by reference to
 * every holder on bind; a tap in a row edits that set, repaints only that row and then calls
 * TopicListener.onUpdate. addItems and clear change the list without notifying the RecyclerView,
 * so callers must follow them with updateFollow, which triggers a full redraw. The view type
 * machinery mirrors a multi-type adapter but has one constant.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.databinding.RowFollowTopicBinding

class FollowTopicsAdapter(
        private val context: Context,
        private val topicListener: TopicListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Shared by every bound row, so a toggle in any row is visible to all others on their next
	 * bind; in this adapter only holder clicks change it.
	 */
	private val followedTopicIds = mutableSetOf<String>()
	private var items = mutableListOf<TopicItemable>()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewType.of(viewType).inflate(parent)

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		val viewType = ViewType.of(getItemViewType(position))
		val item = items[position]
		when (viewType) {
			ViewType.Topic -> (holder as FollowTopicViewHolder).bind(item as TopicData, topicListener, followedTopicIds)
		}
	}

	override fun getItemCount() = items.size

	override fun getItemViewType(position: Int) = ViewType.getViewType(items[position])

	/**
	 * Appends without notifying; call updateFollow afterwards so the RecyclerView sees the new
	 * count.
	 */
	fun addItems(addItems: List<FollowTopicsAdapter.TopicItemable>) {
		items.addAll(addItems)
	}

	fun clear() {
		items.clear()
	}

	/**
	 * Rebinds every row, so each one repaints its style from the current followedTopicIds.
	 */
	fun updateFollow() {
		notifyDataSetChanged()
	}

	enum class ViewType {
		Topic {
			override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
				=  FollowTopicViewHolder(parent.context, RowFollowTopicBinding.inflate(LayoutInflater.from(parent.context),parent,false))
			override fun isMine(topicItemable: TopicItemable) : Boolean
				= topicItemable is TopicData
		}
		;
		companion object {
			fun getViewType(topicItemable: TopicItemable): Int {
				return ViewType.values().firstOrNull { type -> type.isMine(topicItemable) }?.ordinal
						?: throw Exception("unknown type")
			}

			fun of(ordinal: Int) = ViewType.values().firstOrNull { it.ordinal == ordinal }
					?: throw Exception("unknown type")
		}

		abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
		abstract fun isMine(topicItemable: TopicItemable): Boolean
	}

	class FollowTopicViewHolder(private val context: Context,
	                       private val binding: RowFollowTopicBinding): RecyclerView.ViewHolder(binding.root) {

		fun bind(topic: TopicData, listener: TopicListener, followedTopicIds: MutableSet<String>) {
			binding.followText.text = topic.dto["id"]
			// Taps on the whole container are forwarded to followText, so both areas run the same
			// toggle listener below.
			binding.container.setOnClickListener { binding.followText.performClick() }
			// Selection, and with it the outlined or filled style chosen next, reflects whether
			// this topic's id is in the shared set at bind time.
			binding.followText.isSelected = followedTopicIds.contains(topic.dto["id"])
			if (!binding.followText.isSelected) {
				binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_button_blue_radius_100)
				binding.followText.setTextColor(Color.BLUE)
				binding.icAdd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_pick))
				binding.icAdd.setColorFilter(Color.BLUE)
			} else {
				binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_button_blue_fill_radius_100)
				binding.followText.setTextColor(Color.WHITE)
				binding.icAdd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_added_keyword))
				binding.icAdd.setColorFilter(Color.WHITE)
			}

			// Toggles membership and repaints this row directly without notifying the adapter; for
			// example, an id not in the set is added and the row turns filled with white text, and
			// a second tap removes it and restores the blue outline. The listener hears about
			// every toggle either way.
			binding.followText.setOnClickListener {
				if (followedTopicIds.contains(topic.dto["id"])) {
					followedTopicIds.remove(topic.dto["id"])
					binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_button_blue_radius_100)
					binding.followText.setTextColor(Color.BLUE)
					binding.icAdd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_pick))
					binding.icAdd.setColorFilter(Color.BLUE)
				} else {
					followedTopicIds.add(topic.dto["id"] ?: "")
					binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_button_blue_fill_radius_100)
					binding.followText.setTextColor(Color.WHITE)
					binding.icAdd.setColorFilter(Color.WHITE)
					binding.icAdd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_added_keyword))
				}
				listener.onUpdate()
			}
		}
	}

	interface TopicListener {
		fun onUpdate()
	}

	interface TopicItemable

	/**
	 * Holds the topic as a raw string map; this adapter reads only its "id" entry, for both the
	 * label and the follow key.
	 */
	class TopicData(val dto: Map<String, String>) : TopicItemable
}

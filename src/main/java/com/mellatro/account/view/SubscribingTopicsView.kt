/*
 * Shows a horizontal row of cards for the topics the user subscribes to, with a page indicator
 * when there is more than one card. The constructor makes the view full width and as tall as its
 * content. layout builds one view model per topic, gives the adapter a provider that maps each
 * model to the card layout, then sets padding and the indicator from the card count. Each card's
 * tap sends an analytics log carrying the topic's nameId and its position in the list.
 */
package com.mellatro.account.view

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.ViewSubscribingTopicsBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.entity.topic.TopicEntity
import com.mellatro.tracking.action.impl.MypicksViewTapSubscribingTopic
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter

class SubscribingTopicsView : ConstraintLayout {
    private val binding = ViewSubscribingTopicsBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun layout(subScribingTopics: List<TopicEntity>) {
        // An empty list returns early, so no adapter is set and the indicator keeps its visibility
        // from the layout file.
        if (subScribingTopics.isEmpty()) return

        binding.topicHorizontalRecyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        binding.topicHorizontalRecyclerView.setHasFixedSize(true)

        val subScribingTopicVms = ObservableArrayList<TopicNewsCardItemViewModel>().apply {
            addAll(subScribingTopics.mapIndexed { i, topic ->
                TopicNewsCardItemViewModel(topic) {
                    // The logged position is 1-based, so tapping the third card sends position 3.
                    MellaTroApplication.getInstance().analytics.sendLog(
                        MypicksViewTapSubscribingTopic(topic.nameId, i + 1)
                    )
                }
            })
        }
        val itemViewTypeProvider = object : ItemViewTypeProvider {
            override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int {
                // Only card view models are expected; any other item type throws.
                return when (modelCollectionItem) {
                    is TopicNewsCardItemViewModel -> R.layout.row_item_topic_news_card
                    else -> throw IllegalArgumentException()
                }
            }
        }
        binding.topicHorizontalRecyclerView.adapter = RecyclerViewAdapter(subScribingTopicVms, itemViewTypeProvider)

        // A single card gets 8dp of horizontal padding, converted with the system density: at
        // density 2.0 that is 16px on each side, with 0 top and bottom.
        if (subScribingTopicVms.size == 1) {
            binding.topicHorizontalRecyclerView.setPadding(
                (8 * Resources.getSystem().displayMetrics.density).toInt(),
                0,
                (8 * Resources.getSystem().displayMetrics.density).toInt(),
                (0 * Resources.getSystem().displayMetrics.density).toInt())
        }

        // After the early return the list is never empty here, so only a single card hides the
        // indicator; two or more show it and attach it to the list so it can follow paging.
        if (subScribingTopicVms.isEmpty() || subScribingTopicVms.size == 1) {
            binding.topicPageControlView.gone()
        } else {
            binding.topicPageControlView.show()
            binding.topicPageControlView.attachTo(binding.topicHorizontalRecyclerView)
        }
    }
}

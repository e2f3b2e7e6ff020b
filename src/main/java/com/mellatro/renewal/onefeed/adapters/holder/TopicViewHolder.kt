/*
 * Binds the feed's topic carousel row: a horizontal list of six topic pages that snaps one page at
 * a time. Above the list it shows the name and avatar of the picker of the first topic's top
 * comment. bind reads fixed positions, so the model must hold at least six topics and the first
 * topic must have at least one top comment, or the indexing throws. Only pick clicks and the menu
 * arrow reach the SectionListener; news and picker clicks are ignored.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.common.Logger
import com.mellatro.databinding.RowTopicListBinding
import com.mellatro.model.PickedNewsModel
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.adapters.TopicListAdapter
import com.mellatro.ui.bindImageUrl
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils

class TopicViewHolder(
    private val context: Context,
    private val binding: RowTopicListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.Topic, listener: OneFeedAdapter.SectionListener) {
        val itemList: MutableList<TopicListAdapter.Topic> = ArrayList()
        itemList.add(TopicListAdapter.Topic(item.model[0]))
        itemList.add(TopicListAdapter.Topic(item.model[1]))
        itemList.add(TopicListAdapter.Topic(item.model[2]))
        itemList.add(TopicListAdapter.Topic(item.model[3]))
        itemList.add(TopicListAdapter.Topic(item.model[4]))
        itemList.add(TopicListAdapter.Topic(item.model[5]))
        binding.topicUserName.text = item.model[0].topComments[0].picker.displayName
        val url: String = UrlUtils.convertUserIconUrl(
            item.model[0].topComments[0].picker.user, false, false, false)
        val options: Map<String, String> = ImageUtils.getInstance().generateHeaders(url)
        binding.topicUserIcon.bindImageUrl(url, isCircle = true, urlHeaders = options)
        Logger.d("Glide4対応")
        binding.icMenuArrow.setOnClickListener { v: View? -> listener.onClickTopicMenu() }
        val adapter = TopicListAdapter(context, object :
            TopicListAdapter.TopicListListener {
            override fun onClickNews() {}
            override fun onClickPicker(pickerId: Int) {}
            override fun onClickPick(pickId: Int?) {
                listener.onClickPick(pickId)
            }
        })
        adapter.clear()
        adapter.addItems(itemList)
        adapter.notifyDataSetChanged()
        // The layout manager, spacing decoration and PagerSnapHelper are attached only on a view's
        // first bind. Attaching a second snap helper to the same list would throw, and decorations
        // would stack.
        if (binding.topicList.layoutManager == null) {
            binding.topicList.layoutManager =
                LinearLayoutManager(binding.topicList.context, RecyclerView.HORIZONTAL, false)
            binding.topicList.overScrollMode = View.OVER_SCROLL_NEVER
            binding.topicList.addItemDecoration(
                CarouselItemDecoration(24)
            )
            val helper = PagerSnapHelper()
            helper.attachToRecyclerView(binding.topicList)
        }
        // The adapter is swapped in on every bind after the layout manager exists, so a recycled
        // row shows the six topics of the current item.
        binding.topicList.adapter = adapter
    }

}

/*
 * Turns one pro-picker section into a flat list of rows: a title, one picker per user, then a
 * read-more row. It shows them in a nested list with a new adapter on each bind. Picker and
 * read-more clicks from that adapter go to the section listener. The nested list's layout manager
 * is set up only once per holder.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowDiscoveryProPickerListBinding
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment
import com.mellatro.renewal.discover.ProPickerListAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager

class ProPickerViewHolder(private val context: Context, private val binding: RowDiscoveryProPickerListBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.ProPicker, listener: OneFeedAdapter.SectionListener) {
        // List order fixes the nested row order: the title comes first, the users follow in model
        // order, and read-more comes last.
        val list: MutableList<ProPickerListAdapter.ProPickerItemable> = mutableListOf()
        list.add(ProPickerListAdapter.Title(item.model.title))
        item.model.users.forEachIndexed { index, model ->
            list.add(ProPickerListAdapter.Picker(model, index == item.model.users.size - 1, index + 1))
        }
        list.add(ProPickerListAdapter.ReadMore())

        // A fresh adapter on every bind means a recycled holder never keeps the previous item's
        // users.
        binding.proPickerList.adapter = ProPickerListAdapter(list, object : ProPickerListAdapter.ProPickerListListener {
            override fun onClickPicker(userId: Int) {
                listener.onClickTrendPicker(userId)
            }

            override fun onClickReadMore() {
                listener.onClickTrendReadMore(NonSendLogOneFeedContentsFragment.TrendReadMoreType.PRO_PICKER)
            }
        })
        // The null check makes this setup run only on the holder's first bind; later binds reuse
        // the same layout manager.
        if (binding.proPickerList.layoutManager == null) {
            binding.proPickerList.overScrollMode = View.OVER_SCROLL_NEVER
            binding.proPickerList.layoutManager = NoInitScrollLinearLayoutManager(context)
            binding.proPickerList.setHasFixedSize(true)
        }
    }
}

/*
 * Hosts a nested list of FaqRowItem rows, one per FAQ in the model. The rows are built once and
 * kept in items, so each row's expanded state survives rebinds, while a new GroupAdapter is
 * attached on every bind. A click first refreshes the row through this item, then goes on to the
 * outer listener.
 */
package com.mellatro.ui.payment.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.comm2.payment.model.FaqsModel
import com.mellatro.databinding.RowFaqItemBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

class FaqItem(
    private val model: FaqsModel, private val listener: OnItemClickListener
) : BindableItem<RowFaqItemBinding>() {

    interface OnItemClickListener {
        fun onClickItem(position: Int)
    }
    
    private val items: MutableList<BindableItem<*>> = mutableListOf()
    /**
     * This is reassigned on every bind, and the row callbacks read it when clicked, so they reach
     * the newest adapter.
     */
    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder<*>>

    override fun getLayout() = R.layout.row_faq_item

    override fun bind(viewBinding: RowFaqItemBinding, position: Int) {
        groupAdapter = GroupAdapter<GroupieViewHolder<*>>()
        viewBinding.list.apply {
            this.adapter = groupAdapter
            this.layoutManager =
                LinearLayoutManager(viewBinding.root.context)
        }
        // Only a bind that finds items empty builds the rows; later binds reuse the same
        // instances.
        if (items.isEmpty()) {
            model.models.mapIndexed { index, model ->
                items.add(
                    FaqRowItem(
                        model = model,
                        object : FaqRowItem.OnItemClickListener {
                            override fun onClickItem(position: Int) {
                                groupAdapter.notifyItemChanged(position)
                                listener.onClickItem(position)
                            }
                        })
                )
            }
        }
        groupAdapter.update(items)
    }
}

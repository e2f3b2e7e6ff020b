// Stand-in for Groupie's GroupAdapter (com.xwray:groupie): a RecyclerView adapter that shows a list
// of items, each inflating its own layout and binding itself.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val items = mutableListOf<Item<*>>()

    /** Shows these items in place of the ones shown before. */
    fun update(newItems: Collection<Item<*>>) {
        items.forEach { it.adapter = null }
        items.clear()
        items.addAll(newItems)
        items.forEach { it.adapter = this }
        notifyDataSetChanged()
    }

    fun clear() = update(emptyList())

    internal fun notifyItemChanged(item: Item<*>) {
        val position = items.indexOf(item)
        if (position >= 0) notifyItemChanged(position)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getLayout()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return items.first { it.getLayout() == viewType }.createViewHolder(itemView) as VH
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        (items[position] as Item<VH>).bind(holder, position)
    }
}

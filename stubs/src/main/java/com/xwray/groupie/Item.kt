// Stand-in for Groupie's Item (com.xwray:groupie): one row of a GroupAdapter, with its layout, its
// view holder and its binding.
package com.xwray.groupie

import android.view.View
import java.util.concurrent.atomic.AtomicLong

abstract class Item<VH : GroupieViewHolder>(val id: Long = NEXT_ID.decrementAndGet()) {
    internal var adapter: GroupAdapter<*>? = null

    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)

    /** Has the adapter that shows this item bind it again. */
    fun notifyChanged() {
        adapter?.notifyItemChanged(this)
    }

    private companion object {
        val NEXT_ID = AtomicLong()
    }
}

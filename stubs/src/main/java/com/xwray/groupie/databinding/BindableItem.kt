// Stand-in for Groupie's BindableItem (com.xwray:groupie-databinding): an item whose row is bound
// through its data binding class.
package com.xwray.groupie.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item

abstract class BindableItem<T : ViewDataBinding> : Item<GroupieViewHolder<T>> {
    constructor() : super()
    constructor(id: Long) : super(id)

    override fun createViewHolder(itemView: View) = GroupieViewHolder<T>(DataBindingUtil.bind(itemView)!!)

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) = bind(viewHolder.binding, position)

    abstract fun bind(viewBinding: T, position: Int)
}

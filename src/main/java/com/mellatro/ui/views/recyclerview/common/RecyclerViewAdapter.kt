/*
 * Binds a list of CollectionItemViewModel rows to data-bound layouts. getItemViewType returns the
 * layout resource id from itemViewTypeProvider as the view type, so onCreateViewHolder can inflate
 * it straight from viewType. onBindViewHolder then sets the item into the variable the provider
 * names and flushes the binding. When the list is an ObservableList, a callback registered in init
 * turns each list change into the matching adapter notification.
 */
package com.mellatro.ui.views.recyclerview.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

/**
 * Shows view models with the data-bound layout that itemViewTypeProvider gives each, binding the
 * model to the layout's variable, then hands each bound row's root to binder, if one is given.
 * An observable list is followed as it changes.
 */
class RecyclerViewAdapter(
    private val items: List<CollectionItemViewModel>,
    private val itemViewTypeProvider: ItemViewTypeProvider,
    private val binder: ((CollectionItemViewModel, ViewGroup) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerViewAdapter.BindingViewHolder>() {

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A plain List is shown as it stands and never refreshes by itself. The callback is added only
     * when the list is observable, and this class never removes it.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        (items as? ObservableList<CollectionItemViewModel>)?.addOnListChangedCallback(
            object : ObservableList.OnListChangedCallback<ObservableList<CollectionItemViewModel>>() {
                override fun onChanged(sender: ObservableList<CollectionItemViewModel>) = notifyDataSetChanged()

                override fun onItemRangeChanged(sender: ObservableList<CollectionItemViewModel>, positionStart: Int, itemCount: Int) =
                    notifyItemRangeChanged(positionStart, itemCount)

                override fun onItemRangeInserted(sender: ObservableList<CollectionItemViewModel>, positionStart: Int, itemCount: Int) =
                    notifyItemRangeInserted(positionStart, itemCount)

                // A moved range redraws every row instead of reporting single moves, which also
                // covers an itemCount greater than one.
                override fun onItemRangeMoved(sender: ObservableList<CollectionItemViewModel>, fromPosition: Int, toPosition: Int, itemCount: Int) =
                    notifyDataSetChanged()

                override fun onItemRangeRemoved(sender: ObservableList<CollectionItemViewModel>, positionStart: Int, itemCount: Int) =
                    notifyItemRangeRemoved(positionStart, itemCount)
            })
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = itemViewTypeProvider.getLayoutRes(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(itemViewTypeProvider.getBindingVariableId(item), item)
        // Applies the binding at once, so the row has its final content before it is laid out and
        // before binder receives its root.
        holder.binding.executePendingBindings()
        (holder.binding.root as? ViewGroup)?.let { binder?.invoke(item, it) }
    }
}

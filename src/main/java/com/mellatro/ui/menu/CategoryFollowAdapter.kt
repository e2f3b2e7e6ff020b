/*
 * Shows a list of theme categories, each row with a title, a follow toggle and a divider that is
 * hidden on the first row. The Type enum resolves row kinds: an item's view type is the ordinal of
 * the first constant whose isMine accepts it. That ordinal is turned back into a constant to
 * inflate and bind the holder. Taps on a row or its toggle are passed to the CategoryListener.
 */
package com.mellatro.ui.menu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_category_follow.view.*

class CategoryFollowAdapter(
        private val categoryListener: CategoryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CategoryItemable

    class Category(var themeModel: ThemeEntity) : CategoryItemable

    private val items = mutableListOf<CategoryItemable>()

    enum class Type {
        CATEGORY {
            override fun isMine(section: CategoryItemable): Boolean = section is Category

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder = CategoryViewHolder(parent.inflate(R.layout.row_category_follow))
        },

        ;

        abstract fun isMine(section: CategoryItemable): Boolean

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * Throws when no constant claims the item, so every new CategoryItemable subtype needs
             * its own constant.
             */
            fun getViewType(section: CategoryItemable): Int = values().find { it.isMine(section) }?.ordinal
                    ?: throw Exception("unknown type")

            fun of(ordinal: Int): Type = values().find { it.ordinal == ordinal }
                    ?: throw Exception("unknown type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = Type.of(viewType).inflate(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (Type.of(Type.getViewType(item))) {
            Type.CATEGORY -> (holder as CategoryViewHolder).bind(item as Category, categoryListener, position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = Type.getViewType(items[position])

    // Only appends. Neither addItems nor clear notifies the adapter, so the caller must do that
    // after changing items.
    fun addItems(addItems: List<CategoryItemable>) {
        items.addAll(addItems)
    }

    fun clear() {
        items.clear()
    }

    class CategoryViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        fun bind(item: Category, listener: CategoryListener, position: Int) {
            if (position == 0) {
                containerView.divider.gone()
            } else {
                containerView.divider.show()
            }
            containerView.category_title.text = item.themeModel.name

            containerView.category_follow_button.isEnabled = item.themeModel.canUnfollow
            // The listener is removed before isChecked is set. Otherwise, setting the state on a
            // recycled view would fire onClickFollow for the previous binding.
            containerView.category_follow_button.setOnCheckedChangeListener(null)
            containerView.category_follow_button.isChecked = item.themeModel.following
            containerView.category_follow_button.setOnCheckedChangeListener { button, followed ->
                listener.onClickFollow(item.themeModel.themeId, followed)
            }

            // Reports the toggle's current checked state, which can differ from
            // themeModel.following after the user taps the toggle.
            containerView.container.setOnClickListener { listener.onClickCategory(item.themeModel, containerView.category_follow_button.isChecked) }
        }
    }

    interface CategoryListener {
        fun onClickCategory(dto: ThemeEntity, isChecked: Boolean)

        fun onClickFollow(id: String, following: Boolean)
    }
}

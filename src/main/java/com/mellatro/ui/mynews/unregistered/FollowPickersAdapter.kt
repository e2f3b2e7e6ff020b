/*
 * Rows come from one mutable list that the caller fills with addItems and empties with clear.
 * getItemViewType maps each item's class to a view type, and onCreateViewHolder and
 * onBindViewHolder pair that type with its holder. Picker rows read followedUserIds when bound and
 * toggle it when tapped, and the caller redraws their state with updateFollow.
 */
package com.mellatro.ui.mynews.unregistered

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.extensions.inflate
import com.mellatro.model.UserModel
import com.mellatro.util.ImageUtils
import kotlinx.android.extensions.LayoutContainer

/**
 * Lists a Header, then per theme a SectionHeader and its Picker rows. The set of followed user ids
 * lives here and is shared by every picker row; a tap toggles the picker and reports the set.
 */
class FollowPickersAdapter(
    private val context: Context,
    private val items: MutableList<FollowPickerItemable>,
    private val pickerListener: RegisterPickerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same instance is passed to every picker row and to the listener, so the listener also
     * sees later toggles. setBeforeFollowedUsers seeds it.
     */
    private val followedUserIds: MutableSet<Int> = mutableSetOf()

    interface FollowPickerItemable
    class Header : FollowPickerItemable
    data class SectionHeader(val categoryName: String, val users: List<UserModel>) : FollowPickerItemable
    data class Picker(val user: UserModel, val sectionHeader: SectionHeader, val showDivider: Boolean = true) : FollowPickerItemable

    interface RegisterPickerListener {
        fun onUpdate(followedUserIds: Set<Int>)
    }

    class HeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(context: Context) {
            // The pickers are the second of the two steps.
            containerView.findViewById<TextView>(R.id.circleTitle).text = context.getString(R.string.mynews_circle_text_title, 2)
        }
    }

    class SectionHeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(sectionHeader: SectionHeader) {
            containerView.findViewById<TextView>(R.id.category_name).text = sectionHeader.categoryName
        }
    }

    class PickerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(picker: Picker, listener: RegisterPickerListener, followedUserIds: MutableSet<Int>) {
            val userId = picker.user.user
            ImageUtils.getInstance().loadRoundedUserIcon(containerView.findViewById<ImageView>(R.id.face), userId)
            containerView.findViewById<TextView>(R.id.name).text = picker.user.displayName
            containerView.findViewById<TextView>(R.id.title).text = picker.user.displayTitle
            containerView.findViewById<View>(R.id.divider).visibility = if (picker.showDivider) View.VISIBLE else View.GONE
            val followText = containerView.findViewById<TextView>(R.id.followText)
            // This is read only at bind time. A tap changes the set but not this flag, so the row
            // shows the new state only once it is rebound, as updateFollow does.
            followText.isSelected = followedUserIds.contains(userId)
            // The listener is replaced on every bind, so a recycled row toggles the user it now
            // shows.
            containerView.setOnClickListener {
                // remove returns false when the id was absent, and the id is then added. With {5},
                // tapping user 5 leaves {} and tapping user 7 gives {5, 7}.
                if (!followedUserIds.remove(userId)) followedUserIds.add(userId)
                listener.onUpdate(followedUserIds)
            }
        }
    }

    /**
     * Anything other than HEADER or SECTION_HEADER gets a picker row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        HEADER -> HeaderViewHolder(parent.inflate(R.layout.row_mynews_follow_header))
        SECTION_HEADER -> SectionHeaderViewHolder(parent.inflate(R.layout.row_mynews_follow_keyword_section_header))
        else -> PickerViewHolder(parent.inflate(R.layout.row_mynews_follow_picker))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType gives each item class the type whose holder
        // onCreateViewHolder made.
        when (val item = items[position]) {
            is Header -> (holder as HeaderViewHolder).bind(context)
            is SectionHeader -> (holder as SectionHeaderViewHolder).bind(item)
            is Picker -> (holder as PickerViewHolder).bind(item, pickerListener, followedUserIds)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Header -> HEADER
        is SectionHeader -> SECTION_HEADER
        else -> PICKER
    }

    /**
     * Does not notify the adapter; the caller must trigger a refresh.
     */
    fun addItems(addItems: List<FollowPickerItemable>) {
        items.addAll(addItems)
    }

    fun clear() {
        items.clear()
    }

    /**
     * Marks the users followed before this screen as followed.
     */
    fun setBeforeFollowedUsers(userIds: Set<Int>) {
        // This adds to the set without clearing it, and ids already there are kept once. Rows show
        // the change only after a rebind.
        followedUserIds.addAll(userIds)
    }

    /**
     * The range starts at position 1, leaving the Header at 0 alone, so the picker rows re-read
     * followedUserIds.
     */
    fun updateFollow() {
        notifyItemRangeChanged(1, itemCount)
    }

    companion object {
        private const val HEADER = 0
        private const val SECTION_HEADER = 1
        private const val PICKER = 2
    }
}

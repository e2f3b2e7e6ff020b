/*
 * Shows a discovery list made of a title row, professional picker rows and a read-more row in a
 * RecyclerView. Each row is a ProPickerItemable subclass. The Type enum turns each one into an
 * integer view type (its ordinal) and inflates the matching binding and view holder.
 * onBindViewHolder turns the item back into a Type to cast the holder and the item together. Taps
 * on picker and read-more rows go to the given ProPickerListListener, and picker taps also send an
 * analytics log. The adapter keeps its own mutable items list, filled from contents at
 * construction and changed later through addItem, addItems and clear.
 */
package com.mellatro.renewal.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.onefeed.model.FeedUserDetailModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowDiscoveryProPickerContentsBinding
import com.mellatro.databinding.RowDiscoveryReadMoreBinding
import com.mellatro.databinding.RowDiscoveryTitleBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.tracking.action.impl.ThemeViewTapProPicker
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.FollowAt

class ProPickerListAdapter(
    val contents: List<ProPickerItemable>,
    private val trendWordListener: ProPickerListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position and for the count. It only copies the elements of contents,
     * so clear and the add methods change this list and leave contents as it was.
     */
    private var items: MutableList<ProPickerItemable> = mutableListOf()

    init {
        contents.forEach { addItem(it) }
        // This runs inside the constructor, before the adapter can be attached to any
        // RecyclerView, so no observer receives this notification.
        notifyDataSetChanged()
    }

    interface ProPickerItemable
    class Title(val title: String) : ProPickerItemable
    /**
     * isLastItem decides whether the bottom divider is hidden. position is the value reported in
     * the tap analytics and is separate from the adapter position.
     */
    class Picker(val picker: FeedUserDetailModel, val isLastItem: Boolean, val position: Int) : ProPickerItemable
    class ReadMore : ProPickerItemable

    interface ProPickerListListener {
        fun onClickPicker(userId: Int)
        fun onClickReadMore()
    }

    enum class Type {
        TITLE {
            override fun isMine(section: ProPickerItemable) = section is Title
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowDiscoveryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TitleViewHolder(binding)
            }
        },
        PICKER {
            override fun isMine(section: ProPickerItemable) = section is Picker
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding =
                    RowDiscoveryProPickerContentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PickerViewHolder(binding)
            }
        },
        READ_MORE {
            override fun isMine(section: ProPickerItemable) = section is ReadMore
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowDiscoveryReadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ReadMoreViewHolder(parent.context, binding)
            }
        };

        abstract fun isMine(section: ProPickerItemable): Boolean
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * The view type is the ordinal of the first entry whose isMine accepts the section, so
             * a Picker gives 1 and a ReadMore gives 2. Any other ProPickerItemable implementation
             * throws. Reordering the enum entries changes these integers, but getViewType and of
             * both read values(), so they stay consistent with each other.
             */
            fun getViewType(section: ProPickerItemable) =
                values().firstOrNull { it.isMine(section) }?.ordinal ?: throw Exception("unknown type")

            /**
             * Reverses getViewType. An integer that matches no ordinal throws instead of returning
             * null.
             */
            fun of(ordinal: Int) =
                values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
        }
    }

    /**
     * Viewの生成
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Type.of(viewType).inflate(parent)
    }

    /**
     * Viewに反映
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The type is worked out again from the item instead of being taken from the holder. The
        // casts hold only because RecyclerView passes a holder created for getItemViewType at this
        // same position.
        when (Type.of(Type.getViewType(item))) {
            Type.TITLE -> (holder as TitleViewHolder).bind(item as Title)
            Type.PICKER -> (holder as PickerViewHolder).bind(item as Picker, trendWordListener)
            Type.READ_MORE -> (holder as ReadMoreViewHolder).bind(item as ReadMore, trendWordListener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return Type.getViewType(items[position])
    }

    /**
     * None of these methods notifies RecyclerView, so the rows on screen change only after the
     * caller triggers a notify.
     */
    fun addItems(addItems: List<ProPickerItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: ProPickerItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    class TitleViewHolder(private val binding: RowDiscoveryTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Title) {
            // Every title row gets the same icon; only the text comes from the item.
            binding.discoveryHeaderIcon.setImageResource(R.drawable.ic_discovery_professor)
            binding.discoveryTitle.setText(item.title)
        }
    }

    class PickerViewHolder(private val binding: RowDiscoveryProPickerContentsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Picker, proPickerListener: ProPickerListListener) {
            val iconUrl = UrlUtils.convertUserIconUrl(
                item.picker.user.userId,
                false,
                false,
                false
            )
            // The request headers are built from the icon URL itself and passed together with it
            // to the image binding.
            val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            BindingConversions.bindImageUrl(binding.discoveryUserIcon, iconUrl, true, headers = headers)
            Logger.v("画像表示")
            binding.discoveryUserName.text = item.picker.user.displayName
            if (item.picker.user.isPro) {
                binding.proBadge.show()
                // Only the first badge's image is used, and a user with no badges falls back to an
                // empty URL.
                val badgeImageUrl = item.picker.user.badges.firstOrNull()?.imageUrl ?: ""
                BindingConversions.bindImageUrl(binding.proBadge, badgeImageUrl)
                Logger.v("画像表示")
            } else {
                binding.proBadge.gone()
            }
            binding.discoveryUserTitle.text = item.picker.user.displayTitle
            // Hides the divider under the row flagged as last, so the list has no trailing
            // divider.
            binding.dividerBottom.run {
                if (item.isLastItem) {
                    gone()
                } else {
                    show()
                }
            }

            binding.discoveryFollow.setUser(
                item.picker.user.userId,
                true,
                FollowAt.ONE_FEED
            )

            // A tap first passes the user id to the listener, then logs ThemeViewTapProPicker with
            // that user id and the position stored in the Picker.
            binding.proPickerContainer.setOnNotTwiceClickListener {
                proPickerListener.onClickPicker(item.picker.user.userId)
                val application = MellaTroApplication.getInstance()
                val analytics = application.analytics
                analytics.sendLog(
                    ThemeViewTapProPicker(
                        item.picker.user.userId,
                        item.position
                    )
                )
            }
        }
    }

    class ReadMoreViewHolder(private val context: Context, private val binding: RowDiscoveryReadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReadMore, proPickerListener: ProPickerListListener) {
            // Uses the context taken from the parent when the holder was inflated.
            binding.discoveryReadMoreTitle.text = context.getString(R.string.discovery_pro_picker_read_more)

            binding.discoveryReadMoreContainer.setOnNotTwiceClickListener {
                proPickerListener.onClickReadMore()
            }
        }
    }
}

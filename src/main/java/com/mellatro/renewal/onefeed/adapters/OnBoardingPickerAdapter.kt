/*
 * Shows a RecyclerView list that mixes onboarding header rows and picker rows. Callers append
 * items that implement the marker interface. The Type enum maps each item to an integer view type
 * by its class, using the constant's ordinal, and maps that integer back to inflate the matching
 * binding and view holder. Binding looks up the Type again from the item and casts the holder and
 * item to match, so the link between item class, ordinal and holder class must stay consistent.
 * Picker rows fill a profile view from the item's string map.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.databinding.RowOnboardingPickerBinding
import com.mellatro.databinding.RowOnboardingPickerSectionHeaderBinding
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import java.util.Date

class OnBoardingPickerAdapter(context: Context,
                              private val onBoardingPickerListener: OnBoardingPickerListListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row; addItem, addItems and clear change it in place, and position
     * indexes map straight into it.
     */
    private var items = arrayListOf<OnBoardingItemable>()

    interface OnBoardingPickerListListener {
        fun onClickPicker(userId: Int)
        fun onClickOnBoardingPicker()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the ordinal returned by getItemViewType, so Type.of recovers the constant
        // that inflates the holder matching that item's class.
        return Type.of(viewType).inflate(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // The type is worked out again from the item, not read from the holder; the casts hold
        // because RecyclerView built this holder from the same item's view type.
        when (Type.of(Type.getViewType(item))) {
            Type.ON_BOARDING_PICKER_HEADER -> (holder as OnBoardingPickerHeaderViewHolder).bind(
                item as OnBoardingPickerHeader, onBoardingPickerListener)
            Type.ON_BOARDING_PICKER -> (holder as OnBoardingPickerViewHolder).bind(
                item as OnBoardingPicker, onBoardingPickerListener)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return Type.getViewType(item)
    }

    /**
     * Neither add method notifies adapter observers, so new rows appear only after the caller
     * triggers a refresh.
     */
    fun addItems(addItems:List<OnBoardingItemable>){
        items.addAll(addItems)
    }
    fun addItem(addItem: OnBoardingItemable){
        items.add(addItem)
    }

    interface OnBoardingItemable

    /**
     * Declaration order is significant: ordinals serve as view type ints (header is 0, picker is
     * 1). getViewType takes the first constant whose isMine matches, so reordering changes both
     * the ints and which check wins.
     */
    enum class Type {
        ON_BOARDING_PICKER_HEADER {
            override fun isMine(onBoardingSection: OnBoardingItemable): Boolean {
                return onBoardingSection is OnBoardingPickerHeader
            }
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = RowOnboardingPickerSectionHeaderBinding.inflate(inflater, parent, false)
                return OnBoardingPickerHeaderViewHolder(binding)
            }
        },

        ON_BOARDING_PICKER {
            override fun isMine(onboardingSection: OnBoardingItemable): Boolean {
                return onboardingSection is OnBoardingPicker
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = RowOnboardingPickerBinding.inflate(inflater, parent, false)
                return OnBoardingPickerViewHolder(binding)
            }
        };

        abstract fun isMine(recommendSection: OnBoardingItemable): Boolean
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            fun getViewType(recommendSection: OnBoardingItemable): Int {
                // Throws for an item whose class no constant claims.
                return values().firstOrNull { it.isMine(recommendSection) }?.ordinal ?: throw Exception("unknown type")
            }

            fun of(ordinal: Int): Type {
                // Throws for any int that is not an ordinal, for example 2.
                return values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }
        }
    }

    class OnBoardingPickerHeaderViewHolder(
        private val binding: RowOnboardingPickerSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OnBoardingPickerHeader,
                 onBoardingPickerListener: OnBoardingPickerListListener) {
            item.onBoardingHeader
        }
    }

    class OnBoardingPickerViewHolder(
        private val binding: RowOnboardingPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OnBoardingPicker, listener: OnBoardingPickerListListener) {
            val onBoarding = item.onBoarding

            // A missing "name" key falls back to a fixed placeholder and a missing "job" key to an
            // empty string; updated is stamped with the time of each bind.
            val profileParam = SimpleUserProfileView.Attribute.Builder()
                .displayName(onBoarding["name"] ?: "hoge")
                .proBadge("")
                .publisher(onBoarding["job"] ?: "")
                .updated(Date())
                .icon(R.drawable.ic_monday_oval)
                .build()
            binding.profile.setParams(profileParam)
        }

    }

    class OnBoardingPickerHeader(val onBoardingHeader:Map<String,String>) : OnBoardingItemable
    /**
     * Both item types only wrap a string map; for pickers, only the "name" and "job" keys are
     * read.
     */
    class OnBoardingPicker(val onBoarding:Map<String,String>): OnBoardingItemable

    /**
     * Like the add methods, clearing does not notify observers.
     */
    fun clear() {
        items.clear()
    }
}

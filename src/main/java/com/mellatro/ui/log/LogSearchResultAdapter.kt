/*
 * Backs a log search list that mixes four row kinds: an empty placeholder, section titles, option
 * switches and log entries. Callers fill one flat list through addItems, addItem and clear. The
 * Type enum turns each item into a view type number, and later turns that number back into a Type
 * that inflates and binds the matching holder. These mutators make no notify call to RecyclerView,
 * so the caller must do so after changing the list or the flag.
 */
package com.mellatro.ui.log

import android.view.View
import android.view.ViewGroup

import com.mellatro.R
import com.mellatro.extensions.inflate
import com.mellatro.realm.model.CommonLogModel
import com.mellatro.util.DateTimeUtils

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_log_search_result.view.*
import kotlinx.android.synthetic.main.row_log_search_title.view.*
import kotlinx.android.synthetic.main.row_search_option.view.*

class LogSearchResultAdapter(private val sectionListener: SectionListener) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    // Display order is list order, and each adapter position indexes straight into this list.
    private val items = mutableListOf<LogSearchResultItemable>()

    // Read only when a contents row is bound, so rows already on screen keep their old text until
    // they are rebound.
    private var needRemoveCommonParam = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        Type.of(viewType).inflate(parent)

    // Throws if the item is of a class that no Type constant accepts.
    override fun getItemViewType(position: Int): Int = Type.getViewType(items[position])


    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // The Type is worked out again from the item, not read from holder.itemViewType. The casts
        // hold because onCreateViewHolder built the holder from the same item-to-Type mapping.
        when (Type.of(Type.getViewType(item))) {
            Type.EMPTY -> (holder as EmptyViewHolder).bind()
            Type.TITLE -> (holder as TitleViewHolder).bind(item as Title)
            Type.OPTION -> (holder as OptionViewHolder).bind(item as SearchOption, sectionListener)
            Type.CONTENTS -> (holder as ContentsViewHolder).bind(item as Contents, needRemoveCommonParam)
        }
    }

    override fun getItemCount(): Int = items.size

    // Stores the flag only and does not rebind any rows.
    fun setNeedRemoveCommonParam(needRemove: Boolean) {
        this.needRemoveCommonParam = needRemove
    }

    // Appends at the end without checking for duplicates. The same item may appear at several
    // positions.
    fun addItems(addItems: List<LogSearchResultItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: LogSearchResultItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    // Marker type for every row item; each implementation must be claimed by one Type constant.
    interface LogSearchResultItemable

    class Empty : LogSearchResultItemable

    data class Title(val title: String) : LogSearchResultItemable

    data class Contents(val value: CommonLogModel) : LogSearchResultItemable

    // default gives the switch state applied whenever the row is bound.
    data class SearchOption(val type: SearchOptions, val default: Boolean) : LogSearchResultItemable

    enum class SearchOptions {
        COMMON, PREFIX
    }

    // Row kinds; the ordinal is used as the RecyclerView view type.
    enum class Type {

        EMPTY {
            override fun isMine(section: LogSearchResultItemable): Boolean = section is Empty
            override fun inflate(parent: ViewGroup): androidx.recyclerview.widget.RecyclerView.ViewHolder {
                return EmptyViewHolder(parent.inflate(R.layout.row_log_search_result_empty))
            }
        },
        TITLE {
            override fun isMine(section: LogSearchResultItemable) = section is Title
            override fun inflate(parent: ViewGroup): androidx.recyclerview.widget.RecyclerView.ViewHolder {
                return TitleViewHolder(parent.inflate(R.layout.row_log_search_title))
            }
        },
        OPTION {
            override fun isMine(section: LogSearchResultItemable) = section is SearchOption
            override fun inflate(parent: ViewGroup): androidx.recyclerview.widget.RecyclerView.ViewHolder {
                return OptionViewHolder(parent.inflate(R.layout.row_search_option))
            }
        },
        CONTENTS {
            override fun isMine(section: LogSearchResultItemable) = section is Contents
            override fun inflate(parent: ViewGroup): androidx.recyclerview.widget.RecyclerView.ViewHolder {
                return ContentsViewHolder(parent.inflate(R.layout.row_log_search_result))
            }
        };

        /**
         * getViewType picks the first constant in declaration order whose isMine returns true, so
         * each item class should match exactly one constant.
         */
        abstract fun isMine(section: LogSearchResultItemable): Boolean
        abstract fun inflate(parent: ViewGroup): androidx.recyclerview.widget.RecyclerView.ViewHolder

        companion object {
            /**
             * Example: Title("Events") matches TITLE and returns 1, which is its position among
             * EMPTY, TITLE, OPTION and CONTENTS.
             */
            fun getViewType(section: LogSearchResultItemable): Int {
                val type = values().firstOrNull { it.isMine(section) }
                    ?: throw Exception("unknown type")
                return type.ordinal
            }

            /**
             * Example: 2 gives OPTION. A number with no constant throws. Reordering the constants
             * changes every view type number, but both directions stay consistent.
             */
            fun of(ordinal: Int): Type {
                return values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }
        }
    }

    class ContentsViewHolder(
        override val containerView: View
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(contents: Contents, needRemove: Boolean) {
            containerView.searchResultTitle.text = contents.value.logName
            // With the flag set, logValue goes through removeCommonParameter; without it, the text
            // goes through format.
            val commonRemoveValue = if(needRemove) {
                CommonLogModel.removeCommonParameter(contents.value.logValue)
            } else {
                CommonLogModel.format(contents.value.logValue)
            }
            containerView.searchResultValue.text = commonRemoveValue
            containerView.searchResultDate.text = DateTimeUtils.toJSTDateTime(contents.value.timeStamp)
        }
    }

    class TitleViewHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(title: Title) {
            containerView.logSearchTitle.text = title.title
        }
    }

    class OptionViewHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(option:SearchOption, listener: SectionListener) {
            val title = when(option.type) {
                SearchOptions.COMMON -> containerView.context.getString(R.string.commonParam)
                SearchOptions.PREFIX -> containerView.context.getString(R.string.prefixSearch)
            }
            containerView.logSwitchTitle.text = title
            // The listener is attached before isChecked is set. Applying the default therefore
            // calls onClickOption whenever a reused switch currently holds the opposite state.
            containerView.logSwitch.setOnCheckedChangeListener { _, isChecked ->
                listener.onClickOption(isChecked, option.type)
            }
            containerView.logSwitch.isChecked = option.default
        }
    }

    class EmptyViewHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Placeholder rows have no data to show.
         */
        fun bind() {

        }
    }

    // Receives the switch's new checked state together with the option it belongs to.
    interface SectionListener {
        fun onClickOption(value: Boolean, searchOption: SearchOptions)
    }

}

/*
 * A RecyclerView adapter for the log filter screen that shows a search row, section titles and one
 * row per log type with its count. Rows are LogSearchItemable values. The Type enum maps each item
 * class to a view type ordinal and inflates the matching holder, and binding uses the same
 * mapping. Row clicks go to the SectionListener passed in. addItem, addItems and clear change only
 * the list, so the caller must notify the adapter afterwards.
 */
package com.mellatro.ui.log

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.extensions.inflate
import kotlinx.android.extensions.LayoutContainer

/**
 * ログフィルター画面のViewHoldersAdapter
 */
class LogSearchAdapter(private val sectionListener: SectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Gets row clicks: the search row calls onClickSearch, and a type row passes its key and
   * attribute.
   */
  interface SectionListener {
    fun onClickSearch()
    fun onClickType(keyword: String, attribute: Attribute)
  }

  private var items = mutableListOf<LogSearchItemable>()

  enum class Type {

    SEARCH {
      override fun isMine(section: LogSearchItemable) = section is Search
      override fun inflate(parent: ViewGroup) = SearchViewHolder(
        parent.inflate(R.layout.row_text_arrow)
      )
    },
    TITLE {
      override fun isMine(section: LogSearchItemable) = section is Title
      override fun inflate(parent: ViewGroup) = TitleViewHolder(
        parent.inflate(R.layout.row_log_search_title)
      )
    },
    LOG_TYPE {
      override fun isMine(section: LogSearchItemable) = section is LogType
      override fun inflate(parent: ViewGroup) = LogTypeViewHolder(
        parent.inflate(R.layout.row_text_count_arrow)
      )
    };

    abstract fun isMine(section: LogSearchItemable): Boolean
    abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

    companion object {

      fun getViewType(section: LogSearchItemable): Int {
        // Picks the first constant whose isMine matches, so a LogType item gives LOG_TYPE with
        // ordinal 2. Any other item class throws. Reordering the constants changes the view type
        // numbers.
        val type = values().firstOrNull { it.isMine(section) } ?: throw Exception("unknown type")
        return type.ordinal
      }

      /**
       * Reverses getViewType and throws when no constant has the given ordinal.
       */
      fun of(ordinal: Int): Type = values().firstOrNull { it.ordinal == ordinal }
        ?: throw Exception("unknown type")
    }
  }

  interface LogSearchItemable

  class Search : LogSearchItemable

  data class Title(
    val title: String
  ) : LogSearchItemable

  enum class Attribute {
    ALGORITHM,
    SCREEN
  }

  /**
   * The entry key is shown as the row title and sent to onClickType, and the entry value is shown
   * as the count.
   */
  data class LogType(
    val value: Map.Entry<String, Int>,
    val type: Attribute
  ) : LogSearchItemable

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return Type.of(viewType).inflate(parent)
  }

  override fun getItemViewType(position: Int): Int = Type.getViewType(items[position])

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val itemable = items[position]
    // Works out the type again from the item, so the casts succeed only because the holder was
    // created from the same mapping.
    when (Type.of(Type.getViewType(itemable))) {
      Type.SEARCH -> (holder as SearchViewHolder).bind(itemable as Search, sectionListener)
      Type.TITLE -> (holder as TitleViewHolder).bind(itemable as Title)
      Type.LOG_TYPE -> (holder as LogTypeViewHolder).bind(itemable as LogType, sectionListener)
    }
  }

  class SearchViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bind(search: Search, sectionListener: SectionListener) {
      containerView.findViewById<ConstraintLayout>(R.id.textArrowContainer)
        .setOnClickListener { sectionListener.onClickSearch() }
    }
  }

  class TitleViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bind(title: Title) {
      containerView.findViewById<TextView>(R.id.logSearchTitle).text = title.title
    }
  }

  class LogTypeViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bind(logType: LogType, sectionListener: SectionListener) {
      // The Int count is shown as text, so an entry with value 3 displays "3".
      containerView.findViewById<TextView>(R.id.count).text = logType.value.value.toString()
      containerView.findViewById<TextView>(R.id.title).text = logType.value.key
      containerView.findViewById<ConstraintLayout>(R.id.textCountArrowContainer).setOnClickListener {
        sectionListener.onClickType(logType.value.key, logType.type)
      }
    }
  }

  override fun getItemCount(): Int = items.size

  /**
   * Only appends to the list; nothing is redrawn until the caller notifies the adapter.
   */
  fun addItems(addItems: List<LogSearchItemable>) {
    items.addAll(addItems)
  }

  fun addItem(addItem: LogSearchItemable) {
    items.add(addItem)
  }

  /**
   * Empties the list without notifying, so the RecyclerView keeps its old rows until the caller
   * notifies it.
   */
  fun clear() = items.clear()
}

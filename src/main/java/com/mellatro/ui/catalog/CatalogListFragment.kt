/*
 * Builds one scrolling catalog screen of sample entries, each of which opens a demo when tapped.
 * onCreateView inflates the data-bound layout and stores the binding. onViewCreated then fills a
 * Groupie adapter with header and row items. Each section builder returns a header followed by one
 * TextItem per entry, and the sections are joined in a fixed order. A tap on a row runs the
 * listener captured when the row was built, which shows a bottom sheet or an alert, or starts an
 * activity.
 */
package com.mellatro.ui.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.databinding.FragmentCatalogListBinding
import com.mellatro.databinding.RowCatalogItemArrowBinding
import com.mellatro.databinding.RowCatalogTitleBinding
import com.mellatro.renewal.onefeed.widget.SimpleBottomSheetDialogFragment
import com.mellatro.renewal.onefeed.widget.adapter.SimpleBottomSheetAdapter
import com.mellatro.ui.catalog.button.CatalogButtonActivity
import com.mellatro.ui.catalog.button.CatalogButtonFragment
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedActivity
import com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListActivity
import com.mellatro.ui.catalog.topics.CatalogTopicsTabActivity
import com.mellatro.ui.catalog.topics.CatalogTopicsTabType
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.dialog.Notice
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

/**
 * Sections are built once per view creation, so a recreated view rebuilds every item from scratch.
 */
class CatalogListFragment : FragmentBase() {

    companion object {
        @JvmStatic
        fun create() = CatalogListFragment()
    }

    /**
     * Assigned in onCreateView and read in initUIComponent; reading it before the view is inflated
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCatalogListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, since it reads binding.list and binding.backButton.
        initUIComponent()
    }

    private fun initUIComponent() {
        val adapter = GroupAdapter<GroupieViewHolder>()
        binding.list.apply {
            // Tells RecyclerView that item changes do not resize the list view itself, so it can
            // skip relayout of the whole list.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // Concatenates sections top to bottom: standard components, the FEED, DISCOVER and
        // IMPORTANT module categories, news feed, news feed section list, topics tab. Each section
        // adds one header plus its rows, e.g. a category with 3 modules contributes 4 items.
        adapter.update(
            getComponentsWithSection() +
                    getModulesWithSection(Category.FEED) +
                    getModulesWithSection(Category.DISCOVER) +
                    getModulesWithSection(Category.IMPORTANT) +
                    getNewsFeedComponentsWithSection() +
                    getNewsFeedSectionListComponentsWithSection() +
                    getTopicsTabWithSection()
        )

        // The safe call skips finishing when the fragment is no longer attached to an activity.
        binding.backButton.setOnClickListener { activity?.finish() }
    }

    /**
     * カタログのうちモジュールにあたるものを指定したカテゴリでまとめて表示
     */
    private fun getModulesWithSection(
        category: Category
    ): List<BindableItem<*>> {
        val header = HeaderItem(category.getSectionTitle(requireContext()))
        // One row per module type in the category, with its title and view holder name shown on
        // the row.
        val list = CatalogModuleType.getCategoryItems(category).map {
            TextItem(
                title = it.getTitle(requireContext()),
                packageName = it.getViewHolderName(),
                listener = TextItem.OnItemClickListener {
                    // onClickItem takes no parameter, so it here is the module type from the
                    // enclosing map lambda, captured per row. The cast throws ClassCastException
                    // if the host activity is not an AppCompatActivity.
                    CatalogDetailActivity.start(requireActivity() as AppCompatActivity, it)
                }
            )
        }
        // The header is placed first so the section's rows appear beneath it.
        return listOf(header) + list
    }

    /**
     * カタログのうちコンポーネントにあたるものをセクションでまとめて表示
     */
    private fun getComponentsWithSection(): List<BindableItem<*>> {
        val headerTitleStandardComponent = requireContext().getString(
            R.string.catalog_standard_component
        )
        val titleBottomSheet = requireContext().getString(R.string.catalog_sample_title_bottom_sheet)
        val listenerBottomSheet = TextItem.OnItemClickListener {
            // The item list is rebuilt on every tap: one header and four rows, tagged "1" to "5"
            // so a click callback could tell them apart.
            val simpleItemArray = arrayListOf(
                SimpleBottomSheetAdapter.Header(R.string.comment_reply_header, "1"), // ヘッダ
                SimpleBottomSheetAdapter.TextAndImage(
                        R.string.bottom_dialog_video_follow,
                        com.mellatro.ui.R.drawable.ic_edit,
                        "2"
                ), // テキストと画像
                SimpleBottomSheetAdapter.TextAndImage(
                        R.string.bottom_dialog_video_follow,
                        com.mellatro.ui.R.drawable.ic_edit,
                        "3"
                ), // テキストと画像
                SimpleBottomSheetAdapter.TextAndImage(
                        R.string.bottom_dialog_video_follow,
                        com.mellatro.ui.R.drawable.ic_edit,
                        "4"
                ), // テキストと画像
                SimpleBottomSheetAdapter.OnlyText(R.string.bottom_dialog_video_follow, "5") // テキストだけ
            )

            SimpleBottomSheetDialogFragment.newInstance(simpleItemArray).apply {
                // Every callback body is empty, so choosing an entry in the sheet triggers no
                // action from this screen.
                setItemClickListener(object : SimpleBottomSheetAdapter.SimpleAdapterListener {
                    override fun onHeaderClick(position: Int, tag: String) {}
                    override fun onTextAndImageClick(position: Int, tag: String) {}
                    override fun onOnlyTextClick(position: Int, tag: String) {}
                    override fun onClickLike(position: Int, tag: String) {}
                    override fun onClickFollow(position: Int, tag: String) {}
                })
            }.apply {
                // Shown on the activity's fragment manager under the tag "dialog".
                show(requireActivity().supportFragmentManager, "dialog")
            }
        }
        val titleAlertDialog = requireContext().getString(R.string.catalog_sample_title_alert)
        // Creates a Notice only to read its simple class name for the row label.
        val packageNameAlertDialog = Notice().javaClass.simpleName
        val listenerAlertDialog = TextItem.OnItemClickListener {
            // Shows fixed title and message strings with the current, nullable activity.
            Notice.alert(activity, "title", "message")
        }
        val titleButton = requireContext().getString(R.string.catalog_sample_button)
        val listenerButton = TextItem.OnItemClickListener {
            // Launches the button sample through the intent factory of CatalogButtonActivity.
            val intent = CatalogButtonActivity.intent(requireContext())
            requireActivity().startActivity(intent)
        }
        return listOf(
            HeaderItem(headerTitleStandardComponent),
            TextItem(
                title = titleBottomSheet,
                packageName = SimpleBottomSheetDialogFragment::class.java.simpleName,
                listener = listenerBottomSheet
            ),
            TextItem(
                title = titleAlertDialog,
                packageName = packageNameAlertDialog,
                listener = listenerAlertDialog
            ),
            TextItem(
                title = titleButton,
                packageName = CatalogButtonFragment::class.java.simpleName,
                listener = listenerButton
            )
        )
    }

    private fun getNewsFeedComponentsWithSection(): List<BindableItem<*>> {
        val headerTitle = requireContext().getString(R.string.catalog_news_feed)
        val header = HeaderItem(headerTitle)
        // Entries come from the items property here, unlike the getItems() calls in the sections
        // below.
        val list = CatalogNewsFeedType.items.map {
            TextItem(
                title = it.getTitle(requireContext()),
                packageName = it.viewHolderName,
                listener = TextItem.OnItemClickListener {
                    // The tapped entry is passed into the intent so the activity can show that one
                    // sample.
                    requireActivity().startActivity(
                        CatalogNewsFeedActivity.intent(
                            requireContext(),
                            it
                        )
                    )
                }
            )
        }
        return listOf(header) + list
    }

    private fun getNewsFeedSectionListComponentsWithSection(): List<BindableItem<*>> {
        val headerTitle = requireContext().getString(R.string.catalog_news_feed_section_list)
        val header = HeaderItem(headerTitle)
        // Same header-plus-rows shape as the news feed section, with each entry handed to
        // CatalogNewsFeedSectionListActivity.
        val list = CatalogNewsFeedSectionListTypeType.getItems().map {
            TextItem(
                title = it.getTitle(requireContext()),
                packageName = it.viewHolderName,
                listener = TextItem.OnItemClickListener {
                    requireActivity().startActivity(
                        CatalogNewsFeedSectionListActivity.intent(
                            requireContext(),
                            it
                        )
                    )
                }
            )
        }
        return listOf(header) + list
    }

    private fun getTopicsTabWithSection(): List<BindableItem<*>> {
        val headerTitle = requireContext().getString(R.string.catalog_news_feed_topics)
        val header = HeaderItem(headerTitle)
        // Each topics tab type becomes one row, and a tap opens CatalogTopicsTabActivity for that
        // type.
        val list = CatalogTopicsTabType.getItems().map {
            TextItem(
                title = it.getTitle(requireContext()),
                packageName = it.getViewHolderName(),
                listener = TextItem.OnItemClickListener {
                    requireActivity().startActivity(
                        CatalogTopicsTabActivity.intent(
                            requireContext(),
                            it
                        )
                    )
                }
            )
        }
        return listOf(header) + list
    }

    /**
     * Section title row; it has no click handling.
     */
    class HeaderItem(val title: String) : BindableItem<RowCatalogTitleBinding>() {
        override fun getLayout() = R.layout.row_catalog_title

        override fun bind(viewBinding: RowCatalogTitleBinding, position: Int) {
            viewBinding.title.text = title
        }
    }

    /**
     * Row showing a title and a secondary label; packageName holds a simple class or view holder
     * name, not a package.
     */
    class TextItem(val title: String, val packageName: String, val listener: OnItemClickListener) :
        BindableItem<RowCatalogItemArrowBinding>() {
        /**
         * fun interface, so callers can pass a lambda, as every builder above does.
         */
        fun interface OnItemClickListener {
            fun onClickItem()
        }

        override fun getLayout() = R.layout.row_catalog_item_arrow

        override fun bind(viewBinding: RowCatalogItemArrowBinding, position: Int) {
            viewBinding.apply {
                this.title.text = this@TextItem.title
                className.text = this@TextItem.packageName
                // The listener is set again on each bind, so a recycled row view always calls the
                // listener of the item now bound to it.
                textArrowContainer.setOnClickListener {
                    this@TextItem.listener.onClickItem()
                }
            }
        }
    }
}

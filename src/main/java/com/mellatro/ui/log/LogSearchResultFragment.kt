/*
 * Shows a searchable list of cached logs, topped by a section of search-option toggles, all driven
 * by a view model scoped to this fragment. The initial query and prefix flag arrive as arguments
 * from create. initUIComponent copies them into query and the view model, then sets up the search
 * view, the list and the observer in that order, because the observer clears the adapter that
 * initList builds. Non-empty typing and option toggles both call executeSearch. Every emitted list
 * rebuilds all rows: a title, two option toggles, a history title, and then either one empty row
 * or one row per log.
 */
package com.mellatro.ui.log

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.realm.model.CommonLogModel
import com.mellatro.util.PixelCalculator
import com.mellatro.view.fragment.FragmentBase

class LogSearchResultFragment : FragmentBase() {
    private val paramQuery: String? by lazy {
        arguments?.getString(EXTRA_QUERY)
    }

    /**
     * This is null only when the fragment has no arguments; if the bundle exists but lacks the
     * key, getBoolean returns false.
     */
    private val prefixMatch: Boolean? by lazy {
        arguments?.getBoolean(EXTRA_PREFIX_MATCH)
    }

    private lateinit var adapter: LogSearchResultAdapter

    /**
     * This is a scratch buffer that is cleared and refilled on each emission before it is handed
     * to the adapter.
     */
    private val sectionItems: MutableList<LogSearchResultAdapter.LogSearchResultItemable> =
        arrayListOf()

    private var inputMethodManager: InputMethodManager? = null

    /**
     * This holds the text that executeSearch uses. It starts from the argument and is replaced by
     * each non-empty text change; a submit searches its own text without storing it here.
     */
    internal var query = ""

    /**
     * The factory builds the view model with the application's log cache logic. Since only
     * LogSearchResultViewModel is requested, the cast succeeds; any other class would make cast
     * throw.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = requireNotNull(
                modelClass.cast(
                    LogSearchResultViewModel(
                        MellaTroApplication.getInstance().commonLogCacheLogic
                    )
                )
            )
        }).get(LogSearchResultViewModel::class.java)
    }

    companion object {
        private const val EXTRA_QUERY = "query"
        private const val EXTRA_PREFIX_MATCH = "prefix"

        @JvmStatic
        fun create(query: String, prefixMatch: Boolean): LogSearchResultFragment =
            LogSearchResultFragment().apply {
                // The query and prefix flag are stored as arguments so they survive fragment
                // recreation and are read lazily by paramQuery and prefixMatch.
                val args = Bundle()
                args.putString(EXTRA_QUERY, query)
                args.putBoolean(EXTRA_PREFIX_MATCH, prefixMatch)
                arguments = args
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_log_search_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUIComponent()
    }

    private fun initUIComponent() {
        inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        requireView().findViewById<ImageButton>(R.id.back_button).setOnClickListener {
            activity?.finish()
        }

        // A missing query becomes empty. A contains search still runs on empty text, while a
        // prefix search skips blank text.
        query = paramQuery ?: ""
        viewModel.isPrefixSearchMode = prefixMatch ?: false

        initSearchView()
        initList()
        initViewModel()
    }

    private fun initViewModel() {

        // The first search runs before the observer exists. postValue delivers on the main thread
        // later, and LiveData keeps the latest value, so the observer below still receives this
        // result.
        executeSearch()

        // When the fragment opens with a real query, focus moves from the search field to the list
        // and the keyboard is hidden, so the results are visible.
        if (!paramQuery.isNullOrBlank()) {
            requireView().findViewById<RecyclerView>(R.id.logSearchResultList).requestFocus()
            hideKeyboard()
        }

        // Each result rebuilds the whole list. For example, three logs give 2 titles + 2 options +
        // 3 contents = 7 rows, and no logs give 5 rows with one Empty row.
        viewModel.onGetLogModels.observe(requireActivity(), Observer {
            adapter.clear()
            sectionItems.clear()

            sectionItems.add(
                LogSearchResultAdapter.Title(
                    requireActivity().getString(R.string.searchOption)
                )
            )
            // The option rows are read from the view model's flags on every rebuild, so a toggle
            // keeps its state after the search it triggers.
            sectionItems.add(LogSearchResultAdapter.SearchOption(
                LogSearchResultAdapter.SearchOptions.PREFIX,
                viewModel.isPrefixSearchMode)
            )
            sectionItems.add(
                LogSearchResultAdapter.SearchOption(
                    LogSearchResultAdapter.SearchOptions.COMMON,
                    viewModel.isCommonParamOn
                )
            )

            sectionItems.add(
                LogSearchResultAdapter.Title(
                    requireActivity().getString(R.string.logHistory)
                )
            )

            if (it.isEmpty()) sectionItems.add(LogSearchResultAdapter.Empty())

            it.forEach { result ->
                sectionItems.add(LogSearchResultAdapter.Contents(result))
            }

            adapter.addItems(sectionItems)
            adapter.notifyDataSetChanged()
        })
    }

    private fun initSearchView() {
        // The list must be focusable so that it can take focus away from the search field after a
        // submit or at startup.
        requireView().findViewById<RecyclerView>(R.id.logSearchResultList).setFocusable(true)
        requireView().findViewById<RecyclerView>(R.id.logSearchResultList)
            .setFocusableInTouchMode(true)
        requireView().findViewById<SearchView>(R.id.logResultSearch).clearFocus()
        with(requireView().findViewById<SearchView>(R.id.logResultSearch)) {

            (findViewById<View>(androidx.appcompat.R.id.search_src_text) as? SearchView.SearchAutoComplete)?.apply {
                setHintTextColor(
                    ContextCompat.getColor(requireContext(), R.color.HEAD_DISABLED_TEXT)
                )
                setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.HEAD_TEXT)
                )
                textSize = 12f
            }
            (findViewById<View>(androidx.appcompat.R.id.search_edit_frame) as? ViewGroup)?.apply {
                setBackgroundResource(R.drawable.bg_search)
            }
            (findViewById<View>(androidx.appcompat.R.id.search_close_btn) as? ImageView)?.apply {
                val closePadding = PixelCalculator.dpToPixel(8)
                setPadding(
                    closePadding,
                    closePadding,
                    closePadding,
                    closePadding
                )
            }
            (findViewById<View>(androidx.appcompat.R.id.search_plate))?.apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.clear
                    )
                )
            }

            // The view is kept expanded here, and the close listener below stops it from
            // collapsing back to an icon.
            isIconified = false
            // The query is set before the text listener is attached, so this call does not trigger
            // onQueryTextChange.
            setQuery(this@LogSearchResultFragment.query, false)
            setQueryHint(getString(R.string.logSearchHint))

            // Consume the close event so the search view stays expanded
            setOnCloseListener { true }
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true marks the submit as handled. The mode is checked at submit time,
                // so a toggle made just before it applies.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    clearFocus()
                    requireView().findViewById<RecyclerView>(R.id.logSearchResultList)
                        .requestFocus()
                    val searchText = query ?: ""

                    if (viewModel.isPrefixSearchMode) {
                        viewModel.searchLogByPrefix(searchText)
                    } else {
                        viewModel.searchLogByContains(searchText)
                    }

                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Cleared text is ignored, so the previous results and the stored query stay
                    // unchanged.
                    if (!newText.isNullOrEmpty()) {
                        this@LogSearchResultFragment.query = newText
                        executeSearch()
                    }

                    return false
                }
            })
        }
    }

    private fun initList() {
        initAdapter()
        requireView().findViewById<RecyclerView>(R.id.logSearchResultList).layoutManager =
            LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.logSearchResultList).adapter = adapter
    }

    private fun initAdapter() {
        adapter = LogSearchResultAdapter(object : LogSearchResultAdapter.SectionListener {
            // For COMMON, the adapter is updated before the flag is stored and the search is
            // rerun, so the rebuilt rows show the new state.
            override fun onClickOption(value: Boolean, searchOption: LogSearchResultAdapter.SearchOptions) {
                when (searchOption) {
                    LogSearchResultAdapter.SearchOptions.PREFIX -> {
                        viewModel.isPrefixSearchMode = value
                        executeSearch()
                    }
                    LogSearchResultAdapter.SearchOptions.COMMON -> {
                        adapter.setNeedRemoveCommonParam(value)
                        viewModel.isCommonParamOn = value
                        executeSearch()
                    }
                }
            }
        })
    }

    internal fun executeSearch() {
        // Both branches read query and the current mode, so every caller gets results that match
        // the latest text and toggle.
        if (viewModel.isPrefixSearchMode) {
            viewModel.searchLogByPrefix(query)
        } else {
            viewModel.searchLogByContains(query)
        }
    }

    private fun hideKeyboard() {
        // The decor view's token identifies the activity window, which lets the keyboard be hidden
        // whichever view has focus.
        inputMethodManager?.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
    }
}

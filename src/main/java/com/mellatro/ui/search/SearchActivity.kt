/*
 * Runs the search screen, where a styled SearchView sits above a content container that swaps
 * between a history fragment and a result fragment. Typed queries, tapped history entries and a
 * keyword passed to start all go through the same submit listener to presenter.doSearch. The
 * selected tab is a Pikkel state field, so it survives recreation through the save and restore
 * calls, and tab switches in the result fragment update it.
 */
package com.mellatro.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.mellatro.R
import com.mellatro.constants.SearchTab
import com.mellatro.databinding.ActivitySearchBinding
import com.mellatro.model.PickerCommentModel
import com.mellatro.util.PixelCalculator
import com.mellatro.util.Preferences
import dagger.hilt.android.AndroidEntryPoint
import onactivityresult.ActivityResult

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), SearchContract.View, Pikkel by PikkelDelegate() {

    companion object {
        private const val EXTRA_TAB = "EXTRA_TAB"
        private const val EXTRA_KEYWORD = "EXTRA_keyword"

        private const val TAG_HISTORY = "history"
        private const val TAG_RESULT = "result"

        /**
         * Opens the screen without a keyword, so onCreate shows history; a null tab falls back to
         * NEWS in initArguments.
         */
        @JvmStatic
        fun start(activity: Activity, tab: SearchTab? = null) {
            val intent = Intent(activity.applicationContext, SearchActivity::class.java)
            intent.putExtra(EXTRA_TAB, tab)
            activity.startActivity(intent)
        }

        /**
         * Opens the screen with a keyword that onCreate submits at once, so results appear without
         * typing.
         */
        @JvmStatic
        fun start(activity: Activity, keyword: String, tab: SearchTab? = SearchTab.NEWS) {
            val intent = Intent(activity.applicationContext, SearchActivity::class.java)
            intent.putExtra(EXTRA_KEYWORD, keyword)
            intent.putExtra(EXTRA_TAB, tab)
            activity.startActivity(intent)
        }
    }

    // UI
    private lateinit var binding: ActivitySearchBinding

    // model
    private lateinit var presenter: SearchContract.Presenter
    /**
     * Backed by Pikkel state, so it is written in onSaveInstanceState and read back in
     * restoreInstanceState; NEWS until set.
     */
    private var currentTab: SearchTab by state(SearchTab.NEWS)

    // arguments
    private var keyword: String? = ""


    /* ****************************************************
     * Activity Lifecycle
     * **************************************************** */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initArguments, which skips the intent on recreation, so the restored tab
        // is kept rather than reset.
        restoreInstanceState(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUIComponents()
        // The presenter has to exist before the keyword is submitted below, since the submit
        // listener calls presenter.doSearch.
        initPresenter()
        initArguments(savedInstanceState)

        // keyword is read from the intent only on first creation, so after recreation it stays
        // empty and the fragment the manager restored is left alone; on first creation with a
        // keyword such as "jazz", setQuery(..., true) fires onQueryTextSubmit and starts the
        // search.
        if (keyword.isNullOrEmpty()) {
            if (savedInstanceState == null) {
                showHistory()
            }
        } else {
            binding.searchView.setQuery(keyword, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy and wipes the stored top and comment conditions and sort types.
        clearSearchCondition()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands activity results to the presenter through the onactivityresult library instead of
        // handling them here.
        ActivityResult
            .onResult(requestCode, resultCode, data)
            .into(presenter)
    }

    /* ****************************************************
     * Initializer
     * **************************************************** */
    private fun initPresenter() {
        presenter = SearchPresenter(this)
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // The safe cast sends a missing or non-SearchTab extra to NEWS; a null keyword is
            // covered by the isNullOrEmpty check in onCreate.
            currentTab = (intent.getSerializableExtra(EXTRA_TAB) as? SearchTab)
                ?: SearchTab.NEWS
            keyword = intent.getStringExtra(EXTRA_KEYWORD)
        }
    }

    @Suppress("Deprecation")
    private fun initUIComponents() {
        // ActionBarを非表示
        actionBar?.hide()

        // 検索UIの初期化
        initSearchView()

        binding.backButton.setOnClickListener {
            // Closes the keyboard first so it does not stay up over the previous screen.
            hideInputMethod()
            onBackPressed()
        }
    }

    private fun initSearchView() {
        // The container must accept focus so a submit can pull focus off the SearchView.
        binding.content.isFocusable = true
        binding.content.isFocusableInTouchMode = true

        binding.searchView.let { searchView ->

            // テキスト欄のカスタマイズ
            searchView.findViewById<SearchView.SearchAutoComplete?>(com.mellatro.ui.R.id.search_src_text)?.let {
                it.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.HEAD_DISABLED_TEXT))
                it.setTextColor(ContextCompat.getColor(applicationContext, R.color.HEAD_TEXT))
                it.textSize = 13f
            }

            // 枠線のカスタマイズ
            searchView.findViewById<ViewGroup?>(com.mellatro.ui.R.id.search_edit_frame)?.let {
                it.setBackgroundResource(R.drawable.bg_search)
            }

            // 消すボタンのカスタマイズ
            searchView.findViewById<ImageView?>(com.mellatro.ui.R.id.search_close_btn)?.let {
                val padding = PixelCalculator.dpToPixel(8)
                it.setPadding(padding, padding, padding, padding)
            }

            // 全体の枠をクリア
            searchView.findViewById<View?>(com.mellatro.ui.R.id.search_plate)?.let {
                it.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.clear))
            }

            // フロートさせる
            searchView.isIconified = false

            searchView.queryHint = getString(R.string.search_hint)

            // Returning true marks the close as handled, so SearchView skips its default close
            // behavior.
            searchView.setOnCloseListener {
                true
            }

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Consume keyboard focus
                    binding.searchView.clearFocus()
                    binding.content.requestFocus()
                    query?.let {
                        presenter.doSearch(it)
                    }
                    // true tells SearchView the submit is handled, so it runs no default search
                    // action.
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Clearing the text brings back the history; other edits never search, which
                    // happens only on submit.
                    if (newText.isNullOrEmpty()) {
                        showHistory()
                    }
                    return false
                }
            })
        }
    }

    /* ****************************************************
     * SearchContract.View
     * **************************************************** */
    override fun showHistory() {
        // The history fragment is told where the search started: the USERS tab maps to LIBRARY and
        // every other tab to TOP_BAR.
        val from = when (currentTab) {
            SearchTab.USERS -> SearchHistoryFragment.From.LIBRARY
            else -> SearchHistoryFragment.From.TOP_BAR
        }
        // commitNow applies the replace synchronously, so the new fragment is in place when this
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(com.mellatro.ui.R.id.content, SearchHistoryFragment.create(from), TAG_HISTORY)
            .commitNow()
    }

    override fun showSearchResult(keyword: String) {
        val fragment = SearchResultFragment.create(currentTab, keyword)
        // Keeps currentTab on the tab last picked in the results, so the next search and the saved
        // state use it.
        fragment.setOnUpdateTabChangedCallback { tab ->
            currentTab = tab
        }
        supportFragmentManager.beginTransaction()
            .replace(com.mellatro.ui.R.id.content, fragment, TAG_RESULT)
            .commitNow()
    }

    override fun showInputMethod() {
        // toggleSoftInput flips the keyboard's visibility, so calling it while the keyboard is
        // shown hides it.
        getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
            (it as? InputMethodManager)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }
    }

    override fun hideInputMethod() {
        getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
            (it as? InputMethodManager)?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    override fun onClickHistory(keyword: String) {
        // Empty keywords are ignored; others are submitted as if typed and reach
        // presenter.doSearch through the query listener.
        if (keyword.isNotEmpty()) {
            binding.searchView.setQuery(keyword, true)
        }
    }

    override fun onUpdateSearchResultNews(dto: PickerCommentModel, position: Int) {
        // Reaches only the fragment tagged TAG_RESULT; while history is shown this does nothing.
        getSearchResultFragment()?.onUpdateSearchResultNews(dto, position)
    }

    override fun onUpdateSearchResultComment(dto: PickerCommentModel, position: Int) {
        getSearchResultFragment()?.onUpdateSearchResultComment(dto, position)
    }

    /* ****************************************************
     * Private Functions
     * **************************************************** */
    private fun getSearchResultFragment(): SearchResultFragment? {
        return supportFragmentManager.findFragmentByTag(TAG_RESULT) as? SearchResultFragment
    }

    private fun clearSearchCondition() {
        Preferences.clearSearchConditionTop(this)
        Preferences.clearSortTypeTop(this)
        Preferences.clearSearchConditionComment(this)
        Preferences.clearSortTypeComment(this)
    }
}

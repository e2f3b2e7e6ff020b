/*
 * Shows the log search top screen: a list made of a search entry, a titled section of algorithm
 * log types and a titled section of screen log types, all filled from LogSearchViewModel. The list
 * is built in two observer steps sharing sectionItems: the algorithm observer clears and restarts
 * the list, and the screen observer appends its section and hands the whole list to the adapter.
 * Tapping an entry opens LogSearchResultActivity, and the reset button asks for confirmation
 * before clearing the log.
 */
package com.mellatro.ui.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.ui.log.LogSearchAdapter.Attribute
import com.mellatro.ui.log.LogSearchAdapter.LogSearchItemable
import com.mellatro.ui.log.LogSearchAdapter.LogType
import com.mellatro.ui.log.LogSearchAdapter.Search
import com.mellatro.ui.log.LogSearchAdapter.Title
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.dialog.Notice

/**
 * ログ検索のトップ画面を表示するフラグメントを作成します
 * @property[viewModel]ログ検索のViewModel
 * @property[adapter]ログ検索の表示に使用するRecyclerView.Adapterクラス
 * @property[sectionItems]セクションのリスト
 */
class LogSearchFragment : FragmentBase() {

    companion object {
        @JvmStatic
        fun create() = LogSearchFragment()
    }

    private lateinit var adapter: LogSearchAdapter
    private val sectionItems = mutableListOf<LogSearchItemable>()
    /**
     * Built on first use through a factory that passes the application's commonLogCacheLogic to
     * the view model's constructor.
     */
    private val viewModel: LogSearchViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM: ViewModel> create(modelClass: Class<VM>): VM {
                return requireNotNull(modelClass.cast(LogSearchViewModel(
                    MellaTroApplication.getInstance().commonLogCacheLogic)
                ))
            }
        })[LogSearchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_log_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUIComponent()
    }

    private fun initUIComponent() {
        // initList must run first because it assigns the lateinit adapter that the observers set
        // up in initViewModel use.
        initList()
        initViewModel()

        this.requireView().findViewById<TextView>(R.id.reset).setOnClickListener {
            // Only the confirmation's ok path calls resetLog; cancel leaves the log untouched.
            Notice.alert(
                requireActivity(),
                getString(R.string.logReset),
                getString(R.string.executeLogReset),
                object : Notice.ConfirmCallback {
                    override fun ok() {
                        viewModel.resetLog()
                    }
                    override fun cancel() {
                    }
                }
            )
        }

        this.requireView().findViewById<ImageView>(R.id.back_button).setOnClickListener {
            activity?.finish()
        }
    }

    private fun initViewModel() {
        viewModel.init()

        // Observers are tied to the host activity's lifecycle. This one clears both the adapter
        // and sectionItems, then starts the list with the search entry and the algorithm section.
        viewModel.onGetAlgorithmContents.observe(requireActivity()) {
            adapter.clear()
            sectionItems.clear()
            sectionItems.add(Search())
            sectionItems.add(Title(getString(R.string.algorithm)))
            for (content in it) {
                sectionItems.add(LogType(content, Attribute.ALGORITHM))
            }
        }
        // Appends to whatever sectionItems already holds, so the screen section lands after the
        // algorithm section only if algorithm contents arrived first. Only here are the items
        // passed to the adapter and redrawn.
        viewModel.onGetScreenContents.observe(requireActivity()) {
            sectionItems.add(Title(getString(R.string.screen)))
            for (content in it) {
                sectionItems.add(LogType(content, Attribute.SCREEN))
            }
            adapter.addItems(sectionItems)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * ログ検索一覧のセットアップ
     */
    private fun initList() {
        initAdapter()

        // Both this lookup and the one below find the same RecyclerView.
        val layoutList = this.requireView().findViewById<RecyclerView>(R.id.logSearchList)
        layoutList.layoutManager =
            LinearLayoutManager(requireActivity())

        val adapterList = this.requireView().findViewById<RecyclerView>(R.id.logSearchList)
        adapterList.adapter = adapter
    }

    /**
     * ログ検索のRecyclerView.Adapterクラスのセットアップ
     */
    private fun initAdapter() {

        adapter = LogSearchAdapter(
            object : LogSearchAdapter.SectionListener {
                override fun onClickSearch() {
                    // The search entry opens the result screen with an empty query and prefix
                    // matching off.
                    LogSearchResultActivity.start(
                        requireActivity() as AppCompatActivity,
                        "",
                        false
                    )
                }

                override fun onClickType(keyword: String, attribute: Attribute) {
                    // Screen types search by prefix, algorithm types by exact match. For example,
                    // tapping a screen type "Home" starts the result screen with ("Home", true).
                    val match: Boolean
                    when (attribute) {
                        Attribute.SCREEN ->
                            match = true
                        Attribute.ALGORITHM ->
                            match = false
                    }
                    LogSearchResultActivity.start(
                        requireActivity() as AppCompatActivity,
                        keyword,
                        match
                    )
                }
            }
        )
    }
}

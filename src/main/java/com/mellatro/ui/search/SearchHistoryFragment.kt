/*
 * Shows the user's past search keywords, reloads them each time the fragment resumes and offers a
 * button that clears them. After the binding is inflated, onViewCreated restores saved state,
 * reads the From argument, builds the presenter and wires the list, in that order, so the
 * presenter and adapter exist before onResume first uses them. The presenter then drives the
 * screen back through clear, updateHistories and the progress and clear-button methods. A tapped
 * keyword is passed to the host activity only if that activity implements the callback.
 */
package com.mellatro.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.mellatro.databinding.FragmentSearchHistoryBinding
import com.mellatro.extensions.activityContext
import com.mellatro.extensions.error
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager

class SearchHistoryFragment : FragmentBase(), SearchHistoryContract.View, Pikkel by PikkelDelegate() {

    enum class From {
        TOP_BAR, LIBRARY;

        companion object {

            /**
             * Turns a stored ordinal back into its constant; any index outside the two entries
             * throws, so it must come from the ordinal written by create.
             */
            fun of(index: Int): From = values()[index]

        }

    }

    companion object {

        private const val KEY_FROM = "from"

        /**
         * Stores the ordinal under KEY_FROM, which initArguments reads back.
         */
        fun create(from: From): SearchHistoryFragment {
            val fragment = SearchHistoryFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_FROM, from.ordinal)
            }
            return fragment
        }

    }

    private var callback: SearchHistoryContract.Callback? = null

    private lateinit var presenter: SearchHistoryPresenter

    /**
     * Kept through Pikkel's save and restore so it survives recreation; TOP_BAR until set.
     */
    private var from: From by state(From.TOP_BAR)

    private var binding: FragmentSearchHistoryBinding by autoCleared()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves callback null when the activity does not implement it, and history
        // taps are then ignored through callback?.
        callback = requireContext().activityContext() as? SearchHistoryContract.Callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring first and then reading arguments only when there is no saved state keeps a
        // restored value from being overwritten.
        restoreInstanceState(savedInstanceState)
        initArguments(savedInstanceState)
        initPresenter()
        initUIComponents()
    }

    override fun onResume() {
        super.onResume()

        // Hides a leftover empty message while loading; updateHistories or clear decide its
        // visibility once results arrive.
        binding.emptyMessage.gone()
        presenter.getHistory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    /**
     * Also used by the presenter after history is cleared successfully, so the list is hidden and
     * the adapter emptied.
     */
    override fun clear() {
        binding.list.gone()
        binding.emptyMessage.show()
        adapter.clear()
    }

    override fun updateHistories(keywords: List<String>) {
        // An empty result takes the same path as clearing: the list is hidden and the empty
        // message shown.
        if (keywords.isEmpty()) {
            clear()
        } else {
            binding.emptyMessage.gone()
            binding.list.show()
            adapter.updateHistories(keywords)
        }
    }

    override fun showProgress() {
        binding.loading.show()
    }

    override fun hideProgress() {
        binding.loading.gone()
    }

    override fun dislableClear() {
        binding.clear.isEnabled = false
    }

    override fun enableClear() {
        binding.clear.isEnabled = true
    }

    override fun showError(t: Throwable) {
        error(t)
    }

    private fun initUIComponents() {
        with(binding) {
            clear.setOnClickListener { presenter.clearHistory() }

            list.overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = NoInitScrollLinearLayoutManager(requireContext())
            list.layoutManager = layoutManager
            adapter = SearchHistoryAdapter().apply {
                setOnClickHistoryCallback { callback?.onClickHistory(it) }
            }
            list.adapter = adapter
        }
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // Missing arguments fall back to ordinal 0, which is TOP_BAR.
            from = From.of(arguments?.getInt(KEY_FROM) ?: 0)
        }
    }

    private fun initPresenter() {
        presenter = SearchHistoryPresenter(this)
    }

    private lateinit var layoutManager: NoInitScrollLinearLayoutManager

    private lateinit var adapter: SearchHistoryAdapter

}

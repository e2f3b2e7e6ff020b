/*
 * Shows every video program in a two-column grid. onViewCreated builds the ViewModel, starts the
 * fetch, attaches the adapter and observes fullLineupData. A null result shows the network error
 * dialog. A non-null lineup replaces the grid's items and is kept, so a tapped program id can be
 * mapped back to its ProgramDto before TranslucentActivity opens.
 */
package com.mellatro.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.video.repository.api.VideoProgramLineupRepositoryImpl
import com.mellatro.comm2.video.repository.dto.ProgramLineupDto
import com.mellatro.databinding.FragmentVideoFullListBinding
import com.mellatro.extensions.inflate
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.divider.GridItemDividerDecoration
import kotlin.jvm.JvmStatic

class VideoProgramFullListFragment : FragmentBase() {

    private val viewModel by lazy {
        // The factory always builds a VideoProgramLineupViewModel with a new repository; if a
        // different class were requested, the cast would give null and requireNotNull would throw.
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(modelClass.cast(VideoProgramLineupViewModel(VideoProgramLineupRepositoryImpl())))
            }
        }).get(VideoProgramLineupViewModel::class.java)
    }

    private lateinit var adapter: FullLineupListAdapter
    private val items = mutableListOf<FullLineupListAdapter.Program>()
    /**
     * Stays EMPTY until the first non-null emission, so earlier taps find no program.
     */
    private var programLineup = ProgramLineupDto.EMPTY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container no view is returned, and onViewCreated does not run.
        return container?.inflate(R.layout.fragment_video_full_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentVideoFullListBinding.bind(view)
        binding.header.showBackButton(requireActivity())

        // API 呼び出し
        viewModel.fetchFullPrograms()

        adapter = FullLineupListAdapter(object : FullLineupListAdapter.FullLineupListAdapterListener {
            override fun onClickProgram(programId: Int) {
                // An unknown id gives null, and TranslucentActivity.start turns that into EMPTY,
                // so that activity adds no sheet.
                val program = programLineup.programs.firstOrNull { program ->
                    program.id == programId
                }
                TranslucentActivity.start(requireActivity() as AppCompatActivity, program)
            }
        })
        binding.fullLineupList.overScrollMode = View.OVER_SCROLL_NEVER
        binding.fullLineupList.layoutManager = GridLayoutManager(context, 2)
        binding.fullLineupList.addItemDecoration(GridItemDividerDecoration())
        binding.fullLineupList.adapter = adapter

        // The activity is the lifecycle owner here, not the fragment's view.
        viewModel.fullLineupData.observe(requireActivity()) { programLineup ->
            if (programLineup == null) {
                MellaTroApplication.getInstance().showNetworkErrorDialog()
                return@observe
            }

            // Both the local list and the adapter are cleared, so a new emission replaces the rows
            // instead of appending to them.
            items.clear()
            adapter.clear()
            programLineup.programs.forEach { program ->
                items.add(FullLineupListAdapter.Program(program))
            }

            this.programLineup = programLineup

            adapter.addItems(items)
            // addItems does not notify, so this refresh is required.
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun create() = VideoProgramFullListFragment()
    }
}

/*
 * Shows the list of downloaded and in-progress movies, handles taps on each row, and passes
 * lifecycle events to a download view model. onViewCreated binds the layout, builds the adapter
 * with its click listener, fills it once from DownloadMovieModelLogic.findAll and shows or hides
 * the empty-state view, then initViewModel registers LiveData observers. Those observers turn view
 * model events into alerts, row updates, progress bar values and calls on the shared
 * downloadTracker. A row tap plays the movie online through VideoProgramViewModel, whose
 * pickedLiveMovieData result starts LiveMovieActivity, or opens OfflineMovieActivity when offline.
 */
package com.mellatro.ui.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.comm2.live.repository.LiveMoviesRepositoryImpl
import com.mellatro.comm2.video.repository.api.VideoProgramViewingHistoryImpl
import com.mellatro.constants.RequestCode
import com.mellatro.databinding.FragmentMovieDownloadListBinding
import com.mellatro.extensions.isConnectingCellular
import com.mellatro.extensions.isOnline
import com.mellatro.live.ConfirmDeleteDownloadedMovieDialogFragment
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.live.LiveMovieActivity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.repository.ProgramRepository
import com.mellatro.tracking.action.impl.DownloadListViewOpen
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.video.VideoProgramViewModel
import com.mellatro.util.exo.impl.NpDownloadTrackerImpl
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DownloadMovieListFragment : Hilt_DownloadMovieListFragment() {

    /**
     * Built lazily by a custom factory and handed the same downloadTracker the fragment uses, so
     * the tracker is created on first access here. requireActivity means the first access must
     * come after the fragment is attached. ViewModelProvider keeps the instance in this fragment's
     * store, so the factory runs only when none is stored yet.
     */
    private val viewModel: DownloadMovieViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // The factory serves only DownloadMovieViewModel; for any other modelClass, cast
                // throws a ClassCastException.
                return requireNotNull(
                    modelClass.cast(
                        DownloadMovieViewModel(
                            DownloadMovieModelLogic(requireActivity().applicationContext),
                            DownloadManagerProgressObserver2(MellaTroApplication.getInstance().exoDownloadManager),
                            downloadTracker = downloadTracker
                        )
                    )
                )
            }
        }).get(DownloadMovieViewModel::class.java)
    }

    @Inject lateinit var errorState: ApiErrorState
    @Inject lateinit var programRepository: ProgramRepository
    /**
     * Uses the Hilt-injected errorState and programRepository, so it must not be touched before
     * injection has run.
     */
    private val videoProgramViewModel: VideoProgramViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                return requireNotNull(
                    modelClass.cast(
                        VideoProgramViewModel(
                            errorState,
                            programRepository,
                            VideoProgramViewingHistoryImpl(),
                            LiveMoviesRepositoryImpl()
                        )
                    )
                )
            }
        }).get(VideoProgramViewModel::class.java)
    }

    private lateinit var adapter: DownloadMovieAdapter
    internal val downloadTracker: NpDownloadTrackerImpl by lazy {
        NpDownloadTrackerImpl(requireActivity().applicationContext, MellaTroApplication.getInstance().exoDownloadManager)
    }
    /**
     * Falls back to an empty string when there are no arguments or no FROM key; the value is only
     * sent in the analytics log.
     */
    private val from: String by lazy { arguments?.getString(FROM) ?: "" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_movie_download_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMovieDownloadListBinding.bind(view)
        adapter = DownloadMovieAdapter(requireContext(), object : DownloadMovieAdapter.DownloadMovieAdapterListener {
            override fun onClickDownloadingMovie() {
                Notice.alert(activity, getString(R.string.now_downloading))
            }

            // Online, the movie is fetched by liveMovieId and the result arrives later through the
            // pickedLiveMovieData observer; offline, the stored model is opened directly.
            override fun onClickDownloadMovieRow(downloadLiveMovieModel: DownloadLiveMovieModel) {
                // オンライン時
                if (requireContext().isOnline()) videoProgramViewModel.getPickedLiveMovieModel(requireContext(), downloadLiveMovieModel.liveMovieId, 0)
                // オフライン時
                else OfflineMovieActivity.start(requireActivity(), downloadLiveMovieModel)
            }

            // Shows the same now-downloading alert as onClickDownloadingMovie.
            override fun onClickCancelDownload(downloadLiveMovieModel: DownloadLiveMovieModel) {
                Notice.alert(activity, getString(R.string.now_downloading))
            }

            // The view model decides what happens; the confirm dialog shown by the
            // shouldShowConfirmDialog observer targets this fragment, and its result comes back
            // through onActivityResult.
            override fun onClickDeleteDownloaded(downloadLiveMovieModel: DownloadLiveMovieModel) {
                viewModel.clickDeleteDownloadedMovie(downloadLiveMovieModel)
            }
        })
        binding.list.layoutManager = LinearLayoutManager(requireActivity())
        binding.list.adapter = adapter
        // Reads storage with a new DownloadMovieModelLogic rather than through the view model.
        // When nothing is stored, the empty-state view is shown and the adapter stays empty.
        val list = DownloadMovieModelLogic(requireContext()).findAll()
        if (list.isEmpty()) {
            binding.emptyError.visibility = View.VISIBLE
        } else {
            binding.emptyError.visibility = View.GONE
            adapter.addDownloadMovie(list)
        }
        adapter.notifyDataSetChanged()
        // Must run after the adapter is assigned, because the observers write to it.
        initViewModel(binding)
        // Logged on every onViewCreated, so a recreated view logs the screen open again.
        MellaTroApplication.getInstance().analytics.sendLog(DownloadListViewOpen(from))
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Every request code is forwarded, including REQUEST_CODE_DELETE_DOWNLOADED_MOVIE from the
     * confirm dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        BusHolder.getBus().unregister(this)
    }

    private fun initViewModel(binding: FragmentMovieDownloadListBinding) {
        viewModel.onViewCreated()
        // Observers are bound to the activity's lifecycle, not the view's, so they stay active
        // until the activity is destroyed, and each call of initViewModel adds another set.
        viewModel.shouldShowConfirmDialog.observe(requireActivity()) {
            ConfirmDeleteDownloadedMovieDialogFragment.show(this, RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE, it.liveMovieId, requireActivity().supportFragmentManager)
        }
        // After the row is removed, storage is queried again to decide the empty state; the
        // adapter is refreshed only when rows remain.
        viewModel.shouldDeleteRow.observe(requireActivity()) {
            adapter.deleteRow(it)
            if (DownloadMovieModelLogic(requireContext()).findAll().isEmpty()) {
                binding.emptyError.visibility = View.VISIBLE
            } else {
                binding.emptyError.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.shouldShowCapacityDialog.observe(requireActivity()) {
            Notice.alert(activity, getString(R.string.live_schedule_not_enough_storage))
        }
        viewModel.shouldShowUnknownError.observe(requireActivity()) {
            Notice.alert(activity, getString(R.string.live_schedule_download_error))
        }
        viewModel.shouldShowAlreadyDownloaded.observe(requireActivity()) {
            Notice.alert(activity, getString(R.string.live_schedule_already_downloaded))
        }
        // Null events are ignored. needConfirmNetwork is true while the device is on a cellular
        // connection. activity!! throws if the fragment is detached when the event arrives.
        viewModel.shouldStartDownload.observe(requireActivity()) {
            it?.let {
                downloadTracker.toggleDownload(activity!!, it, needConfirmNetwork = this.requireContext().isConnectingCellular())
            }
        }
        viewModel.shouldRemoveDownload.observe(requireActivity()) {
            it?.let {
                downloadTracker.removeDownload(it)
            }
        }
        viewModel.shouldCancelDownloaded.observe(requireActivity()) {
            Notice.alert(activity, getString(R.string.live_schedule_cancel_download))
        }
        // first selects the row's progress bar and second is the value set on it; when the adapter
        // returns no bar, the update is dropped.
        viewModel.updateProgress.observe(requireActivity()) {
            adapter.getProgressBar(it.first)?.progress = it.second
        }
        viewModel.addDownloadMovieList.observe(requireActivity()) {
        }
        // A finished download replaces its in-progress row, and then the whole list is redrawn.
        viewModel.onSuccessDownload.observe(requireActivity()) {
            adapter.replaceDownloadedRow(it)
            DownloadMovieModelLogic(requireContext()).findNowDownloadingModels()
            adapter.notifyDataSetChanged()
        }
        // A null item is treated as a failed fetch and shows the network error alert. Otherwise
        // the series id falls back to 0 when movieSeries is null, and the screen name is
        // DOWNLOAD_LIST_VIEW.
        videoProgramViewModel.pickedLiveMovieData.observe(requireActivity()) { liveItem ->
            if (liveItem == null) {
                Notice.alert(requireActivity(), getString(R.string.network_error_bootstrap))
                return@observe
            }
            LiveMovieActivity.start(requireActivity(), liveItem, ScreenNameType.DOWNLOAD_LIST_VIEW, liveItem.movieSeries?.id ?: 0, liveItem.progress)
        }
    }

    companion object {

        private const val FROM = "from"

        /**
         * For example, create("menu") stores "menu" under FROM, so from reads "menu" and
         * DownloadListViewOpen("menu") is logged.
         */
        @JvmStatic
        fun create(from: String): DownloadMovieListFragment {
            return DownloadMovieListFragment().apply {
                arguments = Bundle().apply {
                    putString(FROM, from)
                }
            }
        }
    }
}

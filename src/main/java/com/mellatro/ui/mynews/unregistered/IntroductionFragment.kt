/*
 * Introduction screen for creating a timeline. On view creation it passes the current connectivity
 * to its ViewModel, which calls back showError or hideError to swap between a reload panel and the
 * main content. The create button opens FollowKeywordsActivity, tagged with a "from" extra, and
 * the reload button rechecks connectivity through the ViewModel. As a main tab it also sends a
 * tracking event when opened.
 */
package com.mellatro.ui.mynews.unregistered

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.inflate
import com.mellatro.extensions.isCreated
import com.mellatro.logic.Tracking
import com.mellatro.model.entity.enterprise.TabEntity
import com.mellatro.util.NetworkUtils
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.MainTabFragment

class IntroductionFragment: FragmentBase(), IntroductionContract.View, MainTabFragment {

    companion object {
        @JvmStatic
        fun create(): IntroductionFragment {
            return IntroductionFragment()
        }
    }

    /**
     * A custom factory is needed because the ViewModel takes this fragment in its constructor,
     * which NewInstanceFactory cannot supply. It is built lazily on first use, in a store that
     * belongs to this fragment instance only, so a recreated fragment gets its own ViewModel.
     */
    private val introductionViewModelStore = ViewModelStore()
    private val viewModel: IntroductionViewModel by lazy {
        ViewModelProvider(introductionViewModelStore, object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // cast returns a nullable type, so requireNotNull turns it into the non-null VM.
                // cast throws if the requested class is not IntroductionViewModel.
                return requireNotNull(modelClass.cast(IntroductionViewModel(this@IntroductionFragment)))
            }
        }).get(IntroductionViewModel::class.java)
    }

    private val FROM = "from"

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the private store triggers the ViewModel's onCleared, because no framework
        // owner clears this store.
        introductionViewModelStore.clear()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // If container is null, no view is inflated and null is returned.
        return container?.inflate(R.layout.fragment_mynews_introduction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Connectivity is checked once here. When offline, the ViewModel calls showError
        // immediately.
        viewModel.onViewCreated(NetworkUtils.isConnected(requireContext()))

        requireView().findViewById<Button>(R.id.create_mynews_button)
                .setOnClickListener {
                    val intent = Intent(requireActivity(), FollowKeywordsActivity::class.java)
                    // Marks the timeline introduction as the source screen for the next activity.
                    intent.putExtra(FROM, "timeline")
                    requireActivity().startActivity(intent)
                }
        requireView().findViewById<TextView>(R.id.reload_button)
                .setOnClickListener {
                    viewModel.clickReload(NetworkUtils.isConnected(requireContext()))
                }
    }

    override fun showError() {
        // Only touches the views when isCreated reports true for this fragment. The dialog and the
        // panel swap happen together.
        if (isCreated(this)) {
            MellaTroApplication.getInstance().showNetworkErrorDialog()
            requireView().findViewById<RelativeLayout>(R.id.reload)
                    .visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.base_container)
                    .visibility = View.GONE
        }
    }

    override fun hideError() {
        requireView().findViewById<RelativeLayout>(R.id.reload)
                .visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.base_container)
                .visibility = View.VISIBLE
    }

    override fun onOpen(tab: TabEntity?) {
        Tracking.sendOpenCreateTimeline("timeline")
    }

    /**
     * The tab counts as enabled only while this fragment is visible.
     */
    override fun isEnable() = isVisible
}

/*
 * Shows the system preference screen and opens the matching settings screen when a preference
 * event arrives on the shared coroutine bus. onCreateView inflates a data-bound layout, gives it
 * the view model, and then collects the filtered bus flow for as long as the view exists. Each
 * handled event type maps to its own injected Router, whose result is passed to startActivity.
 * Event types outside the five handled ones are ignored.
 */
package com.mellatro.ui.controllers.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.valueobject.type.AdSettingsEventType
import com.mellatro.model.valueobject.type.EditMuteEventType
import com.mellatro.model.valueobject.type.FontSizeSettingsEventType
import com.mellatro.model.valueobject.type.NetworkSettingsEventType
import com.mellatro.model.valueobject.type.PrivacySettingsEventType
import com.mellatro.model.valueobject.type.SystemPreferenceEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentSystemPreferenceBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SystemPreferenceFragment : Hilt_SystemPreferenceFragment() {

    companion object {
        /**
         * Takes no arguments, so the screen needs no saved state or Bundle to open.
         */
        fun newInstance(): SystemPreferenceFragment = SystemPreferenceFragment()
    }

    /**
     * The flow is cold, so each call to collect subscribes again, and drop(1) skips the first
     * value of each new collection. Only SystemPreferenceEvent values pass the filter to the when
     * block below.
     */
    private val systemPreferenceFragmentToSystemPreferenceEvent = CoroutineBus.bus.asFlow()
        .drop(1)
        .filterIsInstance<SystemPreferenceEvent>()

    /**
     * The view model is scoped to this fragment, so it stays the same across view recreation while
     * the fragment lives.
     */
    private val viewModel by viewModels<SystemPreferenceViewModel>()

    @Inject
    @Named("toFontSizeSettings")
    lateinit var toFontSizeSettings: Router<Unit>

    @Inject
    @Named("toEditMute")
    lateinit var toEditMute: Router<Unit>

    @Inject
    @Named("toNetworkSettings")
    lateinit var toNetworkSettings: Router<Unit>

    @Inject
    @Named("toAdSettings")
    lateinit var toAdSettings: Router<Unit>

    @Inject
    @Named("toPrivacySettings")
    lateinit var toPrivacySettings: Router<Unit>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentSystemPreferenceBinding>(
            inflater,
            R.layout.fragment_system_preference,
            container,
            false
        ).apply {
            // The layout's binding expressions read from this view model.
            viewModel = this@SystemPreferenceFragment.viewModel
        }

        // The view lifecycle scope cancels the collection when the view is destroyed, which keeps
        // requireActivity and requireContext from running after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            systemPreferenceFragmentToSystemPreferenceEvent.collect {
                // The when block has no else branch, so any other SystemPreferenceEvent subtype
                // reaches it and nothing happens.
                when (it) {
                    is EditMuteEventType -> {
                        // Runs startActivity on the main thread. The same step is repeated in each
                        // branch below.
                        withContext(Dispatchers.Main) {
                            requireActivity().startActivity(
                                toEditMute.route(
                                    requireContext(),
                                    Unit
                                )
                            )
                        }
                    }
                    is FontSizeSettingsEventType -> {
                        withContext(Dispatchers.Main) {
                            requireActivity().startActivity(
                                toFontSizeSettings.route(
                                    requireContext(),
                                    Unit
                                )
                            )
                        }
                    }
                    is NetworkSettingsEventType -> {
                        withContext(Dispatchers.Main) {
                            requireActivity().startActivity(
                                toNetworkSettings.route(
                                    requireContext(),
                                    Unit
                                )
                            )
                        }
                    }
                    is AdSettingsEventType -> {
                        withContext(Dispatchers.Main) {
                            requireActivity().startActivity(
                                toAdSettings.route(
                                    requireContext(),
                                    Unit
                                )
                            )
                        }
                    }
                    is PrivacySettingsEventType -> {
                        withContext(Dispatchers.Main) {
                            requireActivity().startActivity(
                                toPrivacySettings.route(
                                    requireContext(),
                                    Unit
                                )
                            )
                        }
                    }
                }
            }
        }
        // Only the root view is returned. The binding itself is not kept in a field.
        return binding.root
    }
}

/*
 * Binds the follow-settings layout to its view model and, while the view exists, listens on the
 * shared coroutine bus for customize-news open events. A follow-user event opens the
 * recommend-user route and a follow-keyword event opens the search-interest route, and other types
 * are ignored. Both routers are injected by name through Hilt.
 */
package com.mellatro.ui.controllers.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.valueobject.CustomizeNewsType
import com.mellatro.model.valueobject.type.MenuCustomizeNewsOpenEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentMenuSettingsFollowBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class FollowSettingsMenuFragment : Hilt_FollowSettingsMenuFragment(R.layout.fragment_menu_settings_follow) {

    @Inject
    @Named("toRecommendUser")
    lateinit var toRecommendUser: Router<Unit>

    @Inject
    @Named("toSearchInterest")
    lateinit var toSearchInterest: Router<Unit>

    private val viewModel: FollowSettingsMenuViewModel by viewModels()

    /**
     * Skips the first element the bus flow emits, so only later events of this type can trigger
     * navigation.
     */
    private val menuCustomizeNewsOpenEvent: Flow<MenuCustomizeNewsOpenEventType> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<MenuCustomizeNewsOpenEventType>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding object is not kept; only its viewModel variable is set.
        FragmentMenuSettingsFollowBinding.bind(view).also {
            it.viewModel = viewModel
        }
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            menuCustomizeNewsOpenEvent.collect {
                // Routing runs on the main dispatcher and uses requireContext, which throws if the
                // fragment is detached.
                withContext(Dispatchers.Main) {
                    when (it.customizeNewsType) {
                        CustomizeNewsType.FOLLOW_USER -> {
                            toRecommendUser.route(requireContext(), Unit)
                        }
                        CustomizeNewsType.FOLLOW_KEYWORD -> {
                            toSearchInterest.route(requireContext(), Unit)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): FollowSettingsMenuFragment {
            return FollowSettingsMenuFragment()
        }
    }
}

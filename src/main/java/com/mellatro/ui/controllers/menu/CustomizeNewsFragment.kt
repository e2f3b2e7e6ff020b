/*
 * Shows the news-customization menu screen and turns open events from a shared coroutine bus into
 * navigation. The view is a data-bound layout backed by a fragment-scoped view model. While the
 * view exists, the fragment collects bus values of MenuCustomizeNewsOpenEventType. Each value
 * opens the matching screen, either through an activity intent or through an injected router.
 */
package com.mellatro.ui.controllers.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.valueobject.CustomizeNewsType
import com.mellatro.model.valueobject.type.MenuCustomizeNewsOpenEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentMenuCustomizeNewsBinding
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
class CustomizeNewsFragment : Hilt_CustomizeNewsFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = CustomizeNewsFragment()
    }

    private val viewModel: CustomizeNewsListViewModel by viewModels()

    /**
     * Values of any other type are filtered out. Because drop is a flow operator, the skip applies
     * again to every new collection, including each one started by a recreated view.
     */
    private val menuCustomizeNewsOpenEvent = CoroutineBus.bus
        .asFlow()
        .drop(1) // 最初に受け取る値は読み飛ばす
        .filterIsInstance<MenuCustomizeNewsOpenEventType>()

    /**
     * Hilt injects these named routers when the fragment attaches, so they are set before
     * onCreateView uses them.
     */
    @Inject
    @Named("toSearchInterest")
    lateinit var toSearchInterest: Router<Unit>

    @Inject
    @Named("toRecommendUser")
    lateinit var toRecommendUser: Router<Unit>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentMenuCustomizeNewsBinding>(
            inflater, R.layout.fragment_menu_customize_news, container, false
        )
        binding.viewModel = viewModel

        // The view lifecycle scope cancels collection when the view is destroyed, so events never
        // navigate from a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            menuCustomizeNewsOpenEvent.collect {
                // Navigation is done on the main thread, whatever dispatcher emitted the event.
                withContext(Dispatchers.Main) {
                    when (it.customizeNewsType) {
                        CustomizeNewsType.FOLLOW_CATEGORY -> {
                            requireActivity().startActivity(CategoryFollowActivity.intent(requireContext()))
                        }
                        CustomizeNewsType.FOLLOW_KEYWORD -> {
                            toSearchInterest.route(requireContext(), Unit)
                        }
                        CustomizeNewsType.FOLLOW_USER -> {
                            toRecommendUser.route(requireContext(), Unit)
                        }
                        CustomizeNewsType.CATEGORY_DISPLAY_PREFERENCE -> {
                            requireActivity().startActivity(CategoryDisplayPreferenceActivity.intent(requireContext()))
                        }
                        else -> {
                            // Only this withContext block is exited, so unhandled types are
                            // ignored and collection goes on.
                            return@withContext
                        }
                    }
                }
            }
        }

        return binding.root
    }
}

/*
 * A bottom-sheet menu for one comment that reacts to taps arriving through the shared CoroutineBus
 * instead of through direct click listeners. The comment entity travels in the arguments bundle,
 * and the view model is bound into the inflated layout. Menu events are collected while the view
 * exists. An open tap hands over to a CommentPickBottomSheetFragment, and a delete tap passes its
 * reason key to the target CommentReplyFragment; every handled event ends by dismissing this
 * sheet. API errors from the view model go through the injected handler from view creation until
 * detach.
 */
package com.mellatro.ui.controllers.bottomsheet.pick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.entity.comment.CommentEntity
import com.mellatro.model.valueobject.type.CommentPickMenuCloseTapEventType
import com.mellatro.model.valueobject.type.CommentPickMenuDeleteTapEventType
import com.mellatro.model.valueobject.type.CommentPickMenuEvent
import com.mellatro.model.valueobject.type.CommentPickMenuOpenTapEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyFragment
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentMenuCommentPickBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CommentPickMenuBottomSheetFragment : Hilt_CommentPickMenuBottomSheetFragment() {

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    private val viewModel by viewModels<CommentPickMenuBottomSheetViewModel>()

    // Skips the first (already buffered) bus value and keeps only menu events
    private val commentPickBottomSheetEvent: Flow<CommentPickMenuEvent> = CoroutineBus.bus.asFlow()
        .drop(1)
        .filterIsInstance<CommentPickMenuEvent>()

    companion object {
        @JvmStatic
        fun newInstance(entity: CommentEntity) =
            CommentPickMenuBottomSheetFragment().apply {
                val bundle = Bundle()
                // Arguments are restored when the fragment is recreated, so the entity survives
                // configuration changes.
                bundle.putSerializable("commentEntity", entity)
                arguments = bundle
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda supplies the hosting activity when the handler needs it. requireActivity
        // throws once the fragment is detached, which is why the subscription is disposed in
        // onDetach.
        apiErrorHandler.subscribe(viewModel.errorState) {
            requireActivity()
        }
    }

    override fun onDetach() {
        apiErrorHandler.dispose()
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentMenuCommentPickBottomSheetBinding>(
            inflater,
            R.layout.fragment_menu_comment_pick_bottom_sheet,
            container,
            false
        ).apply {
            viewModel = this@CommentPickMenuBottomSheetFragment.viewModel
        }

        // Tying collection to the view lifecycle stops handling bus events once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            commentPickBottomSheetEvent.collect { commentPickMenuEvent ->
                withContext(Dispatchers.Main) {
                    when (commentPickMenuEvent) {
                        is CommentPickMenuOpenTapEventType -> {
                            CommentPickBottomSheetFragment.newInstance(
                                commentPickMenuEvent.commentEntity,
                                true
                            ).apply {
                                // The new sheet inherits this sheet's target fragment, so it still
                                // points at the same screen after this sheet is dismissed.
                                setTargetFragment(
                                    this@CommentPickMenuBottomSheetFragment.targetFragment,
                                    -1
                                )
                                // dialog is bottomSheet
                                this@CommentPickMenuBottomSheetFragment.requireActivity().supportFragmentManager
                                    .beginTransaction()
                                    .add(this, "dialog")
                                    .commitAllowingStateLoss()
                            }
                            dismiss()
                        }
                        is CommentPickMenuCloseTapEventType -> {
                            dismiss()
                        }
                        is CommentPickMenuDeleteTapEventType -> {
                            (targetFragment as CommentReplyFragment).commentPickDeleted(
                                commentPickMenuEvent.reasonKey
                            )
                            // The cast above requires the target to be a CommentReplyFragment. The
                            // sheet closes only after the reason key is delivered.
                            dismiss()
                        }
                    }
                }
            }
        }
        return binding.root
    }

}

/*
 * Shows a bottom sheet for picking a comment and turns app-wide bus events into actions. A
 * pick-change event is passed to the target reply fragment and then closes the sheet, while a
 * close-tap event only closes it. Both listeners run in the view's lifecycle scope. API errors
 * from the view model go to the shared handler from view creation until detach.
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
import com.mellatro.model.valueobject.type.CommentActionEvent
import com.mellatro.model.valueobject.type.CommentPickChangeEventType
import com.mellatro.model.valueobject.type.CommentPickMenuCloseTapEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyFragment
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentBottomSheetCommentPickBinding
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
class CommentPickBottomSheetFragment : Hilt_CommentPickBottomSheetFragment() {

    private val viewModel: CommentPickBottomSheetViewModel by viewModels()

    @Inject lateinit var apiErrorHandler: ApiErrorHandler

    /**
     * drop(1) discards the first element that each new collection of the bus receives, so only
     * later events act on this sheet. The type filter keeps only action events.
     */
    private val commentActionEvent: Flow<CommentActionEvent> = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<CommentActionEvent>()
    private val commentPickBottomSheetCloseEventType: Flow<CommentPickMenuCloseTapEventType> = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<CommentPickMenuCloseTapEventType>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda supplies the activity only when the handler asks for it. This subscription is
        // released only in onDetach, not when the view is destroyed.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }
    }

    override fun onDetach() {
        apiErrorHandler.dispose()
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentBottomSheetCommentPickBinding>(inflater, R.layout.fragment_bottom_sheet_comment_pick, container, false)

        binding.viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection stops when the view lifecycle ends, so a recreated view starts a
            // fresh collection and again skips its first element.
            commentActionEvent.collect { commentEventType ->
                withContext(Dispatchers.Main) {
                    if (commentEventType is CommentPickChangeEventType) {
                        // The target fragment must be a CommentReplyFragment, or this cast throws.
                        // Other action event types reach this block but are ignored.
                        val target = targetFragment as CommentReplyFragment
                        target.commentPicked(commentEventType.newReasonKey, commentEventType.sourceReasonKey)
                        // The sheet is dismissed only after the target has received both reason
                        // keys.
                        dismiss()
                    }
                }
            }
        }

        // Any close-tap event dismisses the sheet, whatever its contents.
        viewLifecycleOwner.lifecycleScope.launch { commentPickBottomSheetCloseEventType.collect { withContext(Dispatchers.Main) { dismiss() } } }

        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(entity: CommentEntity, isModified: Boolean = false): CommentPickBottomSheetFragment {
            val commentPickBottomSheetFragment = CommentPickBottomSheetFragment()

            val bundle = Bundle()
            // The entity and the flag are stored under these two keys, and isModified is false
            // when omitted.
            bundle.putSerializable("commentEntity", entity)
            bundle.putBoolean("modifiedKey", isModified)
            commentPickBottomSheetFragment.arguments = bundle

            return commentPickBottomSheetFragment
        }
    }
}

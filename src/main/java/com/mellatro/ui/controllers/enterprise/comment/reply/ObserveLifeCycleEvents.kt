/*
 * Handles screen events from the fragment's replyScreenLifeCycleEvent flow, running each one on
 * the main thread. A close event asks the hosting activity to go back. A top-render event waits
 * for the next layout pass, then attaches the picker items' adapter to the top item's nested list
 * and asks the view model to scroll. The call suspends for as long as the flow keeps emitting.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import android.view.ViewTreeObserver
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.mellatro.model.valueobject.type.ReplyScreenCloseEventType
import com.mellatro.model.valueobject.type.ReplyScreenTopRenderEventType
import com.mellatro.ui.databinding.ListItemCommentReplyTopBinding
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal suspend fun CommentReplyFragment.observeLifeCycleEvents(itemViewTypeProvider: ItemViewTypeProvider) {
    this.replyScreenLifeCycleEvent.collect { event ->
        withContext(Dispatchers.Main) {
            when (event) {
                is ReplyScreenCloseEventType -> activity?.onBackPressed()
                is ReplyScreenTopRenderEventType -> {
                    // Waits for the list to be laid out so the top item's binding exists
                    binding.recyclerView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The listener removes itself first, so it runs once per top-render
                            // event rather than rebinding the adapter on every frame.
                            binding.recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                            if (binding.recyclerView.childCount > 0) {
                                // Index 0 is taken to be the top item; if that view has no binding
                                // of this type, the safe calls skip attaching the adapter.
                                val recyclerView = DataBindingUtil.findBinding<ListItemCommentReplyTopBinding>(binding.recyclerView[0])
                                recyclerView?.pickerIconRecyclerView?.adapter = RecyclerViewAdapter(
                                    event.commentReplyItemTopViewModel.commentPickerViewModels,
                                    itemViewTypeProvider
                                )
                            }
                            // The scroll still runs when the list has no children, so it does not
                            // depend on the adapter step.
                            viewModel.scrollToPosition()
                            // Returning true lets the current draw go ahead.
                            return true
                        }
                    })
                }
            }
        }
    }
}

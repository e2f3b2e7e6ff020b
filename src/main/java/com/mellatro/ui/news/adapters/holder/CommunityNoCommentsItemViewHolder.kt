/*
 * Binds the community row shown when there are no comments yet. It picks between the owner and
 * member messages by comparing the first comment's user with SelfLogic's selfId. It also wires the
 * pick button to the listener and sets the request text for community items. Binding stops early
 * if either the row's news or the constructor news is null.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.databinding.RowNewsSummaryCommunityNoCommentsBinding
import com.mellatro.logic.SelfLogic
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.RowData

class CommunityNoCommentsItemViewHolder(private val context: Context, private val binding: RowNewsSummaryCommunityNoCommentsBinding, private val selfLogic: SelfLogic, private val news: PickedNewsModel?) : RecyclerView.ViewHolder(binding.root) {

    fun bind(row: RowData, listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?) {
        val item = row.news ?: return
        val news = news ?: return

        val selfId = selfLogic.selfId
        val firstComment = news.firstComment
        val user = firstComment?.user
        // The owner message shows only when a first comment exists and its user equals selfId; a
        // missing comment or user falls through to the member message.
        if (news.firstComment != null && user != null && user == selfId) {
            binding.massageForOwner.visibility = View.VISIBLE
            binding.massageForMember.visibility = View.GONE
        } else {
            binding.massageForOwner.visibility = View.GONE
            binding.massageForMember.visibility = View.VISIBLE
        }
        // The listener is nullable, so a click does nothing when no listener was passed.
        binding.pickButton.setOnClickListener {
            listener?.onClickCommunityPick()
        }
        if (item.community != null) {
            binding.requestFirstCommentText.text = context.getString(R.string.msg_request_first_comment)
        }
    }
}

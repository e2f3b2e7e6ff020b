/*
 * Applies comment action events from a flow to the view holder of one comment row. Like and pick
 * events are ignored unless their commentUserId matches the holder's. Like events go to
 * LikeCountUpdate on the main dispatcher. Pick events first refresh the pick count on the main
 * thread. They then change the pick statistics in the holder's pickedViewDto in place, in the
 * collecting coroutine's context. Last, they redraw the most-picked reason summary and picker
 * icons on the main thread.
 */
package com.mellatro.ui.news.adapters.holder

import android.view.View
import com.mellatro.R
import com.mellatro.comm.dto.CommentPickDetailDto
import com.mellatro.comm.dto.CommentPickReasonDto
import com.mellatro.model.valueobject.type.CommentActionEvent
import com.mellatro.model.valueobject.type.CommentLikeCountChangeEventType
import com.mellatro.model.valueobject.type.CommentPickCountChangeEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CommentActionCollector(private val holder: CommentItemViewHolder) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast accepts null, and a null value matches no branch and falls to else.
        val action = value as CommentActionEvent?
        when (action) {
            is CommentLikeCountChangeEventType -> {
                // Each event carries the commenter's id, so each holder drops events meant for
                // other comments.
                if (holder.commentUserId != action.commentUserId) return
                withContext(Dispatchers.Main) {
                    LikeCountUpdate(holder, action)()
                }
            }
            is CommentPickCountChangeEventType -> {
                if (holder.commentUserId != action.commentUserId) return
                // コメントピックの数を更新.
                withContext(Dispatchers.Main) {
                    PickCountUpdate(holder, action)()
                }
                // UIで表示するコメントピックのいずれかを変更する
                // コメントピックの理由の一覧から、今回のactionに一致するものを検索
                val indexOpt = holder.pickedViewDto!!.commentPickStats?.list?.indexOfFirst { dto ->
                    dto.reason?.key == action.reasonKey
                } ?: -1
                // -1 stands for both a reason that isn't in the list and a missing stats list;
                // with a missing list, the safe-call add below does nothing.
                if (indexOpt == -1) {
                    // コメントピックの理由で今回のactionで追加したものが存在しない場合、追加する
                    val newPickDetailDto = CommentPickDetailDto(
                        reason = CommentPickReasonDto(
                            action.reasonKey,
                            "",
                            false
                        ),
                        count = 1,
                        pickers = mutableListOf(holder.userId!!)
                    )
                    // A reason not yet listed is appended with count 1, the current user as its
                    // only picker, and an empty display name.
                    holder.pickedViewDto!!.commentPickStats?.list?.add(newPickDetailDto)
                } else {
                    // コメントピックの数と、その中のユーザリストを更新
                    indexOpt.let { i ->
                        if (action.isDeleted) {
                            // コメントピック削除の場合
                            // 対象のコメントピックの数を1へらして、利用者情報を削除する
                            holder.pickedViewDto!!.commentPickStats?.list?.get(i)!!.apply {
                                // Removing a pick lowers the count by one and takes the current
                                // user's id out of the pickers.
                                this.count = count - 1
                                this.pickers.remove(holder.userId!!)
                            }
                        } else {
                            // コメントピック追加の場合
                            // コメントピック追加と同時に変更ならコメントピックの理由の数を減らす
                            if (action.sourceReasonKey != null) {
                                // Switching reason, e.g. from A (count 3) to B (count 1), arrives
                                // with sourceReasonKey A and reasonKey B; A drops to 2 and loses
                                // the user, then B rises to 2 and gains the user. If A is not in
                                // the list, only B changes.
                                val atLeastIndexOpt =
                                    holder.pickedViewDto!!.commentPickStats?.list?.indexOfFirst { dto ->
                                        dto.reason?.key == action.sourceReasonKey
                                    }
                                atLeastIndexOpt?.let { atLeastIndex ->
                                    if (atLeastIndex != -1) {
                                        // もとのコメントピックの数を一つ減らして、利用者リストを削除する
                                        holder.pickedViewDto!!.commentPickStats?.list?.get(
                                            atLeastIndex
                                        )!!.apply {
                                            this.count = count - 1
                                            this.pickers.remove(holder.userId!!)
                                        }
                                    }
                                }
                            }
                            // 対象のコメントピックの数を1ふやして、利用者情報を追加する
                            holder.pickedViewDto!!.commentPickStats?.list?.get(i)!!.apply {
                                this.count = count + 1
                                this.pickers.add(holder.userId!!)
                            }
                        }
                    }
                }
                // The leading reason is chosen by the size of its picker list, not by count. On a
                // tie, the first such entry in list order wins. An empty or missing list gives
                // null.
                val mostCommentPickedReason = holder.pickedViewDto?.commentPickStats?.list?.maxByOrNull {
                    it.pickers.size
                }
                withContext(Dispatchers.Main) {
                // A null leader, or one with zero count, hides the whole summary block.
                if (mostCommentPickedReason != null && mostCommentPickedReason.count > 0) {
                    holder.binding.otherUserIconBase.visibility = View.VISIBLE
                    val mostCommentPickReasonCount =
                        holder.context.getString(
                            R.string.comment_pick_news_summary_reason,
                            mostCommentPickedReason.count
                        )
                    val mostCommentPickReason =
                        holder.context.getString(
                            R.string.comment_pick_reason,
                            mostCommentPickedReason.reason.displayName
                        )
                    holder.binding.mostCommentPickReasonCount.text = mostCommentPickReasonCount
                    holder.binding.mostCommentPickReason.text = mostCommentPickReason
                    holder.binding.mostCommentPickReasonParts.text = holder.context.getString(
                        R.string.comment_pick_news_summary_reason_parts
                    )
                    // The click listener is bound again on each update so that it points at the
                    // current leading reason.
                    holder.binding.otherUserIconBase.setOnClickListener(ReasonClickListener(holder, mostCommentPickedReason))
                    val userCount = mostCommentPickedReason.pickers.size
                    // 利用者のアイコンを表示する.
                    val faces = holder.faces!!
                    // One icon is shown per picker, up to the number of icon views. With 3 faces
                    // and 2 pickers, faces 0 and 1 are visible and face 2 is gone. Pickers beyond
                    // the face count get no icon.
                    for (i in 0..faces.size - 1) {
                        if (i < userCount) {
                            faces[i].visibility = View.VISIBLE
                        } else {
                            faces[i].visibility = View.GONE
                        }
                    }
                } else {
                    holder.binding.otherUserIconBase.visibility = View.GONE
                }
                }
            }
            else -> {
                // 関係ないイベントは無視
            }
        }
    }
}

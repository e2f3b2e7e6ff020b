/*
 * A RecyclerView adapter that shows news comment rows followed by footer rows, and passes row taps
 * to a NewsCommentListListener. Items sit in one mutable list. getItemViewType turns each item
 * into a Type ordinal. onCreateViewHolder turns that ordinal back into a Type and inflates the
 * matching holder. onBindViewHolder derives the Type from the item again, casts the holder to
 * match, and binds it with the listener. The list is filled only through addItems, addItem and
 * clear.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.graphics.Color
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.databinding.RowNewsCommentBinding
import com.mellatro.databinding.RowNewsCommentFooterBinding
import com.mellatro.logic.SelfLogic
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import java.util.Date

class NewsCommentListAdapter(
    context: Context, private val newsCommentListListener: NewsCommentListListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Holds the rows in display order; the position passed to each adapter callback is an index
     * into this list.
     */
    private var items: MutableList<CommentItemable> = mutableListOf()

    var collapsedStatus = SparseBooleanArray()  //一時保存したコメントの開閉状況
    var collapsedHeights = SparseIntArray()  //一次保存したコメントの開閉後の高さ

    /**
     * The three onClickComment overloads differ only by their arguments: one takes the comment
     * alone, one a live movie id with the comment, and one a live movie id alone.
     */
    interface NewsCommentListListener {
        fun onClickPicker(userId: Int)
        fun onClickComment(comment: FeedCommentModel)
        fun onClickCommentMenu(comment: FeedCommentModel)
        fun onClickReadMore(newsId: Int)
        fun onClickComment(videoId: Int, comment: FeedCommentModel)
        fun onClickComment(videoId: Int)
    }

    interface CommentItemable
    /**
     * Each constant's ordinal is the integer view type given to RecyclerView, so reordering the
     * constants changes those numbers.
     */
    enum class Type {
        COMMENT {
            override fun isMine(commentSection: CommentItemable): Boolean {
                return commentSection is Comment
            }

            override fun inflate(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val context = parent.context
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = RowNewsCommentBinding.inflate(
                    inflater, parent, false
                )
                return CommentViewHolder(
                    context, binding
                )
            }
        },
        FOOTER {
            override fun isMine(commentSection: CommentItemable): Boolean {
                return commentSection is Footer
            }

            override fun inflate(parent: ViewGroup): ViewHolder {
                val binding = RowNewsCommentFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return FooterViewHolder(
                    binding
                )
            }
        };

        abstract fun isMine(commentSection: CommentItemable): Boolean
        abstract fun inflate(parent: ViewGroup): ViewHolder

        companion object {
            /**
             * Returns the ordinal of the first constant whose isMine accepts the item. For a
             * Footer, COMMENT rejects it and FOOTER accepts it, giving 1. An item that neither
             * constant accepts throws.
             */
            fun getViewType(commentSection: CommentItemable): Int {
                return values().firstOrNull { it.isMine(commentSection) }?.ordinal
                    ?: throw Exception("unknown type")
            }

            /**
             * The inverse of getViewType: 0 gives COMMENT and 1 gives FOOTER; any other number
             * throws.
             */
            fun of(viewType: Int): Type {
                return values().firstOrNull { it.ordinal == viewType }
                    ?: throw Exception("unknown type")
            }
        }
    }

    /**
     * When liveMovieId keeps its default of INVALID_ID, a tap on the row is sent as a plain news
     * comment click.
     */
    data class Comment(val comment: FeedCommentModel, val liveMovieId: Int = INVALID_ID) :
        CommentItemable

    /**
     * A tap on the footer opens the live movie's comments when liveMovieId is set; otherwise it
     * reads more of the news with newsId.
     */
    class Footer(val newsId: Int, val liveMovieId: Int = INVALID_ID, val pickerIds: List<Int>) :
        CommentItemable

    companion object {
        /**
         * Zero marks an item that has no live movie.
         */
        const val INVALID_ID = 0
    }

    class CommentViewHolder(
        private val context: Context, private val binding: RowNewsCommentBinding
    ) : ViewHolder(binding.root) {
        fun bind(
            item: Comment,
            newsCommentListListener: NewsCommentListListener,
            position: Int,
            collapsedStatus: SparseBooleanArray,
            collapsedHeights: SparseIntArray
        ) {
            // 投稿者の表示
            val attribute = SimpleUserProfileView.Attribute.Builder()
                    .displayName(item.comment.picker.displayName ?: "") //ブロックユーザの場合無しもありえる
                    .proBadge(item.comment.picker.badges.firstOrNull()?.imageUrl ?: "")
                    .publisher(item.comment.picker.displayTitle)
                    .updated(item.comment.picked ?: Date())
                    .icon(item.comment.picker.userId)
                    .build()
            // The follow state is read from the shared SelfLogic instance each time a row is
            // bound, so a rebind picks up follow changes.
            val following = SelfLogic.instance.isFollowing(item.comment.picker.userId)
            binding.newsProfile.setParams(attribute, following)
            binding.newsMenuContainer.setOnClickListener {
                newsCommentListListener.onClickCommentMenu(
                    item.comment
                )
            }

            // コメントはnullの場合あり。なしの場合はテキストを表示
            val comment = item.comment.comment
            // Both null and "" show the gray placeholder string in place of the comment text.
            if (comment.isNullOrEmpty()) {
                binding.commentBody.setTextColor(Color.parseColor("#666666"))
                binding.commentBody.text =
                    context.getString(R.string.picked_when_comment_empty)
            } else {
                binding.commentBody.setTextColor(Color.parseColor("#222222"))
                // Line breaks become spaces, so "a\nb" is shown as "a b".
                binding.commentBody.text =
                    comment.replace("\n", " ")
            }

            binding.mainContainer.setOnClickListener {
                // Any id of zero or below counts as no live movie here. For example, -5 sends
                // onClickComment(comment).
                if (item.liveMovieId <= 0) {
                    newsCommentListListener.onClickComment(item.comment)
                } else {
                    newsCommentListListener.onClickComment(item.liveMovieId, item.comment)
                }
            }
        }
    }

    class FooterViewHolder(
        private val binding: RowNewsCommentFooterBinding
    ) : ViewHolder(binding.root) {
        fun bind(item: Footer, newsCommentListListener: NewsCommentListListener) {
            binding.footerContainer.setOnClickListener {
                // Only exactly INVALID_ID counts as no live movie here. For example, -5 would call
                // onClickComment(-5).
                if (item.liveMovieId != INVALID_ID) {
                    newsCommentListListener.onClickComment(item.liveMovieId)
                } else {
                    newsCommentListListener.onClickReadMore(item.newsId)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        Type.of(viewType).inflate(viewGroup)

    /**
     * The Type is derived from the item at this position, the same way getItemViewType does it, so
     * the cast matches the holder that onCreateViewHolder built for that view type.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val string = items[position]
        when (Type.of(
            Type.getViewType(
                string
            )
        )) {
            Type.COMMENT -> (viewHolder as CommentViewHolder).bind(
                string as Comment,
                this.newsCommentListListener,
                position,
                this.collapsedStatus,
                this.collapsedHeights
            )
            Type.FOOTER -> (viewHolder as FooterViewHolder).bind(
                string as Footer,
                this.newsCommentListListener
            )
        }
    }

    override fun getItemCount(): Int = items.size
    /**
     * Throws for an item that no Type accepts.
     */
    override fun getItemViewType(position: Int): Int = Type.getViewType(items[position])

    /**
     * These methods change only the backing list; none of them calls a notify method.
     */
    fun addItems(addItems: List<CommentItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: CommentItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }
}

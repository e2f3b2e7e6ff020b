/*
 * Builds and handles the entries of the comment bottom-sheet menu. A DialogType names an ordered
 * list of Type constants, and normalize turns that list into adapter items by calling each
 * constant's inflate, which tags the item with the constant's name. When the adapter reports a
 * click, getType maps the tag back to a Type. The matching LiveData on the view model then gets a
 * value through postValue, and the fragment is dismissed. The copy, mute and report actions skip
 * both steps when viewModel.pickViewDto is null. A tag that no Type claims makes getType throw.
 */
package com.mellatro.ui.news.adapters

import com.mellatro.R
import com.mellatro.ui.R as UiR
import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.ui.news.CommentBottomSheetDialogFragment
import com.mellatro.ui.news.adapters.CommentBottomSheetContextMenuAdapter.CommentOrder
import com.mellatro.ui.news.adapters.CommentBottomSheetContextMenuAdapter.SimpleItemable
import com.mellatro.ui.news.adapters.CommentBottomSheetContextMenuAdapter.TextAndImage
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel

class CommentBottomSheetContextItems(
    private val viewModel: CommentBottomSheetContextMenuViewModel,
    private val fragment: CommentBottomSheetDialogFragment
) : CommentBottomSheetContextMenuAdapter.SimpleAdapterListener {

    /**
     * おすすめ順/投稿順を選択したタイミングで呼ばれる
     *
     * @param position 表示順
     * @param tag メニュー種別名
     */
    override fun onClickOrder(position: Int, tag: String) {
        // getType throws for a tag that no constant claims, so tags must come from items built by
        // inflate. A known Type that is not an order entry falls to the empty else branch and
        // leaves the sheet open.
        val type = Type.getType(tag)
        when (type) {
            Type.ORDER_TIME -> {
                // Time order is sent as CommentMode.ALL, the same mode that ORDER_TIME's inflate
                // treats as its own. postValue hands the value to the main thread on a later pass,
                // not during this call.
                viewModel.updateSortAction.postValue(CommentMode.ALL)
                fragment.dismiss()
            }
            Type.ORDER_RECOMMEND -> {
                viewModel.updateSortAction.postValue(CommentMode.RECOMMEND)
                fragment.dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * コメント内メニューを選択したタイミングで呼ばれる
     *
     * @param position 表示順
     * @param tag メニュー種別名
     */
    override fun onTextAndImageClick(position: Int, tag: String) {
        val type = Type.getType(tag)
        when (type) {
            Type.COPY_COMMENT -> {
                // Copy, mute and report pass along the DTO of the targeted comment. When it is
                // null, nothing is posted and the sheet stays open.
                val pickViewDto = viewModel.pickViewDto
                pickViewDto?.let {
                    viewModel.updateCopyCommentAction.postValue(it)
                    fragment.dismiss()
                }
            }
            Type.MUTE_COMMENT -> {
                val pickViewDto = viewModel.pickViewDto
                pickViewDto?.let {
                    viewModel.updateMuteAction.postValue(it)
                    fragment.dismiss()
                }
            }
            Type.REPORT -> {
                val pickViewDto = viewModel.pickViewDto
                pickViewDto?.let {
                    viewModel.updateReportAction.postValue(it)
                    fragment.dismiss()
                }
            }
            Type.EDIT_COMMENT -> {
                // Edit and remove post only Unit as a signal and carry no comment data, unlike the
                // three actions above.
                viewModel.updateEditCommentAction.postValue(Unit)
                fragment.dismiss()
            }

            Type.REMOVE_COMMENT -> {
                viewModel.updateRemoveCommentAction.postValue(Unit)
                fragment.dismiss()
            }
            Type.REMOVE_COMMUNITY_COMMENT -> {
                // Both community removal entries share one LiveData and the Boolean tells them
                // apart: true for REMOVE_COMMUNITY_COMMENT, which COMMUNITY_MY_COMMENT lists, and
                // false for REMOVE_COMMUNITY_OTHER_COMMENT, which COMMENT_REMOVE lists.
                viewModel.updateRemoveCommunityCommentAction.postValue(true)
                fragment.dismiss()
            }
            Type.REMOVE_COMMUNITY_OTHER_COMMENT -> {
                viewModel.updateRemoveCommunityCommentAction.postValue(false)
                fragment.dismiss()
            }
            Type.DELETE_NEWS -> {
                viewModel.updateDeleteNewsAction.postValue(Unit)
                fragment.dismiss()
            }
            Type.SHARE_URL -> {
                viewModel.updateShareUrlAction.postValue(Unit)
                fragment.dismiss()
            }
            Type.OPEN_BROWSER -> {
                viewModel.openBrowserAction.postValue(Unit)
                fragment.dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Each constant builds its own menu item and recognises its own tag. The tag is the constant's
     * name, so renaming a constant changes the tag that the adapter reports back.
     */
    enum class Type {
        COPY_COMMENT {
            // The text-and-image entries ignore commentMode; only the two order entries read it.
            override fun inflate(commentMode: CommentMode?): SimpleItemable =
                TextAndImage(R.string.copy_comment_footer_menu, UiR.drawable.ic_copy_svg, name)

            override fun isMine(tag: String) = tag == name
        },
        MUTE_COMMENT {
            override fun inflate(commentMode: CommentMode?): SimpleItemable =
                TextAndImage(R.string.mute_footer_menu, UiR.drawable.ic_ban_comment_svg, name)
            override fun isMine(tag: String) = tag == name
        },
        REPORT {
            override fun inflate(commentMode: CommentMode?): SimpleItemable =
                TextAndImage(R.string.report_footer_menu, UiR.drawable.ic_alert_svg, name)
            override fun isMine(tag: String) = tag == name
        },
        EDIT_COMMENT {
            override fun inflate(commentMode: CommentMode?): SimpleItemable =
                TextAndImage(UiR.string.edit_comment_footer_menu, UiR.drawable.ic_comment, name)
            override fun isMine(tag: String) = tag == name
        },
        REMOVE_COMMENT {
            override fun inflate(commentMode: CommentMode?): SimpleItemable =
                TextAndImage(R.string.remove_comment_footer_menu, UiR.drawable.ic_comment_delete, name)
            override fun isMine(tag: String) = tag == name
        },
        REMOVE_COMMUNITY_COMMENT {
            override fun inflate(commentMode: CommentMode?): SimpleItemable =
                TextAndImage(UiR.string.remove_comment_for_b_footer_menu, UiR.drawable.ic_comment_delete, name)
            override fun isMine(tag: String) = tag == name
        },
        /**
         * This entry has the same label and icon as REMOVE_COMMUNITY_COMMENT. Only the tag
         * differs, and that tag is what lets onTextAndImageClick post false instead of true.
         */
        REMOVE_COMMUNITY_OTHER_COMMENT {
            override fun inflate(commentMode: CommentMode?): SimpleItemable =
                TextAndImage(UiR.string.remove_comment_for_b_footer_menu, UiR.drawable.ic_comment_delete, name)
            override fun isMine(tag: String) = tag == name
        },
        COMMUNITY_PICK {
            override fun inflate(commentMode: CommentMode?): SimpleItemable =
                TextAndImage(R.string.posting_tab, R.drawable.ic_footer_community_post, name)
            override fun isMine(tag: String) = tag == name
        },
        DELETE_NEWS {
            override fun inflate(commentMode: CommentMode?): SimpleItemable =
                TextAndImage(R.string.remove_posting_tab, R.drawable.ic_footer_community_post, name)
            override fun isMine(tag: String) = tag == name
        },
        SHARE_URL {
            override fun inflate(commentMode: CommentMode?): SimpleItemable =
                TextAndImage(R.string.url_share, R.drawable.ic_comment_copy, name)
            override fun isMine(tag: String) = tag == name
        },
        OPEN_BROWSER {
            override fun inflate(commentMode: CommentMode?): SimpleItemable =
                TextAndImage(R.string.open_browser_footer_menu, R.drawable.ic_comment_browse, name)
            override fun isMine(tag: String) = tag == name
        },
        ORDER_RECOMMEND {
            // A null mode counts as ALL. For example, normalize(COMMENT_ORDER, null) gives
            // ORDER_RECOMMEND with false and ORDER_TIME with true, while passing RECOMMEND swaps
            // the two flags.
            override fun inflate(commentMode: CommentMode?): SimpleItemable = CommentOrder(R.string.comment_mode_recommend_order,
                (commentMode ?: CommentMode.ALL) == CommentMode.RECOMMEND, name)
            override fun isMine(tag: String) = tag == name
        },
        ORDER_TIME {
            override fun inflate(commentMode: CommentMode?): SimpleItemable = CommentOrder(R.string.comment_mode_time_order,
                (commentMode ?: CommentMode.ALL) == CommentMode.ALL, name)
            override fun isMine(tag: String) = tag == name
        };

        abstract fun inflate(commentMode: CommentMode?): SimpleItemable
        abstract fun isMine(tag: String): Boolean

        companion object {
            /**
             * Looks a constant up by its position in declaration order, so reordering the
             * constants changes what an ordinal returns. Any ordinal outside 0..12 throws.
             */
            fun of(ordinal: Int): Type {
                return values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }
            fun getType(tag: String): Type {
                // Scans the constants and asks each one isMine. Because every isMine compares the
                // tag with the constant's own name, this works like valueOf but throws a plain
                // Exception.
                return values().find { it.isMine(tag) } ?: throw Exception("unknown type")
            }
        }
    }

    /**
     * typeList sets the order of the items that normalize returns. The lists are mutable and
     * belong to the enum constant, so a change to one alters that menu for every caller.
     * COMMUNITY_REMOVE_SHARE and COMMUNITY_SHARE_ALL hold the same three entries, as do the
     * OPEN_BROWSER and COMMUNITY_SHARE pair with two.
     */
    enum class DialogType(val typeList: MutableList<Type>) {
        COMMENT(mutableListOf(
            Type.COPY_COMMENT,
            Type.MUTE_COMMENT,
            Type.REPORT
        )),
        COMMENT_REMOVE(mutableListOf(
            Type.COPY_COMMENT,
            Type.MUTE_COMMENT,
            Type.REPORT,
            Type.REMOVE_COMMUNITY_OTHER_COMMENT
        )),
        COMMENT_TMP_USER_NO_REPORT(mutableListOf(
            Type.COPY_COMMENT,
            Type.MUTE_COMMENT
        )),
        COMMENT_ORDER(mutableListOf(
            Type.ORDER_RECOMMEND,
            Type.ORDER_TIME
        )),
        MY_COMMENT(mutableListOf(
            Type.EDIT_COMMENT,
            Type.REMOVE_COMMENT
        )),
        COMMUNITY_MY_COMMENT(mutableListOf(
            Type.EDIT_COMMENT,
            Type.REMOVE_COMMUNITY_COMMENT
        )),
        COMMUNITY_SHARE(mutableListOf(
            Type.OPEN_BROWSER,
            Type.SHARE_URL
        )),
        COMMUNITY_REMOVE_SHARE(mutableListOf(
            Type.DELETE_NEWS,
            Type.OPEN_BROWSER,
            Type.SHARE_URL
        )),
        COMMUNITY_SHARE_ALL(mutableListOf(
            Type.DELETE_NEWS,
            Type.OPEN_BROWSER,
            Type.SHARE_URL
        )),
        COMMUNITY_MOVIE_REMOVE_SHARE(mutableListOf(
            Type.DELETE_NEWS,
            Type.SHARE_URL
        )),
        SHARE(mutableListOf(
            Type.SHARE_URL
        )),
        OPEN_BROWSER(mutableListOf(
            Type.OPEN_BROWSER,
            Type.SHARE_URL
        ))
    }

    companion object {
        @JvmStatic
        fun normalize(dialogType: DialogType, commentMode: CommentMode? = null): ArrayList<CommentBottomSheetContextMenuAdapter.SimpleItemable> {
            return arrayListOf<CommentBottomSheetContextMenuAdapter.SimpleItemable>().apply {
                dialogType.typeList.forEach { type ->
                    add(type.inflate(commentMode))
                }
            }
        }
    }
}

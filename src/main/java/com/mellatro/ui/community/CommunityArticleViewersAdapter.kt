/*
 * Backs the viewers list with two row kinds: user rows and a trailing progress footer. Each row
 * maps to a ViewType object whose typeId is what RecyclerView stores, and onCreateViewHolder and
 * onBindViewHolder turn that id back into the object to inflate or bind. addAll appends a page and
 * puts the footer back after it; binding that footer calls onShowProgressFooter, so reaching the
 * end requests the next page. An empty page leaves no footer, which stops further requests.
 */
package com.mellatro.ui.community

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.extensions.inflate
import com.mellatro.logic.UserIconLogic
import com.mellatro.model.UserModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.message.FollowAt
import com.mellatro.view.widget.MoviePickFollowButton

class CommunityArticleViewersAdapter(
    private val context: Context,
    private val items: MutableList<CommunityArticleViewersRow>,
    private val onClickMemberRow: (UserModel) -> Unit,
    private val onShowProgressFooter: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Marker for anything the list can hold; only UserModel and ProgressFooter are mapped to a
     * view type.
     */
    interface CommunityArticleViewersRow

    /**
     * typeId values must be unique, since getTypeFromId returns the first object whose id matches.
     */
    sealed class ViewType(val typeId: Int) {
        object ArticleViewerUserRow : ViewType(1) {
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return MemberViewHolder(parent.inflate(R.layout.row_community_article_viewers))
            }

            /**
             * Fills one user row and routes a tap anywhere on the row's parent layout to
             * onClickMemberRow with that user.
             */
            fun bind(
                context: Context,
                viewHolder: MemberViewHolder,
                userModel: UserModel,
                onClickMemberRow: (UserModel) -> Unit
            ) {
                // アイコン
                val imageUrl = UserIconLogic.convertUserIconUrl(true, userModel.user, true, userModel.image ?: "")
                val requestOptions = ImageUtils.getInstance().generateHeaders(imageUrl)
                BindingConversions.bindImageUrl(viewHolder.face, imageUrl, true, headers = requestOptions)
                Logger.v("画像表示")

                // ユーザー名
                viewHolder.name.text = userModel.displayName

                // 情報
                viewHolder.info.text = userModel.displayTitle

                // フォローボタン
                viewHolder.followButton.setUser(userModel, FollowAt.RECOMMEND)

                viewHolder.rowParentLayout.setOnClickListener {
                    onClickMemberRow(userModel)
                }
            }
        }

        object Footer : ViewType(2) {
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return FooterViewHolder(
                    parent.inflate(
                        R.layout.row_community_article_viewers_progress_footer
                    )
                )
            }
        }

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * Any other row type throws, so every item added to the list must be a UserModel or a
             * ProgressFooter.
             */
            fun getType(memberRow: CommunityArticleViewersRow): ViewType {
                return when (memberRow) {
                    is UserModel -> {
                        ArticleViewerUserRow
                    }
                    is ProgressFooter -> {
                        Footer
                    }
                    else -> {
                        throw Exception("unknown type")
                    }
                }
            }

            fun getTypeFromId(typeId: Int): ViewType {
                // Scans the sealed subclasses through reflection and takes their object instances;
                // for example 2 yields Footer, and an id that no object has throws.
                ViewType::class.sealedSubclasses.forEach {
                    val viewType = it.objectInstance
                    if (viewType != null && viewType.typeId == typeId) {
                        return viewType
                    }
                }
                throw Exception("unknown typeId : $typeId")
            }
        }
    }

    class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, so binding a recycled row does no further searches.
         */
        val face: ImageView = itemView.findViewById<ImageView>(R.id.face)
        val name: TextView = itemView.findViewById<TextView>(R.id.name)
        val info: TextView = itemView.findViewById<TextView>(R.id.title)
        val followButton: MoviePickFollowButton = itemView.findViewById<MoviePickFollowButton>(R.id.followButton)
        val rowParentLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.rowParentLayout)
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemViewType(position: Int): Int {
        return ViewType.getType(items[position]).typeId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewType.getTypeFromId(viewType).inflate(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val viewType = ViewType.getTypeFromId(getItemViewType(position))) {
            is ViewType.ArticleViewerUserRow -> {
                viewType.bind(
                    context,
                    holder as MemberViewHolder,
                    items[position] as UserModel,
                    onClickMemberRow
                )
            }
            is ViewType.Footer -> {
                // Nothing is drawn for the footer; binding it is the signal to load more, and it
                // fires again whenever the footer is rebound.
                onShowProgressFooter()
            }
        }
    }

    fun addAll(communityMemberDtoList: List<CommunityArticleViewersRow>) {
        // The old footer goes first so it never sits between pages; for example 20 rows plus a
        // footer and a page of 20 give 40 rows and one footer.
        removeFooter()
        if (communityMemberDtoList.isNotEmpty()) {
            items.addAll(communityMemberDtoList)
            // Footer
            items.add(ProgressFooter())
        }

        notifyDataSetChanged()
    }

    fun removeFooter() {
        // Removes every footer in the list, not just the last row.
        items.removeAll { it is ProgressFooter }

        notifyDataSetChanged()
    }

    class ProgressFooter : CommunityArticleViewersRow
}

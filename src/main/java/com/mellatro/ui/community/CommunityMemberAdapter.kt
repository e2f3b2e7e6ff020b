/*
 * Feeds a RecyclerView with a community's member rows followed by a progress footer used for
 * paging. Each entry in items is either a CommunityMemberDto or a ProgressFooter. ViewType maps an
 * entry to an integer type id and back, inflates the matching holder, and binds member data. When
 * the footer is bound, onShowProgressFooter fires so the owner can fetch more members and pass
 * them to addAll, which moves the footer to the new end; removeFooter drops it.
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
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.logic.UserIconLogic
import com.mellatro.model.CommunityRole
import com.mellatro.model.UserModel
import com.mellatro.model.cmp.CommunityMemberDto
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.message.FollowAt
import com.mellatro.view.widget.MoviePickFollowButton

/**
 * コミュニティの全てのユーザー用アダプター
 */
class CommunityMemberAdapter(
        private val context: Context,
        private val items: MutableList<CommunityMemberRow>,
        private val onClickMemberRow: (UserModel) -> Unit,
        private val onShowProgressFooter: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Marker for anything placed in items; getType accepts only CommunityMemberDto and
     * ProgressFooter and throws for any other implementation.
     */
    interface CommunityMemberRow

    /**
     * Stateless placeholder row; after addAll exactly one of these sits at the end of the list.
     */
    class ProgressFooter : CommunityMemberRow

    /**
     * Each subclass is an object carrying a fixed type id, which lets getTypeFromId find it by
     * scanning the sealed subclasses.
     */
    sealed class ViewType(val typeId: Int) {
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            fun getType(memberRow: CommunityMemberRow): ViewType {
                return when (memberRow) {
                    is CommunityMemberDto -> MemberRow
                    is ProgressFooter -> Footer
                    else -> throw Exception("unknown type")
                }
            }

            /**
             * Collects the object instances of the sealed subclasses and picks the one with a
             * matching id, so typeId 2 yields Footer; an id with no match throws.
             */
            fun getTypeFromId(typeId: Int): ViewType {
                return ViewType::class.sealedSubclasses.mapNotNull { it.objectInstance }.find {
                    it.typeId == typeId
                } ?: throw Exception("unknown typeId : $typeId")
            }
        }

        object MemberRow : ViewType(1) {
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return MemberViewHolder(parent.inflate(R.layout.row_community_member))
            }

            fun bind(context: Context,
                     viewHolder: MemberViewHolder,
                     item: CommunityMemberDto,
                     onClickMemberRow: (UserModel) -> Unit) {
                val user = item.user
                // A null image is passed on as an empty string, and the resulting URL also feeds
                // the request headers for the image load.
                val imageUrl = UserIconLogic.convertUserIconUrl(true, user.user, true, user.image ?: "")
                val headers = ImageUtils.getInstance().generateHeaders(imageUrl)
                BindingConversions.bindImageUrl(viewHolder.face, imageUrl,true, headers = headers)

                Logger.v("画像表示")
                viewHolder.name.text = user.displayName
                viewHolder.info.text = user.displayTitle

                // The three admin-type roles show a label and GUEST hides it; any other role
                // leaves rollText's visibility and text as the holder last had them.
                when (item.role) {
                    CommunityRole.SYSTEM_ADMIN -> {
                        viewHolder.rollText.show()
                        viewHolder.rollText.text = context.getString(R.string.community_member_roll_system_admin)
                    }
                    CommunityRole.ADMIN -> {
                        viewHolder.rollText.show()
                        viewHolder.rollText.text = context.getString(R.string.community_member_roll_admin)
                    }
                    CommunityRole.MODERATOR -> {
                        viewHolder.rollText.show()
                        viewHolder.rollText.text = context.getString(R.string.community_member_roll_moderator)
                    }
                    CommunityRole.GUEST -> {
                        viewHolder.rollText.gone()
                    }
                    else -> {
                    }
                }

                // フォローボタンを表示
                viewHolder.followButton.setUser(user, FollowAt.RECOMMEND)
                // 押した時のイベントを設定
                viewHolder.rowParentLayout.setOnClickListener {
                    // Hands the row's user to the owner rather than the member DTO.
                    onClickMemberRow.invoke(user)
                }
            }
        }

        object Footer : ViewType(2) {
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return FooterViewHolder(parent.inflate(R.layout.row_community_member_progress_footer))
            }
        }
    }

    class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val face: ImageView = itemView.findViewById(R.id.face)
        val name: TextView = itemView.findViewById(R.id.name)
        val info: TextView = itemView.findViewById(R.id.title)
        val rollText: TextView = itemView.findViewById(R.id.rollText)
        val followButton: MoviePickFollowButton = itemView.findViewById(R.id.followButton)
        val rowParentLayout: LinearLayout = itemView.findViewById(R.id.rowParentLayout)
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Type ids come from ViewType, so onCreateViewHolder and onBindViewHolder can map them back to
     * the same object.
     */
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
        val viewType = ViewType.getTypeFromId(getItemViewType(position))
        when (viewType) {
            is ViewType.MemberRow -> {
                viewType.bind(
                        context,
                        holder as MemberViewHolder,
                        items[position] as CommunityMemberDto,
                        onClickMemberRow
                )
            }
            is ViewType.Footer -> {
                // The paging trigger runs on every bind of the footer, including rebinds after
                // notifyDataSetChanged, so it can fire more than once per page.
                onShowProgressFooter.invoke()
            }
        }
    }

    /**
     * リストに追加
     */
    fun addAll(communityMemberDtoList: List<CommunityMemberDto>) {
        // Removing the old footer first leaves a single footer after the appended members; items
        // is the list passed to the constructor, so the caller's list changes too.
        removeFooter()
        items.addAll(communityMemberDtoList)
        items.add(ProgressFooter())
        notifyDataSetChanged()
    }

    fun removeFooter() {
        // Removes every footer, not only the last one, then refreshes the whole list.
        items.removeAll { it is ProgressFooter }
        notifyDataSetChanged()
    }
}

/*
 * Shows a ranked list of community members. Each row's rank is its list position plus one, so the
 * list must already be in rank order. onCreateViewHolder inflates one row layout. onBindViewHolder
 * hands the item and its rank to the holder's bind, which fills in the icon, the name, the title,
 * the follow button and the badge, and sends row taps to the callback given to the constructor.
 * The item list is fixed when the adapter is built, and nothing here changes it.
 */
package com.mellatro.ui.community

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.extensions.inflate
import com.mellatro.logic.UserIconLogic
import com.mellatro.model.CommunityMemberRankingEntryDto
import com.mellatro.model.UserModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.message.FollowAt
import kotlinx.android.synthetic.main.row_community_user_attribute_ranking.view.*

/**
 * ユーザ属性系トップアカウントアダプタ
 */
class CommunityMemberAttributeRankingAdapter(
    private val context: Context,
    private val items: List<CommunityMemberRankingEntryDto>,
    private val onClickAttributeRankingMemberRow: (UserModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Inner class, so bind can reach the adapter's click callback.
    private inner class MemberRankingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(context: Context, item: CommunityMemberRankingEntryDto, ranking: Int) {
            val user = item.member.user

            // A null image is passed as an empty string, so the conversion always gets a non-null
            // value.
            val iconUrl =
                UserIconLogic.convertUserIconUrl(true, user.user, true, user.image ?: "")
            // Headers are built from the same converted URL and passed with it to the image
            // binding.
            val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            BindingConversions.bindImageUrl(
                itemView.face,
                iconUrl,
                true,
                headers = headers
            )
            Logger.v("画像表示")

            itemView.name.text = user.displayName
            itemView.title.text = user.displayTitle
            itemView.followButton.setUser(user, FollowAt.RECOMMEND)
            itemView.attributeRankingBadge.text = ranking.toString()

            // Holders are recycled, so every branch sets both the badge background and the text
            // color. Otherwise a row that showed gold for rank 1 could keep that look when reused
            // for rank 5. Example: rank 2 gets silver with white text, and rank 4 gets the normal
            // badge with dark text.
            when (ranking) {
                1 -> {
                    itemView.attributeRankingBadge.background =
                        ContextCompat.getDrawable(context, R.drawable.community_ranking_badge_gold)
                    itemView.attributeRankingBadge.setTextColor(
                        ContextCompat.getColor(context, R.color.White)
                    )
                }
                2 -> {
                    itemView.attributeRankingBadge.background =
                        ContextCompat.getDrawable(context, R.drawable.community_ranking_badge_silver)
                    itemView.attributeRankingBadge.setTextColor(
                        ContextCompat.getColor(context, R.color.White)
                    )
                }
                3 -> {
                    itemView.attributeRankingBadge.background =
                        ContextCompat.getDrawable(context, R.drawable.community_ranking_badge_bronze)
                    itemView.attributeRankingBadge.setTextColor(
                        ContextCompat.getColor(context, R.color.White)
                    )
                }
                else -> {
                    itemView.attributeRankingBadge.background =
                        ContextCompat.getDrawable(context, R.drawable.community_ranking_badge_normal)
                    itemView.attributeRankingBadge.setTextColor(
                        ContextCompat.getColor(context, R.color.BLACK_TEXT)
                    )
                }
            }

            // The listener is set again on every bind and captures this row's user, so a recycled
            // row never opens the user it showed before.
            itemView.parentLayout.setOnClickListener {
                onClickAttributeRankingMemberRow(user)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MemberRankingViewHolder(parent.inflate(R.layout.row_community_user_attribute_ranking))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // The cast holds because onCreateViewHolder only creates MemberRankingViewHolder. The rank
    // comes from the position, not from the DTO: position 0 shows "1" with a gold badge.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MemberRankingViewHolder).bind(
            context = context,
            item = items[position],
            ranking = position + 1
        )
    }
}

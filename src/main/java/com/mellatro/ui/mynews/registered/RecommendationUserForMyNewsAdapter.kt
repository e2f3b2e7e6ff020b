/*
 * A RecyclerView adapter that shows recommended users from HighLightRecommendUserDto. Every row is
 * of the USER type. The row list is filled once at construction. Each row then inflates the
 * recommended-user layout and is bound with an icon, name, title, follower count, badges and a
 * follow button. Tapping a row opens the user screen. The view type is the row type's ordinal, so
 * getItemViewType and onCreateViewHolder must agree on it.
 */
package com.mellatro.ui.mynews.registered

import android.content.Context
import android.util.AndroidRuntimeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.constants.UserFrom
import com.mellatro.model.HighLightRecommendUserDto
import com.mellatro.model.HighLightUserDto
import com.mellatro.util.ImageUtils
import com.mellatro.util.ViewUtils
import com.mellatro.util.message.FollowAt
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.adapter.mynews.RecommendationsForMyNewsRow
import com.mellatro.view.widget.BadgeView
import com.mellatro.view.widget.GrayFrameFollowButton

/**
 *
 * レコメンドユーザーAdapter(MyNews用カスタム)
 */
class RecommendationUserForMyNewsAdapter(
        private val context: Context,
        dto: HighLightRecommendUserDto
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds one row for each entry of dto.items, in order. Only initList writes to it.
     */
    private val rowList: ArrayList<RecommendationsForMyNewsRow<*>> = ArrayList()

    class RecommendedUserViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var baseContainer: RelativeLayout = itemView.findViewById(R.id.base_container)
        var face: ImageView = itemView.findViewById(R.id.face)
        var name: TextView = itemView.findViewById(R.id.name)
        var following: TextView = itemView.findViewById(R.id.following)
        var followButton: GrayFrameFollowButton = itemView.findViewById(R.id.follow)
        var badgeView: BadgeView = itemView.findViewById(R.id.badge_view)
        var title: TextView = itemView.findViewById(R.id.title)
    }

    init {
        initList(dto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // USER is the only type with a layout, so any other ordinal reaches the throw below.
            RecommendationsForMyNewsRow.RowType.USER.ordinal -> {
                val view = inflater.inflate(R.layout.row_mynews_recommended_user, parent, false)
                return RecommendedUserViewHolder(view)
            }
        }
        throw AndroidRuntimeException("Unknown view type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rowList[position]
        when (holder) {
            is RecommendedUserViewHolder -> initUserView(holder, row)
            else -> throw AndroidRuntimeException("Unknown holder")
        }
    }

    override fun getItemCount(): Int {
        return rowList.size
    }

    override fun getItemViewType(position: Int): Int {
        val row = rowList[position]
        return row.rowType.ordinal
    }

    private fun initUserView(holder: RecommendedUserViewHolder, row: RecommendationsForMyNewsRow<*>) {
        // Assumes each row's payload is a HighLightUserDto. The !! on value and followers throws
        // if either is null.
        val dto = row.row as HighLightUserDto

        ImageUtils.getInstance().loadRoundedUserIcon(holder.face, dto.value!!.user)
        holder.name.text = dto.value!!.displayName
        holder.title.text = dto.value!!.displayTitle
        holder.following.text = ViewUtils.getNormalizeText(context, dto.value!!.followers!!)

        // Holders are recycled, so badge views from a previously bound user must be cleared before
        // new ones are set.
        holder.badgeView.removeAllViews()

        val badges = dto.value!!.badges
        // Visibility is set in both branches because a reused holder keeps its previous state.
        if (!badges.isEmpty()) {
            holder.badgeView.visibility = View.VISIBLE
            holder.badgeView.setBadges(badges)
        } else {
            holder.badgeView.visibility = View.GONE
        }

        holder.followButton.setUser(dto.value!!.user, true, FollowAt.MY_NEWS)

        // Rebinding replaces this listener, so a tap always opens the user currently bound to the
        // holder.
        holder.baseContainer.setOnClickListener {
            UserActivity.start(context, dto.value!!.user, UserFrom.RECOMMENDATION.name)
        }
    }

    private fun initList(dto: HighLightRecommendUserDto) {
        var count = 0

        // The !! throws if items is null. Count always equals the current list size, so add(count,
        // …) appends: three items become rows at 0, 1 and 2, in their original order.
        for (value in dto.items!!) {
            rowList.add(count, RecommendationsForMyNewsRow(RecommendationsForMyNewsRow.RowType.USER, value))
            count++
        }

        notifyDataSetChanged()
    }

}

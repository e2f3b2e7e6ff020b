/*
 * Binds an AccountSummary into an inflated account header: badges, icon, name, title, follow
 * counts and follow button, career rows, and a horizontal strip of managing-topic cards. Callers
 * drive everything through layout, which hands off to setCareer for the work and academic rows and
 * to setTopics for the card list and its page control. Each call to layout clears the badge and
 * career containers before filling them, so the same view can be bound again with a new summary.
 * Taps are forwarded to the optional callbacks passed in, and a null callback makes the matching
 * tap do nothing.
 */
package com.mellatro.account.view

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.mellatro.R
import com.mellatro.account.data.AccountSummary
import com.mellatro.account.data.CareerType
import com.mellatro.app.MellaTroApplication
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewAccountSummaryBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserIconLogic
import com.mellatro.model.ProfileModel
import com.mellatro.model.UserModel
import com.mellatro.model.UserSummary
import com.mellatro.model.entity.topic.TopicEntity
import com.mellatro.tracking.action.impl.MypicksViewTapManagingTopic
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.message.FollowAt
import com.mellatro.view.activity.user.UserConnectionsActivity
import org.apache.commons.lang3.StringUtils
import java.util.Locale

class SummaryView(context: Context) : LinearLayout(context) {

    /**
     * Inflated and attached to this layout at construction, so every child view exists before
     * layout is first called; the params make the header fill the parent's width and wrap its
     * content height.
     */
    private val binding = ViewAccountSummaryBinding.inflate(LayoutInflater.from(context), this, true).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Fills every child view from accountSummary in one pass; isTemporaryFollow goes to the follow
     * button, and connectionCallback receives FOLLOW or FOLLOWER depending on which count is
     * tapped.
     */
    fun layout(
            isTemporaryFollow: Boolean,
            accountSummary: AccountSummary,
            connectionCallback: ((UserConnectionsActivity.Tab) -> Unit)?,
            editBtnCallback: (() -> Unit)? = null,
            editImgIconCallback: (() -> Unit)? = null,
            footerMenuCallback: (() -> Unit)? = null) {

        // user
        val userSummary: UserSummary = accountSummary.userSummary

        // badge
        binding.badge.removeAllViews()
        // Hidden when there are no badges, so an empty badge row takes no space.
        if (userSummary.badges.isEmpty()) {
            binding.badge.gone()
        } else {
            binding.badge.show()
            binding.badge.setBadges(userSummary.badges)
        }

        // The enterprise flag comes from the signed-in user held by SelfLogic, not from the user
        // being shown, and it feeds the icon URL conversion.
        val isUserEnterprise = UserModel.convertFromUserEntity(SelfLogic.instance.self).isEnterpriseUser
        val userIconUrl = UserIconLogic.convertUserIconUrl(isUserEnterprise, userSummary.user, true, userSummary.image.orEmpty())
        // header
        val myHeaders = ImageUtils.getInstance().generateHeaders(userIconUrl)
        // The headers built for this URL are passed along with it, so the image request carries
        // them.
        BindingConversions.bindImageUrl(binding.userIcon, userIconUrl, true, headers = myHeaders)
        Logger.v("画像表示")

        // user name
        binding.username.text = userSummary.name

        // title
        if (StringUtils.isEmpty(userSummary.displayTitle)) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = userSummary.displayTitle
        }

        // follow
        binding.followingCount.text = String.format(Locale.US, "%,d", userSummary.following) // ユーザーフォロー数
        // Both counts are grouped with Locale.US separators whatever the device locale, so 12345
        // shows as "12,345".
        binding.followerCount.text = String.format(Locale.US, "%,d", userSummary.follower)
        binding.following.setOnClickListener { connectionCallback?.invoke(UserConnectionsActivity.Tab.FOLLOW) }
        binding.follower.setOnClickListener { connectionCallback?.invoke(UserConnectionsActivity.Tab.FOLLOWER) }
        // Shown by default on each bind, so a view rebound from the own profile to another user's
        // gets the button back; the own-profile branch below hides it again.
        binding.followBtn.visibility = VISIBLE
        binding.followBtn.setUserSummary(userSummary, FollowAt.USER_PAGE, isTemporaryFollow)

        // On the viewer's own profile the edit button and icon tap lead to the edit callbacks and
        // the follow button is hidden.
        if (userSummary.isMySelf) {
            binding.editBtn.show()
            binding.editBtn.setOnClickListener { editBtnCallback?.invoke() }
            binding.userIcon.setOnClickListener { editImgIconCallback?.invoke() }
            binding.followBtn.visibility = GONE
        } else {
            binding.editBtn.gone()
            binding.editBtn.setOnClickListener(null)
            binding.userIcon.setOnClickListener(null)
            // setOnClickListener, even with null, marks a view clickable, so clickability is
            // turned off explicitly to keep the icon from taking taps.
            binding.userIcon.isClickable = false
        }

        // career
        accountSummary.profile?.let { setCareer(it) }

        // edit
        if (userSummary.isMySelf) {
            binding.editBtn.show()
            binding.editBtn.setOnClickListener { editBtnCallback?.invoke() }
        }

        // 担当トピック
        if (accountSummary.managingTopics.isNotEmpty()) {
            // The topic section's visibility follows whether the summary has any managing topics.
            binding.managingTopicComponent.show()
            setTopics(accountSummary.managingTopics)
        } else {
            binding.managingTopicComponent.gone()
        }
        setTopics(accountSummary.managingTopics)

        // footer menu
        binding.footerMenu.setOnClickListener { footerMenuCallback?.invoke() }
    }

    /**
     * Rebuilds the career rows: removes the old ones, then adds at most two work rows followed by
     * at most one academic row, each with an 8dp bottom margin.
     */
    private fun setCareer(profile: ProfileModel) {
        binding.careerContainer.removeAllViews()
        // add work history
        val workHistories = profile.workHistories.take(2)
        val academicHistories = profile.academicHistories.take(1)

        for (model in workHistories.withIndex()) {
            val row = CareerRow(context)
            // The first work entry is shown as-is and the second is wrapped in the previous-work
            // string resource; with three work histories only the first two appear.
            if(model.index == 0){
                row.layout(CareerType.WORK, model.value.displayValue())
            }else{
                row.layout(CareerType.WORK, context.getString(R.string.summary_view_previous_work, model.value.displayValue()))
            }

            binding.careerContainer.addView(row)
            // addView gave the row default params from careerContainer, so this cast holds only
            // while that container is a LinearLayout; the params are written back so the new
            // margin takes effect.
            val params = row.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = PixelCalculator.dpToPixel(8)
            row.layoutParams = params
        }
        // add academic
        for (model in academicHistories) {
            val row = CareerRow(context)
            // The academic entry is wrapped in the graduate string resource.
            row.layout(CareerType.ACADEMIC, context.getString(R.string.summary_view_graduate_univ, model.displayValue()))

            binding.careerContainer.addView(row)
            val params = row.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = PixelCalculator.dpToPixel(8)
            row.layoutParams = params
        }
    }
    /**
     * Builds the topic cards for the horizontal RecyclerView; an empty list returns at once,
     * leaving the current adapter, padding and page control as they were.
     */
    private fun setTopics(managingTopics: List<TopicEntity>) {
        if (managingTopics.isEmpty()) {
            return
        }
        binding.topicHorizontalRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        binding.topicHorizontalRecyclerView.setHasFixedSize(true)
        val adapter: ObservableList<CollectionItemViewModel> = ObservableArrayList()
        // Each card's tap sends an analytics log with the topic's nameId and its 1-based position,
        // so the first card reports 1.
        val _cards = managingTopics.mapIndexed{ idx, entity ->
            TopicNewsCardItemViewModel(entity){
                val analytics = MellaTroApplication.getInstance().analytics
                analytics.sendLog(MypicksViewTapManagingTopic(entity.nameId, idx + 1))
            }
        }
        adapter.addAll(_cards)

        val itemViewTypeProvider: ItemViewTypeProvider = object : ItemViewTypeProvider {
            // Only TopicNewsCardItemViewModel has a layout here; any other item type throws, which
            // the list built above never contains.
            override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int {
                if (modelCollectionItem is TopicNewsCardItemViewModel) {
                    return R.layout.row_item_topic_news_card
                }
                throw IllegalArgumentException()
            }
        }
        val recyclerViewAdapter = RecyclerViewAdapter(adapter, itemViewTypeProvider)
        binding.topicHorizontalRecyclerView.setAdapter(recyclerViewAdapter)
        // A single card gets 8dp side padding converted with the system display density; at
        // density 3.0 that is 24px on the left and right.
        if (_cards.size == 1) {
            var left = 8f
            var top = 0f
            var right = 8f
            var bottom = 0f
            Resources.getSystem().displayMetrics.apply {
                left *= density
                top *= density
                right *= density
                bottom *= density
            }
            binding.topicHorizontalRecyclerView.setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        }
        // ページコントロール
        if(_cards.isEmpty() || _cards.size == 1) {
            binding.topicPageControlView.gone()
        }else {
            binding.topicPageControlView.show()
            binding.topicPageControlView.attachTo(binding.topicHorizontalRecyclerView)
        }
    }
}

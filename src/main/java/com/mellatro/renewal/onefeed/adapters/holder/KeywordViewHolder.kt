/*
 * Binds one recommended keyword row: its name, its follower count, a row tap that passes the
 * keyword id and item index to the listener, and a follow button drawn from SelfLogic's following
 * state. Following goes through a FollowKeywordViewModel taken from the host AppCompatActivity, so
 * every row in that activity shares one instance. A tap sets queryId, calls toggleKeyword, then
 * observes finishAction to redraw the button from SelfLogic once the toggle reports back.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.RowInnerRecommendedKeywordBinding
import com.mellatro.extensions.activityContext
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.logic.SelfLogic
import com.mellatro.renewal.onefeed.adapters.RecommendContentsAdapter
import com.mellatro.renewal.onefeed.viewmodel.FollowKeywordViewModel
import com.mellatro.renewal.onefeed.viewmodel.FollowKeywordViewModelFactory

class KeywordViewHolder(
        private val context: Context,
        private val binding: RowInnerRecommendedKeywordBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: RecommendContentsAdapter.RecommendKeyword, recommendPickerListener: RecommendContentsAdapter.RecommendContentsListListener) {
        val keyword = item.recommend
        binding.displayName.text = keyword.name
        binding.follower.text = context.getString(R.string.follower_count, keyword.followerCount)

        binding.container.setOnNotTwiceClickListener {
            recommendPickerListener.onClickRecommendContents(keyword.id, item.index)
        }
        // Without an AppCompatActivity, bind stops here, so a recycled holder's follow button
        // keeps the text, look and click handler of the item bound before.
        val activity = context.activityContext() as? AppCompatActivity ?: return
        // ViewModelProvider returns the same instance for the same activity, which is why queryId
        // is set on every tap instead of once at bind.
        val followKeywordViewModel = ViewModelProvider(activity, FollowKeywordViewModelFactory(context)).get(FollowKeywordViewModel::class.java)
        binding.followKeywordText.text = getFollowingText(SelfLogic.getInstance().isFollowingQuery(keyword.id))
        binding.followKeywordText.setTextColor(getFollowingTextColor(SelfLogic.getInstance().isFollowingQuery(keyword.id)))
        binding.followKeywordContainer.background = getFollowingBackground(SelfLogic.getInstance().isFollowingQuery(keyword.id))
        binding.followKeywordContainer.setOnNotTwiceClickListener {
            // queryId has to be set before toggleKeyword because the shared ViewModel holds
            // whichever keyword the last tapped row wrote.
            followKeywordViewModel.queryId = keyword.id
            followKeywordViewModel.toggleKeyword()
            // removeObservers drops every observer this activity holds on finishAction, including
            // ones added by other rows, so only the most recently tapped row reacts to the next
            // result and repeated taps do not stack observers.
            followKeywordViewModel.finishAction.removeObservers(activity)
            followKeywordViewModel.finishAction.observe(activity, Observer {
                // A null result shows the error dialog; otherwise the button is redrawn by
                // re-reading SelfLogic, not from the emitted value.
                if (it == null) {
                    MellaTroApplication.getInstance().showErrorDialog(Throwable("follow error"))
                } else {
                    binding.followKeywordText.text = getFollowingText(SelfLogic.getInstance().isFollowingQuery(keyword.id))
                    binding.followKeywordText.setTextColor(getFollowingTextColor(SelfLogic.getInstance().isFollowingQuery(keyword.id)))
                    binding.followKeywordContainer.background = getFollowingBackground(SelfLogic.getInstance().isFollowingQuery(keyword.id))

                }
            })
        }
    }

    private fun getFollowingText(isFollowing: Boolean): String {
        return if (isFollowing) {
            context.getString(R.string.following)
        } else {
            context.getString(R.string.follow)
        }
    }

    private fun getFollowingBackground(isFollowing: Boolean): Drawable {
        return if (isFollowing) {
            ContextCompat.getDrawable(context, R.drawable.bg_rect_blue_fill_radius_2)!!
        } else {
            ContextCompat.getDrawable(context, R.drawable.bg_rect_blue_radius_2)!!
        }
    }

    private fun getFollowingTextColor(isFollowing: Boolean): Int {
        return if (isFollowing) {
            Color.parseColor("#ffffff")
        } else {
            Color.parseColor("#0062ff")
        }
    }
}

/*
 * Header for a news modal that shows the title, summary and an optional PR marker, and then one of
 * two blocks. One is the publisher row with a follow button. The other is a "follow to read"
 * prompt. The host sets the two click callbacks and then calls initView with the news item and the
 * reason access is blocked.
 */
package com.mellatro.ui.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewForceFollowModalHeaderBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.ui.bindImageUrl
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.FollowAt
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.widget.AbstractFollowButton

class ForceFollowAndReadModalHeaderView constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  private val binding = ViewForceFollowModalHeaderBinding.inflate(LayoutInflater.from(context), this, true)

  var onClickForceFollow: (() -> Unit)? = null
  var onClickPublisherLayoutFollow: (() -> Unit)? = null

  fun initView(newsModel: PickedNewsModel, forbiddenReason: ForbiddenReasonType?) = with(binding) {
    newsTitle.text = newsModel.title
    // A missing publisher id is checked as -1, which gives a plain not-following result.
    val isFollowing = SelfLogic.getInstance().isFollowing(newsModel.publisherId ?: -1)

    if (newsModel.sponsorName != null) {
      // A sponsor name marks the item as sponsored, so the PR label stays visible in its gray
      // style.
      prView.setGray()
    } else {
      prView.gone()
    }

    publisherTopText.text = newsModel.displayPublisherName()
    summaryText.text = newsModel.summary

    // The follow prompt appears only when all three hold: the user is not following, the reason is
    // FOLLOW, and a publisher exists. For example, following the publisher with reason FOLLOW
    // shows the publisher row instead.
    if (isFollowing || forbiddenReason != ForbiddenReasonType.FOLLOW || newsModel.publisherId == null) {
      forceFollowAndReadContainer.gone()
      followAndReadMore.gone()
      if (newsModel.publisherId != null) {
        publisherContainer.show()
        publisherIcon.bindImageUrl(UrlUtils.convertUserIconUrl(newsModel.publisherId, false, false, false))
        Logger.d("Glide4対応")
        publisher.text = newsModel.userName

        // followButton
        publisherFollowButton.setUser(
          newsModel.publisherId!!,
          true,
          FollowAt.ONE_FEED
        )
        // Only follow events reach the host; unfollowing triggers no callback.
        publisherFollowButton.setCallback(object : AbstractFollowButton.FollowCallback {
          override fun onFollow() {
            onClickPublisherLayoutFollow?.invoke()
          }

          override fun onUnFollow() {
          }
        })

        publisherIcon.setOnClickListener {
          UserActivity.start(context, newsModel.publisherId!!, FollowAt.ONE_FEED.name)
        }
        publisher.setOnClickListener {
          // Tapping the name behaves like tapping the icon, which opens the publisher's user
          // screen.
          publisherIcon.performClick()
        }
      } else {
        publisherContainer.gone()
      }
    } else {
      forceFollowAndReadContainer.show()
      followAndReadMore.show()
      followAndReadMore.setOnClickListener {
        onClickForceFollow?.invoke()
      }
      needToFollowIcon.bindImageUrl(UrlUtils.convertUserIconUrl(newsModel.publisherId, false, false, false), isCircleCrop = true)
      Logger.d("Glide4対応")

      // The prompt text puts the publisher's user name into the string resource.
      needToFollowText.text = context.resources.getString(R.string.need_to_follow_media_text_new, newsModel.userName)

      publisherContainer.gone()
    }
  }
}

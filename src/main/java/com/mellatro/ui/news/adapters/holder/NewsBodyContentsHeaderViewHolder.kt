/*
 * Binds the header row of a news body: the title, a sponsor (PR) marker, the publisher name and
 * then one of two blocks, a company job-offer block or a publisher block with icon and follow
 * button. bind reads everything from row.news. The company account takes precedence: when it is
 * present the publisher block is hidden even if publisherId is also set. Every tap is forwarded to
 * the optional listener, so with a null listener the taps do nothing, except the publisher icon,
 * which opens the user screen itself.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.common.Logger
import com.mellatro.databinding.RowNewsBodyHeaderBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.RowData
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.FollowAt
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.widget.AbstractFollowButton

class NewsBodyContentsHeaderViewHolder(
    private val context: Context,
    private val binding: RowNewsBodyHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(row: RowData, listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?) {
        // With no news the method returns before touching any view, so the views keep whatever an
        // earlier bind left in them.
        val news = row.news ?: return

        binding.newsTitle.text = news.title
        binding.newsTitle.setOnNotTwiceClickListener {
            listener?.onClickArticleTitle()
        }

        // A non-null sponsorName marks the article as sponsored; each branch sets visibility
        // explicitly because a recycled holder may still show the marker from another row.
        if (news.sponsorName != null) {
            binding.prView.show()
            binding.prView.setGray()
        } else {
            binding.prView.gone()
        }

        binding.publisherTopText.text = news.displayPublisherName()

        // Company branch: the job-offer block replaces the publisher block entirely.
        if (news.companyAccount != null) {
            binding.jobOfferContainer.show()
            binding.publisherContainer.gone()
            val companyAccount = news.companyAccount ?: return

            // The icon URL is built from the company account's user, but the name shown below
            // comes from news.userName.
            val iconUrl = UrlUtils.convertUserIconUrl(companyAccount.user, false, false, false)
            val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            binding.companyIcon.bindImageUrl(
                imageUrl = iconUrl,
                isRoundRect = true,
                glideUrlHeaders = headers
            )
            Logger.d("Glide4対応")

            binding.company.text = news.userName

            // The account captured here is the one passed to onClickJobOffer, so the handler sees
            // the account from the latest bind.
            binding.jobOfferButton.setOnClickListener {
                listener?.onClickJobOffer(companyAccount)
            }
        } else {
            binding.jobOfferContainer.gone()

            // With neither a company account nor a publisherId, both blocks end up hidden and only
            // the title, marker and publisher text remain.
            if (news.publisherId != null) {
                binding.publisherContainer.show()

                val iconUrl =
                    UrlUtils.convertUserIconUrl(news.publisherId, false, false, false)
                val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
                binding.publisherIcon.bindImageUrl(
                    imageUrl = iconUrl,
                    isRoundRect = true,
                    glideUrlHeaders = headers
                )
                Logger.v("画像表示")
                binding.publisher.text = news.userName

                // The follow button is tied to the publisher id with the ONE_FEED origin; only
                // follow events reach the listener, unfollow is not forwarded.
                binding.publisherFollowButton.setUser(
                    news.publisherId!!,
                    true, FollowAt.ONE_FEED
                )

                binding.publisherFollowButton.setCallback(object :
                    AbstractFollowButton.FollowCallback {
                    override fun onFollow() {
                        listener?.onClickPublisherLayoutFollow()
                    }

                    override fun onUnFollow() {

                    }
                })

                // Tapping the icon opens the publisher's profile with ONE_FEED as the origin name;
                // the name label below reuses this handler through performClick, so both taps take
                // one path.
                binding.publisherIcon.setOnClickListener {
                    UserActivity.start(context, news.publisherId!!, FollowAt.ONE_FEED.name)
                }
                binding.publisher.setOnClickListener {
                    binding.publisherIcon.performClick()
                }
            } else {
                binding.publisherContainer.gone()
            }
        }
    }
}

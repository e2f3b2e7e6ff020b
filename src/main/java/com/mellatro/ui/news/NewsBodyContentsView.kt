/*
 * Inflates the news header layout and fills it from a PickedNewsModel: the title, the host of the
 * article link, a sponsor marker and at most one of three publisher panels. initView picks the
 * panel in order: a job-offer panel when the news has a company account, otherwise a
 * follow-to-read panel when the reader does not follow the publisher and the forbidden reason is
 * FOLLOW, otherwise a publisher panel with a follow button when a publisher id exists. Taps are
 * passed back through the three nullable callback properties, which the host sets; while one is
 * null, its tap does nothing.
 */
package com.mellatro.ui.news

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.mellatro.R
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.model.ForbiddenReason
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.UserModel
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.FollowAt
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.widget.AbstractFollowButton
import com.mellatro.view.widget.OneFeedPickerFollowButton
import com.mellatro.view.widget.PRView

import org.apache.commons.lang3.StringUtils

class NewsBodyContentsView : ConstraintLayout {
	/**
	 * Called when the follow-to-read button is tapped; the host is expected to do the follow and
	 * reveal the article.
	 */
	var onClickForceFollow: (() -> Unit)? = null
	/**
	 * Receives the company account that initView captured when the job-offer button is tapped.
	 */
	var onClickJobOffer: ((UserModel) -> Unit)? = null
	/**
	 * Called only on a follow from the publisher panel's button; an unfollow there calls nothing.
	 */
	var onClickPublisherLayoutFollow: (() -> Unit)? = null

	/**
	 * Inflating with this view as the root attaches the layout's children directly, which every
	 * findViewById lookup in initView relies on.
	 */
	constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
		LayoutInflater.from(context).inflate(R.layout.view_news_body_contents, this)
	}

	/**
	 * Must run after inflation; each branch shows its own containers and hides the competing ones,
	 * so only one publisher panel is visible.
	 */
	fun initView(newsModel: PickedNewsModel, url: String, forbiddenReason: ForbiddenReason?) {
		val title = findViewById<TextView>(R.id.newsTitle)
		// ヘッダー
		title.text = newsModel.title
		// URLなどの表示 NPへのリンクなら非表示
		if (!UrlUtils.isNPUrl(url)) {
			// Shown only for urls that isNPUrl rejects; the text is the authority from
			// getVisibleUrl, not the full link.
			findViewById<ConstraintLayout>(R.id.iconUrlContainer).show()
			findViewById<ImageView>(R.id.commentHeader_publisher_icon).visibility = View.GONE
			findViewById<TextView>(R.id.commentHeader_news_url).text = getVisibleUrl(url)
		} else {
			findViewById<ImageView>(R.id.commentHeader_publisher_icon).visibility = View.GONE
			//画像のクリア
			findViewById<ImageView>(R.id.commentHeader_publisher_icon).setImageDrawable(null)
			findViewById<ConstraintLayout>(R.id.iconUrlContainer).gone()
		}

		// メディア
		val publisherId = newsModel.publisherId ?: -1
		// A null publisherId is checked as -1, so the follow-to-read case below is decided by its
		// own null check rather than this value.
		val following: Boolean = SelfLogic.getInstance().isFollowing(publisherId)
		if (newsModel.sponsorName != null) {
			// スポンサー付きの場合
			findViewById<PRView>(R.id.prView).setGray()
		} else {
			findViewById<PRView>(R.id.prView).gone()
		}
		findViewById<TextView>(R.id.publisherTopText).text = newsModel.displayPublisherName()
		// 1.求人
		if (newsModel.companyAccount != null) {
			// 求人
			findViewById<ConstraintLayout>(R.id.jobOfferContainer).show()
			findViewById<ConstraintLayout>(R.id.publisher_container).gone()
			findViewById<LinearLayout>(R.id.forceFollowAndReadContainer).gone()
			findViewById<Button>(R.id.follow_and_read_more).gone()
			// Gives a non-null local, so the click listener keeps the company account seen at bind
			// time.
			val companyUser = newsModel.companyAccount ?: return
			ImageUtils.getInstance().loadRoundedUserIcon(findViewById<ImageView>(R.id.companyIcon), companyUser.user)
			findViewById<TextView>(R.id.company).text = newsModel.userName
			findViewById<TextView>(R.id.jobOfferButton).setOnClickListener {
				onClickJobOffer?.invoke(companyUser)
			}
		} else {
			findViewById<ConstraintLayout>(R.id.jobOfferContainer).gone()
			// 2.フォローしないと読めない記事
			if (!following && forbiddenReason == ForbiddenReason.FOLLOW && newsModel.publisherId != null) {
				// Reached only when all three conditions hold; a missing publisher id falls
				// through to the else branch, which then hides the publisher panel as well.
				findViewById<LinearLayout>(R.id.forceFollowAndReadContainer).show()
				findViewById<Button>(R.id.follow_and_read_more).show()
				findViewById<Button>(R.id.follow_and_read_more).setOnClickListener {
					onClickForceFollow?.invoke()
				}
				ImageUtils.getInstance()
						.loadRoundedUserIcon(findViewById<ImageView>(R.id.need_to_follow_icon), newsModel.publisherId)
				findViewById<TextView>(R.id.need_to_follow_text).text = context.resources.getString(R.string.need_to_follow_media_text_new, newsModel.publisher)
				findViewById<ConstraintLayout>(R.id.publisher_container).gone()
			} else {
				findViewById<LinearLayout>(R.id.forceFollowAndReadContainer).gone()
				findViewById<Button>(R.id.follow_and_read_more).gone()
				// 3.メディア
				if (newsModel.publisherId != null) {
					findViewById<ConstraintLayout>(R.id.publisher_container).show()
					ImageUtils.getInstance().loadUserIcon(findViewById<ImageView>(R.id.publisher_icon), newsModel.publisherId)
					findViewById<TextView>(R.id.publisher).text = newsModel.userName
					// publisherId was checked non-null by the enclosing if.
					findViewById<OneFeedPickerFollowButton>(R.id.publisher_follow_button).setUser(newsModel.publisherId!!, true, FollowAt.ONE_FEED)
					findViewById<OneFeedPickerFollowButton>(R.id.publisher_follow_button).setCallback(object : AbstractFollowButton.FollowCallback {
						override fun onFollow() {
							onClickPublisherLayoutFollow?.invoke()
						}

						override fun onUnFollow() {}
					})
					findViewById<ImageView>(R.id.publisher_icon).setOnClickListener {
						UserActivity.start(context, newsModel.publisherId!!, FollowAt.ONE_FEED.name)
					}
					findViewById<TextView>(R.id.publisher).setOnClickListener {
						// Forwards the name tap to the icon, so both open the same user screen.
						findViewById<ImageView>(R.id.publisher_icon).performClick()
					}
				} else {
					findViewById<ConstraintLayout>(R.id.publisher_container).gone()
				}
			}
		}
	}

	/**
	 * Returns the encoded authority, which keeps any user info and port but drops the path and
	 * query; an empty url or one without an authority yields an empty string.
	 */
	private fun getVisibleUrl(url: String): String {
		if (StringUtils.isEmpty(url)) return ""
		val uri = Uri.parse(url)
		return uri.encodedAuthority ?: ""
	}
}

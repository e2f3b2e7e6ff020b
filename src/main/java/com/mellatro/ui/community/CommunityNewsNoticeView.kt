/*
 * Binds one community discussion into a card: the constructor picks one of two layouts from a
 * styleable flag, and applyDiscussion then fills the brand area, the community name, the
 * contributor, up to three reaction faces and the pick count. It also wires the card's button to
 * the public listener. The listener is read only when the button is tapped, so it may be assigned
 * before or after applyDiscussion. applyDiscussion can run again on the same view, and each run
 * replaces the button's click handler.
 */
package com.mellatro.ui.community

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.UserIconLogic
import com.mellatro.model.CommunityDiscussionDto
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ColorUtil
import com.mellatro.util.ImageUtils

class CommunityNewsNoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Read at tap time, not at bind time; while null, taps on the button do nothing.
     */
    var onClickViewCommunityNewsButtonListener: ((CommunityDiscussionDto) -> Unit)? = null

    /**
     * Lazy, so the lookups run only after init has inflated a layout. face1 to face3 map to
     * reactionUsers indices 0 to 2, which caps the shown reactions at three.
     */
    private val faces: List<ImageView> by lazy {
        listOf<ImageView>(
            findViewById(R.id.face1),
            findViewById(R.id.face2),
            findViewById(R.id.face3)
        )
    }

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.CommunityNewsNoticeView)
        // Index 0 is the first attribute in the CommunityNewsNoticeView styleable. It defaults to
        // false, which selects the multi-item layout, so a view built in code without attrs always
        // gets that layout.
        val isSingle = arr.getBoolean(0, false)
        arr.recycle()
        if (isSingle) {
            View.inflate(context, R.layout.view_community_news_notice_item_single, this)
        } else {
            View.inflate(context, R.layout.view_community_news_notice_item, this)
        }
    }

    /**
     * When contribution is null, the contributor image, name and like count are left untouched and
     * keep whatever an earlier bind put there.
     */
    fun applyDiscussion(discussion: CommunityDiscussionDto) {
        // The second argument is -1, which as an ARGB color int is opaque white.
        findViewById<LinearLayout>(R.id.brandImageContainer)
            .setBackgroundColor(ColorUtil.parseHex(discussion.community.brandBackgroundColor, -1))
        BindingConversions.bindImageUrl(findViewById<ImageView>(R.id.brandImage), discussion.community.brandImage)
        Logger.v("\u753b\u50cf\u8868\u793a")
        findViewById<TextView>(R.id.communityName).text = discussion.community.name
        discussion.contribution?.let {
            // Uses the same arguments as the reaction faces below; only the user id differs.
            val iconUrl = UserIconLogic.convertUserIconUrl(true, it.userId, false, "", true)
            val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            val image = findViewById<ImageView>(R.id.contributorImage)
            BindingConversions.bindImageUrl(image, iconUrl, true, headers = headers)
            Logger.v("\u753b\u50cf\u8868\u793a")
            findViewById<TextView>(R.id.contributorName).text = context.getString(
                R.string.msg_contributor_name,
                it.displayName
            )
            findViewById<TextView>(R.id.likeCount).text = it.likeCount.toString()
        }
        // Example: with 2 reaction users, face1 and face2 are shown and face3 is gone. With 5
        // reaction users, only the first three are shown.
        faces.forEachIndexed { index, imageView ->
            imageView.clear()
            if (index < discussion.reactionUsers.size) {
                imageView.show()
                discussion.reactionUsers[index].let {
                    val iconUrl = UserIconLogic.convertUserIconUrl(true, it, false, "", true)
                    BindingConversions.bindImageUrl(
                        imageView,
                        iconUrl,
                        true,
                        headers = ImageUtils.getInstance().generateHeaders(iconUrl)
                    )
                    Logger.v("\u753b\u50cf\u8868\u793a")
                }
            } else {
                imageView.gone()
            }
        }
        val count = discussion.pickCount
        findViewById<TextView>(R.id.pickCount).text = count.toString()
        // A count of 0 or 1 gives the singular unit; 2 and above give the plural.
        findViewById<TextView>(R.id.pickCountUnit).text =
            if (count <= 1) context.getString(
                R.string.pick_unit_singular_form,
            ) else context.getString(
                R.string.pick_unit_plural_form,
            )
        // The closure captures this discussion, so the last bind decides what the listener
        // receives.
        findViewById<Button>(R.id.communityNewsButton).setOnClickListener {
            onClickViewCommunityNewsButtonListener?.invoke(discussion)
        }
    }
}

/*
 * Renders one picked news item as a card showing its image, title, publisher or sponsor, first
 * comment, sponsor label, viewer faces and viewer count. setNews is the entry point: it calls the
 * private helpers in a fixed order, then wires three click callbacks that each hand back the model
 * passed to that call. Each helper sets visibility on both branches and clears images before
 * loading, so calling setNews again with another model overwrites the previous content. Placing
 * the lock icon is deferred to a one-time layout callback, because it needs the title's measured
 * height and line count.
 */
package com.mellatro.ui.community

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewCommunityNewsBinding
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserIconLogic
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils
import java.text.Normalizer
import org.apache.commons.lang3.StringUtils

class CommunityNewsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached to this layout at construction; every helper reads and writes views
     * through this one binding.
     */
    private val binding: ViewCommunityNewsBinding =
        ViewCommunityNewsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The three face slots; its size also caps how many viewers are counted as shown in the viewer
     * count text.
     */
    private val faces: List<ImageView> by lazy { listOf(binding.face1, binding.face2, binding.face3) }
    /**
     * Nullable callbacks that setNews invokes with its model on click; if one is null, that click
     * does nothing.
     */
    var onClickNewsListener: ((PickedNewsModel) -> Unit)? = null
    var onClickCommentMenuListener: ((PickedNewsModel) -> Unit)? = null
    var onClickArticleViewersListener: ((PickedNewsModel) -> Unit)? = null

    fun setNews(model: PickedNewsModel, isBigImage: Boolean) {
        loadImage(model, isBigImage)
        setTitle(model.title)
        setPublisher(model)
        setComment(model.firstComment)
        setSponsored(model)
        loadPickers(model)
        binding.baseView.setOnClickListener {
            onClickNewsListener?.invoke(model)
        }
        // The menu shows when there is no first comment or its user differs from the self id, so
        // it is hidden only for the user's own comment.
        val showCommentMenu = model.firstComment?.let {
            it.user != SelfLogic.getInstance().selfId
        } ?: true
        if (showCommentMenu) {
            binding.newsMenuContainer.show()
            binding.newsMenuContainer.setOnClickListener {
                onClickCommentMenuListener?.invoke(model)
            }
        } else {
            binding.newsMenuContainer.gone()
            binding.newsMenuContainer.setOnClickListener(null)
        }
        binding.viewersLayout.setOnClickListener {
            onClickArticleViewersListener?.invoke(model)
        }
        if (model.hideViewers) {
            binding.viewersLayout.visibility = View.GONE
        } else {
            binding.viewersLayout.visibility = View.VISIBLE
        }

        // Example: three viewers with viewerCount 5 gives plus_prefix_number formatted with 2,
        // since 3 are shown as faces; viewerCount 3, or empty viewers with any count, prints the
        // plain number.
        if (model.viewers.isEmpty() || model.viewerCount <= faces.size) {
            binding.viewerCount.text = model.viewerCount.toString()
        } else {
            binding.viewerCount.text = this.context.getString(R.string.plus_prefix_number, model.viewerCount - faces.size)
        }

        val title = Normalizer.normalize(StringUtils.trim(model.title), Normalizer.Form.NFC)
        // If the trimmed title is empty, titleView keeps the empty text already set by setTitle.
        if (title.isNotEmpty()) {
            // Paid articles get a one-character prefix before the title.
            val prefix = if (model.paid == true) { "　" } else { "" }
            val displayTitle = prefix + title

            binding.titleView.text = displayTitle
        }
        binding.lock.setNews(model)
        // Vertically align the lock icon with the first line of the title
        ViewUtils.setOnceOnGlobalLayoutListener(binding.titleView) {
            if (binding.lock == null || binding.titleView == null) {
                return@setOnceOnGlobalLayoutListener
            }
            if (binding.titleView.lineCount == 0) {
                return@setOnceOnGlobalLayoutListener
            }
            // A single line is treated as two, so the offset is taken from half the view height
            // rather than a whole line.
            val lineCount = if (binding.titleView.lineCount == 1) 2 else binding.titleView.lineCount
            // Integer arithmetic, e.g. height 120, one line (as 2), lineHeight 40: 120/2/2 - 40/2
            // = 10 pixels down.
            val amount = binding.titleView.height / lineCount / 2 - binding.titleView.lineHeight / 2
            binding.lock.translationY = amount.toFloat()
        }
    }

    private fun loadImage(model: PickedNewsModel, isBigImage: Boolean) {
        // Both image views are hidden and cleared first, so only the branch below decides what
        // shows.
        binding.bigImage.gone()
        binding.smallImageContainer.gone()
        binding.bigImage.clear()
        binding.smallImage.clear()
        if (!TextUtils.isEmpty(model.image)) {
            // Extra request headers are built only when the URL contains "api"; otherwise headers
            // stay null.
            val headers = model.image?.let {
                if (it.contains("api")) {
                    ImageUtils.getInstance().generateHeaders(model.image)
                } else null
            }
            if (isBigImage) {
                binding.bigImage.show()
                BindingConversions.bindImageUrl(
                    binding.bigImage,
                    UrlUtils.appendSizeParams(model.image, 600, 240).toString(),
                    headers = headers
                )
                Logger.v("画像表示")
            } else {
                binding.smallImageContainer.show()
                BindingConversions.bindImageUrl(
                    binding.smallImage,
                    UrlUtils.appendSizeParams(model.image, 182, 118).toString(),
                    headers = headers
                )
                Logger.v("画像表示")
            }
        } else {
            // With no image, only the big layout shows anything: an empty URL bound with the dummy
            // drawable as its error image. The small layout stays gone.
            if (isBigImage) {
                binding.bigImage.show()
                val imageDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_image_news_dummy, null)
                BindingConversions.bindImageUrl(binding.bigImage, "", priority = Priority.HIGH, error = imageDrawable)
            }
        }
        // Denied comments blank the count and hide its suffix and icon; otherwise zero shows the
        // write_comment prompt at the smaller 12sp size, and any other count shows the number at
        // 15sp.
        if (model.commentPermission == CommentPermissionType.DENY) {
            binding.commentCount.text = ""
            binding.commentCount.textSize = 15.0f
            binding.commentCountSuffix.hide()
            findViewById<View>(R.id.comment_icon).hide()
        } else {
            findViewById<View>(R.id.comment_icon).show()
            if (model.commentCount == 0) {
                binding.commentCount.text = context.getString(R.string.write_comment)
                binding.commentCount.textSize = 12.0f
                binding.commentCountSuffix.gone()
            } else {
                binding.commentCount.text = model.commentCount.toString()
                binding.commentCount.textSize = 15.0f
                binding.commentCountSuffix.show()
            }
        }
    }

    private fun setTitle(title: String?) {
        // Trimmed, then NFC-normalized so composed and decomposed characters render the same;
        // setNews recomputes this value for the paid prefix.
        val trimTitle = Normalizer.normalize(StringUtils.trim(title), Normalizer.Form.NFC)
        binding.titleView.text = trimTitle
    }

    private fun setPublisher(model: PickedNewsModel) {
        // For ads the date is hidden; the publisher line shows only the sponsor name when the
        // sponsor is the publisher, else "sponsor | publisher".
        if (model.articleAd) {
            binding.published.gone()
            if (model.publishedBySponsor()) {
                binding.publisher.text = model.sponsorName
            } else {
                binding.publisher.text = model.sponsorName + " | " + model.publisher
            }
        } else {
            binding.publisher.text = model.publisher
            binding.published.show()
            binding.published.setDate(model.published)
        }
    }

    private fun setSponsored(model: PickedNewsModel) {
        if (model.articleAd) {
            binding.prView.setGray()
            binding.prView.layoutParams.width = LayoutParams.WRAP_CONTENT
        } else {
            // A zero width collapses the sponsor label for non-ad articles.
            binding.prView.layoutParams.width = 0
        }
    }

    private fun setComment(comment: PickerCommentModel?) {
        // With no first comment the whole comment block is gone and no icon is requested.
        if (comment == null) {
            binding.commentContainer.gone()
            return
        }

        binding.commentContainer.show()
        val user = comment.user
        val picker = comment.picker
        val iconUrl = UserIconLogic.convertUserIconUrl(true, user, true, picker.image ?: "")
        BindingConversions.bindImageUrl(
            binding.commentUserIcon,
            iconUrl,
            true,
            priority = Priority.HIGH,
            headers = ImageUtils.getInstance().generateHeaders(iconUrl)
        )
        // Temporary pickers show the temporary_name string instead of their display name.
        if (picker.isTemporary()) {
            binding.commentUserName.text = context.getString(R.string.temporary_name)
        } else {
            binding.commentUserName.text = picker.displayName
        }
        binding.commentUserTitle.text = picker.displayTitle
        binding.commentUserBadges.setBadges(picker.badges)
        val userComment = this.normalizeComment(comment.comment)
        binding.userComment.text = userComment
    }

    private fun loadPickers(model: PickedNewsModel) {
        // Slot i gets viewer i while one exists; e.g. two viewers show face1 and face2 and make
        // face3 gone.
        faces.forEachIndexed { i, faceImage ->
            faceImage.clear()
            if (i < model.viewers.size) {
                faceImage.show()
                val url = UserIconLogic.convertUserIconUrl(true, model.viewers[i], false, "", true)
                BindingConversions.bindImageUrl(
                    faceImage,
                    url,
                    true,
                    headers = ImageUtils.getInstance().generateHeaders(url)
                )
                Logger.v("画像表示")
            } else {
                faceImage.gone()
            }
        }
    }

    private fun normalizeComment(comment: String?): String {
        // Null becomes an empty string, then every "\n" is removed so the comment shows as one
        // line; "\r" is left in place.
        val str = StringUtils.defaultString(comment)
        return str.replace("\n".toRegex(), "")
    }
}

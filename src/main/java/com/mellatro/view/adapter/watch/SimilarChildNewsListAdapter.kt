/*
 * Binds a RecyclerView of picked news rows, each showing the first commenter's icon, name, title,
 * badges and comment, up to five other pickers' icons, a thumbnail, a paid lock, the news title,
 * the publisher, the pick count, a sponsored label and a pick button. `init` appends models to
 * `rowList`. `onBindViewHolder` passes the row's model to `initSimilarNewsItemView`, which hands
 * each part of the row to its own helper. `onViewRecycled` cancels image loads so reused rows
 * start blank. The comment ellipsis and the lock offset are posted to the current thread's message
 * queue, so they read the views' sizes after the bind call returns rather than during it.
 */
package com.mellatro.view.adapter.watch

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.UserViewDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowSimilarNewsBinding
import com.mellatro.logic.listener.OnClickPickButtonListener
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.DisplayUtils
import com.mellatro.util.DtoUtil
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils
import com.mellatro.util.message.Locations
import com.mellatro.view.widget.BadgeView
import com.mellatro.view.widget.LockImageView
import com.mellatro.view.widget.PRView
import com.mellatro.view.widget.PassedTimeTextView
import java.text.Normalizer
import org.apache.commons.lang3.StringUtils

/**
 * The context must be a `FragmentActivity`, because `initPickButton` casts it to one for every
 * bound row and the cast throws otherwise.
 */
class SimilarChildNewsListAdapter(context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every row; it grows only through `init` and empties only through
     * `removeAllItems`.
     */
    private val rowList: MutableList<PickedNewsModel> = mutableListOf()
    private val context: Context = context
    /**
     * Row taps are forwarded here; when it is null, taps do nothing.
     */
    private var listener: OnItemClickListener? = null

    /**
     * Zero means not computed yet; `getMaxPublisherWidth` fills it once and reuses it afterwards.
     */
    private var publisherMaxWidth: Int = 0

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowSimilarNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimilarNewsItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder being created by `onCreateViewHolder`, since this
        // adapter has a single view type.
        val view = holder as SimilarNewsItemViewHolder
        val news = rowList[position]
        initSimilarNewsItemView(view, news)
    }

    /**
     * Clears pending and shown images so a reused holder does not briefly show the previous row's
     * pictures.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val view = holder as SimilarNewsItemViewHolder
        clearImageViews(view)
    }

    override fun getItemCount(): Int {
        return rowList.size
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list duplicates the rows; a
     * null or empty list changes nothing and triggers no refresh.
     */
    fun init(list: List<PickedNewsModel>?) {
        if (list != null && list.isNotEmpty()) {
            rowList.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun removeAllItems() {
        rowList.clear()
        notifyDataSetChanged()
    }

    /**
     * 画面を初期化する.
     *
     * @param holder holder
     * @param news   newsモデル
     */
    private fun initSimilarNewsItemView(holder: SimilarNewsItemViewHolder, news: PickedNewsModel) {
        val first = news.firstComment
        val pickers = news.pickers

        // With no first comment, `pick`, `user` and `userId` are all null, and the name, title,
        // badges and comment helpers fall back to their empty states.
        val pick = if (null != first) DtoUtil.commentModel(first) else null
        val user = if (null != pick) pick.user else null
        val userId = user?.id

        val iconUrl = UrlUtils.convertUserIconUrl(userId, false, false, false)
        val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
        BindingConversions.bindImageUrl(holder.icon!!, iconUrl, true, false, Priority.NORMAL, null, null, null, headers,
                null, null, null, null, null, null, false)
        Logger.d("Glide4対応")
        // ユーザ名
        initUserName(holder, user)

        // タイトル
        initUserTitle(holder, user)

        // バッジ
        initBadges(holder, user)

        // コメント
        initComment(holder, holder.baseView, pick)

        // 投稿時間
        val newsPublishTimeText = holder.newsPublishTimeText!!
        newsPublishTimeText.setDate(news.published)

        // 他のPickユーザのアイコン
        initOtherUserIcons(holder, userId, pickers)

        initNewsThumbnail(holder, news)

        // 有料ロック
        val lock = holder.lock!!
        lock.setNews(news)

        // 有料ロックの位置調整
        adjustLockPosition(holder)

        // タイトル
        val newsTitle = holder.newsTitle!!
        newsTitle.text = getNewsTitle(news)

        // Publisher
        val publisher = holder.publisher!!
        publisher.text = getPublisherName(news)

        // Pick数
        initPickCount(holder, news)

        // Runs after the publisher text is set, and it may hide the publish time shown earlier in
        // this method.
        initSponsoredLabel(holder, news)

        // Pickボタン
        initPickButton(holder, news)

        // Taps on the comment text are also routed here, through `performClick` in `initComment`.
        holder.baseView!!.setOnClickListener { listener?.onClick(news) }
    }

    private fun initUserName(holder: SimilarNewsItemViewHolder, user: UserViewDto?) {
        val name = holder.name!!
        if (null == user) {
            name.text = ""
        } else {
            name.text = user.displayName
        }
    }

    private fun initUserTitle(holder: SimilarNewsItemViewHolder, user: UserViewDto?) {
        if (user != null && !StringUtils.isEmpty(user.displayTitle)) {
            holder.title!!.visibility = View.VISIBLE
            holder.title!!.text = user.displayTitle
        } else {
            holder.title!!.visibility = View.GONE
        }
    }

    private fun initBadges(holder: SimilarNewsItemViewHolder, user: UserViewDto?) {
        // Old badges are removed first, so a reused row with a null user ends up with no badges.
        holder.badgeView!!.removeAllViews()
        user?.let {
            holder.badgeView!!.setBadges(it.badges)
        }
    }

    private fun initComment(holder: SimilarNewsItemViewHolder, baseView: View?, pick: PickViewDto?) {
        // Null or empty comments show the `picked` string in the sub-text colour instead of the
        // comment.
        if (pick != null && !StringUtils.isEmpty(pick.comment)) {
            holder.comment!!.text = normalizeComment(pick.comment)
            holder.comment!!.setTextColor(ContextCompat.getColor(context, R.color.BLACK_TEXT))
            // Without this, the comment view would consume the tap and the row listener would not
            // run.
            holder.comment!!.setOnClickListener {
                // コメントのタップはbaseViewのタップとして扱う
                baseView!!.performClick()
            }
            // ellipsize handling
            Handler().post {
                // Posted so the text view has been laid out before the multiline ellipsis is
                // computed from its max lines.
                ViewUtils.setMultilineEllipsize(holder.comment, TextViewCompat.getMaxLines(holder.comment!!), TextUtils.TruncateAt.END)
            }
        } else {
            holder.comment!!.text = context.getString(R.string.picked)
            holder.comment!!.setTextColor(ContextCompat.getColor(context, R.color.SUB_TEXT))
        }
    }

    /**
     * コメントを正規化する.
     *
     * @param comment コメント
     * @return 正規化したコメント
     */
    private fun normalizeComment(comment: String): String {
        // Only `\n` characters are removed, so "a\nb" becomes "ab". Any `\r` characters are kept.
        // An empty input returns "".
        var result = ""
        if (!StringUtils.isEmpty(comment)) {
            result = comment.replace("\n", "")
        }
        return result
    }

    /**
     * 他のPickユーザのアイコンを描画する.
     *
     * @param holder     holder
     * @param userId     ユーザID
     * @param userIdList ユーザリスト(PickしたユーザのID)
     */
    private fun initOtherUserIcons(holder: SimilarNewsItemViewHolder, userId: Int?, userIdList: MutableList<Int>) {
        userId?.let {
            // Removes the first occurrence of the commenter's id by value, not by index. For
            // example, pickers [7, 3, 9] with userId 3 become [7, 9].
            userIdList.remove(it)
        }
        val userCount = userIdList.size

        val imageViewList = holder.userIcons!!
        val imageViewCount = imageViewList.size
        // Each of the five icon views is cleared and then filled or hidden. With two remaining
        // pickers, face1 and face2 are shown and face3 to face5 are gone.
        for (i in 0 until imageViewCount) {
            val imageView = imageViewList[i]
            ImageUtils.getInstance().clear(imageView)
            if (i < userCount) {
                imageView.visibility = View.VISIBLE
                val thumbUrl = UrlUtils.convertUserIconUrl(userIdList[i], false, true, false)
                val headers = ImageUtils.getInstance().generateHeaders(thumbUrl)
                BindingConversions.bindImageUrl(imageView, thumbUrl, true, false, Priority.NORMAL, null, null, null, headers,
                        null, null, null, null, null, null, false)
                Logger.d("Glide4対応")
            } else {
                imageView.visibility = View.GONE
            }
        }

        val pickCount = holder.pickCount!!
        // The pick count's left margin is 0 when no picker icons are shown and `material_size_00`
        // otherwise. `requestLayout` makes the new margin take effect.
        if (pickCount.layoutParams is ViewGroup.MarginLayoutParams) {
            if (userCount == 0) {
                (pickCount.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
            } else {
                (pickCount.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = context.resources
                        .getDimensionPixelSize(R.dimen.material_size_00)
            }
            pickCount.requestLayout()
        }
    }

    private fun initNewsThumbnail(holder: SimilarNewsItemViewHolder, model: PickedNewsModel) {
        // ニュース画像があれば描画する
        if (StringUtils.isEmpty(model.image)) {
            holder.newsImage!!.visibility = View.GONE
        } else {
            holder.newsImage!!.visibility = View.VISIBLE
            BindingConversions.bindImageUrl(holder.newsImage!!, model.image, false, false, Priority.HIGH,
                    THUMBNAIL_CORNER_RADIUS, null, null, null, null, null, null, null, null, null, false)
            Logger.d("Glide4対応")
        }
    }

    /**
     * 有料ロックのY位置を調整する
     *
     * @param holder HoldObject
     */
    private fun adjustLockPosition(holder: SimilarNewsItemViewHolder) {
        Handler().post {
            if (holder.lock == null || holder.title == null) {
                return@post
            }

            val newsTitle = holder.newsTitle!!

            // Returning here also avoids dividing by zero below.
            if (newsTitle.lineCount == 0) {
                return@post
            }

            // 一行文のTextの高さ
            val singleLineTextHeight = newsTitle.height / newsTitle.lineCount
            // 理想LockのY位置
            val idealLockY = singleLineTextHeight / 2
            // Y位置 = 理想Y位置 - 行の高さ / 2
            val lockY = idealLockY - newsTitle.lineHeight / 2
            holder.lock!!.translationY =lockY.toFloat()
        }
    }

    private fun getPublisherName(model: PickedNewsModel): String {
        val title: String =
                // 記事広告でスポンサー以外が発行元の場合は「スポンサー名 | 発行元」を表示
                if (model.articleAd) {
                    if (!model.publishedBySponsor()) {
                        String.format("%s | %s", model.sponsorName, model.publisher)
                    } else {
                        model.publisher
                    }
                } else {
                    model.publisher
                }
        return title
    }

    private fun getNewsTitle(news: PickedNewsModel): String {
        var title: String =
                Normalizer.normalize(StringUtils.trim(news.title), Normalizer.Form.NFC)
        // `paid` must be non-null, because `!!` throws on null.
        if (news.paid!!) {
            title =
                    "　" + title // 有料を示す全角空白1つ
        }
        return title
    }

    /**
     * Pick数の描画.
     *
     * @param holder NewsItemViewHolder
     * @param news newsモデル
     */
    private fun initPickCount(holder: SimilarNewsItemViewHolder,
                              news: PickedNewsModel) {
        // `pickCount` must be non-null. Only counts above 1 use the plural unit, so both 0 and 1
        // use the singular unit.
        val pickCount = news.pickCount!!
        holder.pickCount!!.text = pickCount.toString()
        holder.pickCountUnit!!.text = context.getString(
                if (pickCount > 1)
                    R.string.pick_unit_plural_form
                else
                    R.string.pick_unit_singular_form
        )
    }

    /**
     * スポンサーラベルの描画
     *
     * @param holder ホルダー
     * @param news ニュース
     */
    private fun initSponsoredLabel(holder: SimilarNewsItemViewHolder, news: PickedNewsModel) {
        // Article ads hide the publish time, show a grey PR label and lift the publisher width
        // cap; other rows cap the publisher width.
        if (news.articleAd) {
            holder.newsPublishTimeText!!.visibility = View.GONE
            holder.prView!!.visibility = View.VISIBLE
            holder.prView!!.setGray()
            holder.publisher!!.maxWidth = Integer.MAX_VALUE
        } else {
            holder.newsPublishTimeText!!.visibility = View.VISIBLE
            holder.prView!!.visibility = View.GONE
            holder.publisher!!.maxWidth = getMaxPublisherWidth()
        }
    }

    private fun getMaxPublisherWidth(): Int {
        if (publisherMaxWidth == 0) {
            // Computed as the display width minus the `material_size_28` dimension. For a
            // 1080-pixel-wide display and a 112-pixel dimension, the cap is 968.
            publisherMaxWidth = DisplayUtils.getDisplaySize(context).x - context.resources.getDimensionPixelSize(R.dimen.material_size_28)
        }
        return publisherMaxWidth
    }

    /**
     * Pickボタンの描画.
     *
     * @param holder NewsItemViewHolder
     * @param news newsモデル
     */
    private fun initPickButton(holder: SimilarNewsItemViewHolder,
                               news: PickedNewsModel) {
        // A fresh listener is attached on every bind, passing the news model and the QUERY_NEWS
        // location name.
        holder.pickButton!!.setOnClickListener(
                OnClickPickButtonListener(
                        context as FragmentActivity,
                        news,
                        Locations.QUERY_NEWS.name,
                        true))
    }

    /**
     * 削除.
     *
     * @param holder holder
     */
    private fun clearImageViews(holder: SimilarNewsItemViewHolder) {
        // Only image views are cleared here; the lock and badges are reset on the next bind
        // instead.
        ImageUtils.getInstance().clear(holder.icon)
        ImageUtils.getInstance().clear(holder.newsImage)
        for (view in holder.userIcons!!) {
            ImageUtils.getInstance().clear(view)
        }
    }

    interface OnItemClickListener {
        fun onClick(model: PickedNewsModel)
    }

    /**
     * Fields are copied from the binding once per holder.
     */
    class SimilarNewsItemViewHolder(val binding: RowSimilarNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        var baseView: ViewGroup? = binding.baseView
        var icon: ImageView? = binding.commentUserIcon             // コメントユーザアイコン
        var newsImage: ImageView? = binding.image               // ニュース画像
        var lock: LockImageView? = binding.lock  // 有料ロック画像
        var name: TextView? = binding.name               // コメントユーザ名
        var title: TextView? = binding.title              // コメントユーザタイトル
        var comment: TextView? = binding.comment            // コメントテキスト
        var newsTitle: TextView? = binding.titleView            // ニュースタイトルテキスト
        var pickCount: TextView? = binding.faceEtcCount        // Pick数テキスト
        var pickCountUnit: TextView? = binding.faceEtcCountUnit    // Pick数ユニットテキスト
        var publisher: TextView? = binding.publisher            // 発行元
        var badgeView: BadgeView? = binding.badgeBase
        /**
         * The list order face1 to face5 is the order in which `initOtherUserIcons` assigns the
         * remaining picker ids.
         */
        var userIcons: List<ImageView>? = listOf(binding.face1, binding.face2, binding.face3, binding.face4, binding.face5)      // 他のPickユーザアイコン
        var pickButton: View? = binding.pick              // pickボタン
        var newsPublishTimeText: PassedTimeTextView? = binding.published
        var prView: PRView? = binding.prView

        fun bind() {
            ViewUtils.setNewsTitleLineCounts(binding.title)
        }
    }

    companion object {
        /**
         * A 2dp corner radius converted to pixels once, used for every news thumbnail.
         */
        private val THUMBNAIL_CORNER_RADIUS = PixelCalculator.dpToPixel(2)
    }
}

/*
 * Feeds a RecyclerView from rowList, which holds news rows, an optional divider row and a trailing
 * loading row. init and addAll append API results and skip any result whose news id matches a
 * child of an earlier result in the same response. They then place the read divider once, before
 * the first row picked before readAt, and add a loading row if asked. Binding a news row fills its
 * holder from the first comment, the pickers and the article fields. Binding a loading or divider
 * row calls the listener on a later main-thread message. removeAllItems resets the rows so the
 * divider can be placed again.
 */
package com.mellatro.view.adapter.watch

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AndroidRuntimeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.QueryDto
import com.mellatro.comm.dto.UserViewDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowWatchCommentSectionBinding
import com.mellatro.databinding.RowWatchLoadingBinding
import com.mellatro.databinding.RowWatchNewsBinding
import com.mellatro.logic.listener.OnClickPickButtonListener
import com.mellatro.model.GeneralSearchResultModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.SearchedNewsModel
import com.mellatro.ui.bindImageUrl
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
import java.util.Date
import org.apache.commons.lang3.StringUtils

/**
 * readAt sets where the read divider goes, and null disables it. dto and context go to each pick
 * button listener. When isTemporary is true, no pick button listener is set.
 */
class WatchNewsListAdapter(
    private val context: Context,
    private val dto: QueryDto?,
    private val readAt: Date?,
    private val isTemporary: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions from RecyclerView index straight into this list, so every change to it needs a
     * matching notify call.
     */
    private val rowList: MutableList<Row<SearchedNewsModel>> = arrayListOf()
    private var listener: OnItemClickListener? = null
    /**
     * Cached pixel cap for publisher names; 0 means not yet computed (see getMaxPublisherWidth).
     */
    private var publisherMaxWidth: Int = 0
    /**
     * Stays true through later addAll calls, so only one divider exists until removeAllItems
     * clears it.
     */
    private var isSectionInserted: Boolean = false

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Maps the ordinal returned by getItemViewType back to a holder. Only SECTION, NEWS and
     * LOADING have layouts here; any other ordinal throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            Row.RowType.NEWS.ordinal -> {
                val binding = RowWatchNewsBinding.inflate(inflater, parent, false)
                WatchNewsItemViewHolder(binding)
            }
            Row.RowType.LOADING.ordinal -> {
                val binding = RowWatchLoadingBinding.inflate(inflater, parent, false)
                LoadingItemViewHolder(binding)
            }
            Row.RowType.SECTION.ordinal -> {
                val binding = RowWatchCommentSectionBinding.inflate(inflater, parent, false)
                SectionItemViewHolder(binding)
            }
            else -> throw AndroidRuntimeException("Unknown view type")
        }
    }

    // 表示
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class, which onCreateViewHolder chose from the type of the row
        // at this position.
        when (holder) {
            is WatchNewsItemViewHolder -> {
                initWatchNewsItemView(holder, rowList[position], position)
            }
            is LoadingItemViewHolder -> {
                initLoadingItemView(position)
            }
            is SectionItemViewHolder -> {
                initSectionItemView(holder)
            }
            else -> throw AndroidRuntimeException("Unknown holder")
        }
    }

    /**
     * Only news holders load images, so the other holders need no cleanup.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is WatchNewsItemViewHolder) {
            recycleWatchNewsView(holder)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return rowList[position].rowType.ordinal
    }

    override fun getItemCount(): Int {
        return rowList.size
    }

    /**
     * Returns null for an out-of-range position and also for divider and loading rows, whose model
     * is null. For example, with 3 rows, positions -1 and 3 both give null.
     */
    fun getItem(position: Int): SearchedNewsModel? {
        return if (position < 0 || position > rowList.size - 1)
            null
        else
            rowList[position].model
    }

    /**
     * Scans in order and returns the first news row whose news id matches, paired with its adapter
     * position. Divider and loading rows are skipped, and each news row must have a non-null model
     * and news or the !! throws.
     */
    fun getItemFromNewsId(newsId: Int): Pair<Int, SearchedNewsModel?>? {
        rowList.forEachIndexed { index, row ->
            if (row.rowType == Row.RowType.NEWS) {
                val newsIdValue = row.model!!.news!!.news
                if (newsIdValue != null && newsIdValue == newsId) {
                    return Pair(index, row.model)
                }
            }
        }
        return null
    }

    // APIレスポンスをadapter表示でセット
    fun init(searchResultModel: GeneralSearchResultModel?, withLoadingRow: Boolean) {
        // A null response or a null result list leaves the rows and the view unchanged.
        if (searchResultModel == null || searchResultModel.result == null) {
            return
        }
        // Collects the children of accepted results from this call only, so duplicates are not
        // checked against rows added by earlier calls.
        val commentedList = mutableListOf<PickedNewsModel>()
        searchResultModel.result.forEach { searchedNewsModel ->
            val isCommented = commentedList.none {
                searchedNewsModel.news != null && it.news != null && it.news == searchedNewsModel.news!!.news
            }
            if (isCommented) {
                rowList.add(Row(Row.RowType.NEWS, searchedNewsModel))
                if (searchedNewsModel.children.isNotEmpty()) {
                    commentedList.addAll(searchedNewsModel.children)
                }
            }
        }
        // Runs before the loading row is added, so the divider is placed among the news rows.
        setReadAtSection()
        if (withLoadingRow) {
            // ロード用項目を追加
            rowList.add(Row(Row.RowType.LOADING))
        }
        notifyDataSetChanged()
    }

    // APIレスポンスをadapterに追加
    fun addAll(searchResultModel: GeneralSearchResultModel?, withLoadingRow: Boolean) {
        if (searchResultModel == null || searchResultModel.result == null) {
            return
        }

        // ロード用項目削除
        removeLoading()

        // As in init, each result is checked only against the children of results in this same
        // response.
        val commentedList = mutableListOf<PickedNewsModel>()

        searchResultModel.result.forEach { searchedNewsModel ->
            val isCommented = commentedList.none {
                it.news != null && searchedNewsModel.news != null && it.news == searchedNewsModel.news!!.news
            }
            if (isCommented) {
                rowList.add(Row(Row.RowType.NEWS, searchedNewsModel))
                if (searchedNewsModel.children.isNotEmpty()) {
                    commentedList.addAll(searchedNewsModel.children)
                }
            }
        }

        // Does nothing once a divider exists, so later pages add no second divider.
        setReadAtSection()

        if (withLoadingRow) {
            // ロード用項目追加
            rowList.add(Row(Row.RowType.LOADING))
        }
        // The whole list is refreshed, since the divider may land among earlier rows.
        notifyDataSetChanged()
    }

    /**
     * Starts at index 1, so the divider never comes first. It goes before the first row for which
     * compare is negative. For example, rows picked at 10:00, 9:00 and 8:00 with readAt 9:30 put
     * the divider at index 1. If no row qualifies, the flag stays false and a later page can still
     * place the divider.
     */
    private fun setReadAtSection() {
        if (isSectionInserted || readAt == null) {
            return
        }
        val count = rowList.size
        for (i in 1 until count) {
            if (compare(rowList[i].model, readAt) < 0) {
                isSectionInserted = true
                rowList.add(i, Row(Row.RowType.SECTION))
                break
            }
        }
    }

    // APIレスポンスをadapterから削除
    fun removeAllItems() {
        // Does not notify RecyclerView; the caller must follow with init or a notify call.
        isSectionInserted = false
        rowList.clear()
    }

    // ロード用行を削除
    fun removeLoading() {
        // Only the first loading row is removed, and the removal is animated through
        // notifyItemRemoved.
        val row = rowList.firstOrNull { it.rowType == Row.RowType.LOADING }
        row?.let {
            remove(it, true)
        }
    }

    /**
     * indexOf matches by identity, because Row does not override equals. An index of -1 (absent)
     * or 0 returns without change, so the first row is never removed here.
     */
    private fun remove(row: Row<SearchedNewsModel>?, notifyEnabled: Boolean) {
        if (row == null) {
            return
        }
        val index: Int = rowList.indexOf(row)
        if (index <= 0) {
            return
        }
        rowList.removeAt(index)
        if (notifyEnabled) {
            notifyItemRemoved(index)
        }
    }

    // ロード中の処理
    private fun initLoadingItemView(position: Int) {
        // ロード中の項目が最下部に来たとき
        if (position == rowList.size - 1) {
            //即時実行を遅らせる
            Handler().post {
                // Posting moves the callback out of the bind pass, so a listener that adds rows
                // does not change the adapter while RecyclerView is binding. The callback fires
                // again each time the last loading row is bound.
                listener?.onLoadMore()
            }
        }
    }

    private fun recycleWatchNewsView(holder: WatchNewsItemViewHolder) {
        // Clears the commenter icon, the thumbnail and all five face views, which are the views
        // initWatchNewsItemView and initOtherUserIcons load into.
        ImageUtils.getInstance().clear(holder.icon)
        ImageUtils.getInstance().clear(holder.newsImage)
        for (imageView in holder.userIcons) {
            ImageUtils.getInstance().clear(imageView)
        }
    }

    // 既読区切りview
    private fun initSectionItemView(holder: SectionItemViewHolder) {
        // The title is set and onShowUnreadSection is posted on every bind of the divider, not
        // only the first.
        holder.title.text = context.getString(R.string.watch_news_section_title)
        Handler().post {
            listener?.onShowUnreadSection()
        }
    }

    // ニュース表示
    private fun initWatchNewsItemView(
        holder: WatchNewsItemViewHolder,
        row: Row<SearchedNewsModel>,
        position: Int
    ) {
        // News rows must carry a model with news; otherwise these !! throw.
        val searchedNewsModel: SearchedNewsModel = row.model!!
        val news: PickedNewsModel = searchedNewsModel.news!!

        val comment: PickerCommentModel? = news.firstComment
        val otherFaces = news.pickers

        // commentDto and commentUserId stay null when there is no first comment. The null user id
        // is still passed to convertUserIconUrl for the icon.
        val commentDto: PickViewDto? = if (comment == null) null else DtoUtil.commentModel(comment)
        val commentUserId = if (commentDto == null || commentDto.user == null) null else commentDto.user!!.id
        // newsUrl holds the commenter's icon URL, not an article URL.
        val newsUrl = UrlUtils.convertUserIconUrl(commentUserId, false, false, false)
        val headers = ImageUtils.getInstance().generateHeaders(newsUrl)
        holder.icon.bindImageUrl(newsUrl, true, false, Priority.NORMAL, null, null, null, headers,
            null, null, null, null, null, null, false)
        Logger.v("画像表示")
        // ユーザー名
        initUserName(holder, if (commentDto == null) null else commentDto.user)
        // タイトル
        initUserTitle(holder, if (commentDto == null) null else commentDto.user)
        // バッジ（星付きピッカーなどのバッジ）
        initBadges(holder, if (commentDto == null) null else commentDto.user)
        // コメント
        initComment(holder, holder.baseView, commentDto)
        // ニュース投稿日
        holder.newsPublishTimeText.setDate(news.published)
        // 他1-5人の表示
        initOtherUserIcons(holder, commentUserId, otherFaces)
        // ニュースのサムネイル
        initNewsThumbnail(holder, news)
        // 鍵の位置の調整
        holder.lock.setNews(news)
        // The adjustment is posted, so it reads the title's layout only after the title text set
        // below has been applied.
        adjustLockPosition(holder)
        // ニュースのタイトル
        holder.newsTitle.text = getNewsTitle(news)
        // 発信元
        holder.publisher.text = getPublisherName(news)
        // 10人が...の表示
        initPickCount(holder, news)
        // 「スポンサー提供」の表示
        initSponsoredLabel(holder, news)
        // ピックボタン
        initPickButton(holder, news)
        // 関連ニュース
        initSimilarNews(holder, searchedNewsModel)
        // クリック時のイベント制御
        holder.baseView.setOnClickListener {
            // The lambda captures the position as it was at bind time.
            listener?.onClick(position, news)
        }
    }

    private fun initUserName(holder: WatchNewsItemViewHolder, userViewDto: UserViewDto?) {
        // The name is reset to empty when there is no commenter, so a reused holder does not keep
        // an earlier name.
        if (userViewDto == null) {
            holder.name.text = ""
        } else {
            holder.name.text = userViewDto.getDisplayName()
        }
    }

    private fun initUserTitle(holder: WatchNewsItemViewHolder, userViewDto: UserViewDto?) {
        // Hides the title view when the user is null or the display title is empty.
        if (userViewDto == null || StringUtils.isEmpty(userViewDto.getDisplayTitle())) {
            holder.title.visibility = View.GONE
        } else {
            holder.title.visibility = View.VISIBLE
            holder.title.text = userViewDto.getDisplayTitle()
        }
    }

    private fun initBadges(holder: WatchNewsItemViewHolder, userViewDto: UserViewDto?) {
        val badgeBase: BadgeView = holder.badgeView
        // Old badges are removed first, so a reused holder shows no badges when the user is null.
        badgeBase.removeAllViews()
        if (userViewDto != null) {
            // 星付きなどのバッジ表示
            holder.badgeView.setBadges(userViewDto.getBadges())
        }
    }

    /**
     * With no comment text, shows the picked label in the sub-text color. Otherwise it shows the
     * normalized text in black and forwards taps on the comment to the row's click. The color is
     * set in both branches because holders are reused.
     */
    private fun initComment(holder: WatchNewsItemViewHolder, baseLayout: View, commentDto: PickViewDto?) {
        // コメント
        if (commentDto == null || StringUtils.isEmpty(commentDto.getComment())) {
            holder.comment.text = context.getString(R.string.picked)
            holder.comment.setTextColor(ContextCompat.getColor(context, R.color.SUB_TEXT))
        } else {
            holder.comment.text = normalizeComment(commentDto.getComment())
            holder.comment.setTextColor(ContextCompat.getColor(context, R.color.BLACK_TEXT))
            holder.comment.setOnClickListener {
                baseLayout.performClick()
            }

            // Posted, so truncating to the TextView's max lines runs after this bind, once the new
            // text is in place.
            Handler().post {
                ViewUtils.setMultilineEllipsize(holder.comment,
                        TextViewCompat.getMaxLines(holder.comment),
                        TextUtils.TruncateAt.END)
            }
        }
    }

    /**
     * Drops every newline, so "a\nb\n" becomes "ab"; an empty comment gives an empty string.
     */
    private fun normalizeComment(originalComment: String): String {
        return if (StringUtils.isEmpty(originalComment)) {
            ""
        } else originalComment.replace("\n".toRegex(), "")
    }

    /**
     * Removes the first occurrence of the commenter's id from the passed list, then shows one face
     * per remaining id, up to the number of face views. For example, pickers [7, 3, 9] with
     * commenter 3 leave [7, 9]: faces 1 and 2 load, and faces 3 to 5 are hidden.
     */
    private fun initOtherUserIcons(
        holder: WatchNewsItemViewHolder, userId: Int?,
        otherFaces: MutableList<Int>
    ) {
        if (userId != null) {
            otherFaces.remove(userId)
        }
        val otherImageResCount = otherFaces.size
        val userIconCount = holder.userIcons.size
        for (i in 0 until userIconCount) {
            val userImageView = holder.userIcons[i]
            // Every face view is cleared first, including the ones hidden below, so a reused
            // holder drops earlier face images.
            ImageUtils.getInstance().clear(userImageView)
            if (i < otherImageResCount) {
                userImageView.visibility = View.VISIBLE
                val userIconUrl = UrlUtils.convertUserIconUrl(otherFaces[i], false, true, false)
                val headers = ImageUtils.getInstance().generateHeaders(userIconUrl)
                userImageView.bindImageUrl(userIconUrl, true, false, Priority.NORMAL, null, null, null, headers,
                    null, null, null, null, null, null, false)
                Logger.v("画像表示")
            } else {
                userImageView.visibility = View.GONE
            }
        }

        val pickCount = holder.pickCount
        // The count's left margin is 0 when no faces are shown, and material_size_00 otherwise.
        if (pickCount.layoutParams is ViewGroup.MarginLayoutParams) {
            if (otherImageResCount == 0) {
                (pickCount.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
            } else {
                (pickCount.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = context.resources.getDimensionPixelSize(R.dimen.material_size_00)
            }
            pickCount.requestLayout()
        }
    }

    private fun initNewsThumbnail(holder: WatchNewsItemViewHolder, news: PickedNewsModel) {
        // Hides the thumbnail when the image is empty; otherwise loads it with high priority and
        // rounded corners.
        if (StringUtils.isEmpty(news.getImage())) {
            holder.newsImage.visibility = View.GONE
        } else {
            holder.newsImage.visibility = View.VISIBLE
            holder.newsImage.bindImageUrl(news.getImage(), false, false, Priority.HIGH, THUMBNAIL_CORNER_RADIUS,
                null, null, null, null, null, null, null, null, null, false)
            Logger.v("画像表示")
        }
    }

    /**
     * Posted because lineCount stays 0 until the title is laid out; with zero lines nothing moves.
     * The offset is height / lineCount / 2 - lineHeight / 2 in integer pixels. For example, height
     * 120, 3 lines and lineHeight 36 give 20 - 18 = 2.
     */
    private fun adjustLockPosition(holder: WatchNewsItemViewHolder) {
        //Handlerで実行を遅らせる
        Handler().post {
            if (holder.lock == null || holder.title == null) {
                return@post
            }

            val titleTextView = holder.newsTitle
            if (titleTextView.lineCount == 0) {
                return@post
            }
            //1行の高さの半分を求める
            val middleWidth = titleTextView.height / titleTextView.lineCount / 2
            // 最初の列のtextViewの1/2高さ分だけずらす
            val textViewDiff = middleWidth - titleTextView.lineHeight / 2
            // 鍵の位置を調整する
            holder.lock.translationY = textViewDiff.toFloat()
        }
    }

    private fun getPublisherName(news: PickedNewsModel): String {
        var publisherName: String
        // An ad not published by its sponsor shows "sponsor | publisher"; for example, sponsor A
        // and publisher B give "A | B". Other news shows the publisher alone.
        if (news.articleAd && !news.publishedBySponsor()) {
            publisherName = String.format("%s | %s", news.sponsorName, news.publisher)
        } else {
            publisherName = news.getPublisher()
        }
        return publisherName
    }

    private fun getNewsTitle(news: PickedNewsModel): String {
        // Trims and NFC-normalizes the title. For paid news, TEXT_INDENT (one wide space) is
        // prepended; paid must be non-null.
        val title = Normalizer.normalize(StringUtils.trim(news.getTitle()), Normalizer.Form.NFC)
        return if (news.paid!!) {
            TEXT_INDENT + title
        } else title
    }

    private fun initPickCount(holder: WatchNewsItemViewHolder, news: PickedNewsModel) {
        // pickCount must be non-null. Only counts above 1 use the plural unit, so 0 and 1 both get
        // the singular.
        val pickCountNumber: Int = news.pickCount!!
        holder.pickCount.text = pickCountNumber.toString()
        if (pickCountNumber > 1) {
            holder.pickCountUnit.text = context.getString(R.string.pick_unit_plural_form)
        } else {
            holder.pickCountUnit.text = context.getString(R.string.pick_unit_singular_form)
        }
    }

    /**
     * Ads hide the publish time, let the PR label wrap its content and remove the publisher width
     * cap. Other news collapses the PR label to width 0 and caps the publisher. Both branches set
     * each property because holders are reused.
     */
    private fun initSponsoredLabel(holder: WatchNewsItemViewHolder, news: PickedNewsModel) {
        if (news.articleAd) {
            holder.newsPublishTimeText.visibility = View.GONE
            holder.prView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.prView.setGray()
            holder.publisher.maxWidth = Int.MAX_VALUE
        } else {
            holder.newsPublishTimeText.visibility = View.VISIBLE
            holder.prView.layoutParams.width = 0
            holder.publisher.maxWidth = getMaxPublisherWidth()
        }
    }

    /**
     * Computed on first use as the display width minus material_size_28, then reused; a computed 0
     * would be recomputed on each call.
     */
    private fun getMaxPublisherWidth(): Int {
        if (publisherMaxWidth == 0) {
            val displaySize = DisplayUtils.getDisplaySize(context)
            publisherMaxWidth = displaySize.x - context.resources.getDimensionPixelSize(R.dimen.material_size_28)
        }
        return publisherMaxWidth
    }

    private fun initPickButton(holder: WatchNewsItemViewHolder, news: PickedNewsModel) {
        // ピックボタン
        if (!isTemporary) {
            holder.pickButton.setOnClickListener(
                OnClickPickButtonListener((context as FragmentActivity), news,
                dto, Locations.QUERY_NEWS.name, true))
        }
    }

    private fun initSimilarNews(holder: WatchNewsItemViewHolder, searchedNewsModel: SearchedNewsModel) {
        //関連ニュース表示
        val similarNewsCount = searchedNewsModel.children.size
        // The similar-news button is hidden when the result has no children; otherwise its title
        // is formatted with the child count.
        if (similarNewsCount == 0) {
            holder.similarNewsButton.visibility = View.GONE
        } else {
            //関連ニュースタイトル
            holder.similarNewsTitle.text = String.format(context.getString(R.string.similar_news_title), similarNewsCount)
            //関連ニュースボタンの表示
            holder.similarNewsButton.visibility = View.VISIBLE
            //関連ニュースボタンをクリック
            holder.similarNewsButton.setOnClickListener {
                listener?.onClickSimilarNews(searchedNewsModel)
            }
        }
    }

    /**
     * Compares the first comment's picked time with readAt and is negative when picked earlier. A
     * missing readAt, model, news or first comment yields -1, so divider and loading rows count as
     * older than readAt.
     */
    private fun compare(model: SearchedNewsModel?, readAt: Date?): Int {
        if (readAt == null || model == null || model.news == null || model.news!!.firstComment == null) {
            return -1
        }
        val comment = model.news!!.firstComment
        return comment!!.getPicked().compareTo(readAt)
    }

    /**
     * Pairs a row type with an optional model; divider and loading rows leave model null.
     */
    class Row<out T>(var rowType: RowType) {
        var model: @UnsafeVariance T? = null

        constructor(rowType: RowType, model: @UnsafeVariance T?) : this(rowType) {
            this.model = model
        }

        enum class RowType {
            SECTION, NEWS, EMPTY, LOADING
        }
    }

    /**
     * onLoadMore and onShowUnreadSection are posted from binding the loading and divider rows.
     * onClick receives the position captured at bind time.
     */
    interface OnItemClickListener {
        fun onClick(position: Int, news: PickedNewsModel)
        fun onClickSimilarNews(model: SearchedNewsModel)
        fun onLoadMore()
        fun onShowUnreadSection()
    }

    class SectionItemViewHolder constructor(
        val binding: RowWatchCommentSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var title: TextView = binding.title
    }

    /**
     * ニュースview
     */
    class WatchNewsItemViewHolder constructor(
        val binding: RowWatchNewsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var baseView = binding.baseView as ViewGroup
        var icon: ImageView = binding.commentUserIcon
        var newsImage: ImageView = binding.image
        var lock: LockImageView = binding.lock
        var name: TextView = binding.name
        var title: TextView = binding.title
        var comment: TextView = binding.comment
        var newsTitle: TextView = binding.titleView
        var pickCount: TextView = binding.faceEtcCount
        var pickCountUnit: TextView = binding.faceEtcCountUnit
        var publisher: TextView = binding.publisher
        var badgeView: BadgeView = binding.badgeBase
        /**
         * initOtherUserIcons fills these by index, so at most five faces are shown.
         */
        var userIcons: List<ImageView> = listOf(
            binding.face1,
            binding.face2,
            binding.face3,
            binding.face4,
            binding.face5
        )
        var pickButton: View = binding.pick

        var newsPublishTimeText: PassedTimeTextView = binding.published
        var prView: PRView = binding.prView
        var similarNewsButton = binding.similarNews as ViewGroup
        var similarNewsTitle: TextView = binding.similarNewsTitle
    }

    class LoadingItemViewHolder constructor(
        val binding: RowWatchLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var progress: ProgressBar = binding.progress
    }

    companion object {
        /**
         * Prepended to paid titles by getNewsTitle.
         */
        private const val TEXT_INDENT = "　"
        /**
         * Converted from 2 dp to pixels once, when the companion is initialized.
         */
        private val THUMBNAIL_CORNER_RADIUS = PixelCalculator.dpToPixel(2)
    }
}

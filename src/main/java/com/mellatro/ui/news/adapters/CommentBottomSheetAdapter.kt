/*
 * Builds and edits the flat row list behind a RecyclerView of comments on one news item or movie:
 * an optional header, titled sections of comments, one collapsed row per section for users who
 * picked without text, and footer rows for progress, reload, load-more and empty states.
 * initAdapter must run first, because it resets all state, gives every SectionType an empty
 * no-comment set and adds the header and section title rows that later calls find by scanning
 * rowList. userMap ties each user id to the row made for their pick, shown or not, and noComments
 * lists per section the users drawn by that section's NOCOMMENT row. Every list change goes
 * through insert and remove, which tell the RecyclerView unless un-notify mode is on. Scroll
 * positions also drive two analytics logs, each sent only when its comment count grows.
 */
package com.mellatro.ui.news.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.CommentPickDetailDto
import com.mellatro.comm.dto.CommentPickRegistorDto
import com.mellatro.comm.dto.CommentPickUnRegistorDto
import com.mellatro.comm.dto.NewsListDto
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.UserViewDto
import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.core.FontSize
import com.mellatro.databinding.RowCommentBottomSheetEmptyBinding
import com.mellatro.databinding.RowDummyBinding
import com.mellatro.databinding.RowNewsBodyHeaderBinding
import com.mellatro.databinding.RowNewsSummaryCommentBinding
import com.mellatro.databinding.RowNewsSummaryCommunityNewsBinding
import com.mellatro.databinding.RowNewsSummaryCommunityNewsNoticeBinding
import com.mellatro.databinding.RowNewsSummaryCommunityNoCommentsBinding
import com.mellatro.databinding.RowNewsSummaryCommunityOriginalNewsBinding
import com.mellatro.databinding.RowNewsSummaryNocommentBinding
import com.mellatro.databinding.RowNewsSummaryProgressBinding
import com.mellatro.databinding.RowNewsSummaryReadmoreBinding
import com.mellatro.databinding.RowNewsSummaryRelationMoviesBinding
import com.mellatro.databinding.RowNewsSummaryReloadBinding
import com.mellatro.databinding.RowNewsSummarySectionBinding
import com.mellatro.databinding.RowNewsSummaryTopicBinding
import com.mellatro.databinding.ViewMoviePickCommentHeaderBinding
import com.mellatro.databinding.ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding
import com.mellatro.databinding.ViewNewsAdMoviePickFollowAndReadMoreListHeaderBinding
import com.mellatro.databinding.ViewNewsAdMoviePickFollowListHeaderBinding
import com.mellatro.databinding.ViewNewsAdMoviePickOpenLinkListHeaderBinding
import com.mellatro.databinding.ViewNewsAdMoviePickReadMoreListHeaderBinding
import com.mellatro.databinding.ViewNewsAdMoviePickUnknownListHeaderBinding
import com.mellatro.databinding.ViewNewsMoviePickSummaryListHeaderBinding
import com.mellatro.logic.SelfLogic
import com.mellatro.model.CallToAction
import com.mellatro.model.CommunityDto
import com.mellatro.model.LiveMovieRelationModel
import com.mellatro.model.PickSectionsDto
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedMovieNewsRowModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.UserModel
import com.mellatro.model.entity.topic.TopicSectionViewEntity
import com.mellatro.model.valueobject.auth.AuthorizationOperationType
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.legacy.ActionType
import com.mellatro.model.valueobject.video.LiveMovieRelatedMovieDisplayType
import com.mellatro.tracking.action.impl.CommentViewShowComment
import com.mellatro.tracking.action.impl.ShowComments
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.news.adapters.holder.AdMoviePickHeaderFollowAndOpenLinkViewHolder
import com.mellatro.ui.news.adapters.holder.AdMoviePickHeaderFollowAndReadMoreViewHolder
import com.mellatro.ui.news.adapters.holder.AdMoviePickHeaderFollowViewHolder
import com.mellatro.ui.news.adapters.holder.AdMoviePickHeaderNonCTAViewHolder
import com.mellatro.ui.news.adapters.holder.AdMoviePickHeaderOpenLinkViewHolder
import com.mellatro.ui.news.adapters.holder.AdMoviePickHeaderReadMoreViewHolder
import com.mellatro.ui.news.adapters.holder.CommentItemViewHolder
import com.mellatro.ui.news.adapters.holder.CommunityNewsItemViewHolder
import com.mellatro.ui.news.adapters.holder.CommunityNewsNoticeItemViewHolder
import com.mellatro.ui.news.adapters.holder.CommunityNoCommentsItemViewHolder
import com.mellatro.ui.news.adapters.holder.CommunityOriginalNewsItemViewHolder
import com.mellatro.ui.news.adapters.holder.DummyViewHolder
import com.mellatro.ui.news.adapters.holder.EmptyItemViewHolder
import com.mellatro.ui.news.adapters.holder.MovieBodyContentsHeaderViewHolder
import com.mellatro.ui.news.adapters.holder.MoviePickHeaderViewHolder
import com.mellatro.ui.news.adapters.holder.NewsBodyContentsHeaderViewHolder
import com.mellatro.ui.news.adapters.holder.NoCommentItemViewHolder
import com.mellatro.ui.news.adapters.holder.ProgressBarItemViewHolder
import com.mellatro.ui.news.adapters.holder.ReadMoreItemViewHolder
import com.mellatro.ui.news.adapters.holder.RelationMovieViewHolder
import com.mellatro.ui.news.adapters.holder.ReloadItemViewHolder
import com.mellatro.ui.news.adapters.holder.SectionTitleViewHolder
import com.mellatro.ui.news.adapters.holder.TopicSectionViewHolder
import com.mellatro.ui.news.data.RowData
import com.mellatro.ui.news.data.RowData.Type
import com.mellatro.ui.summary.RelationMovieAdapter
import com.mellatro.util.DtoUtil
import com.mellatro.util.ImageUtils
import com.mellatro.view.adapter.news.SectionType
import com.mellatro.view.fragment.news.NewsArguments

import java.util.Collections

import org.apache.commons.lang3.StringUtils.isEmpty
import org.apache.commons.lang3.StringUtils.isNotEmpty

/**
 * Each visible row is one RowData in rowList. getItemViewType returns the row type's ordinal and
 * onCreateViewHolder turns it back with Type.of, so that ordinal is the only link between a row
 * and its holder class.
 */
class CommentBottomSheetAdapter(
    private val context: Context,
    private var fontSize: FontSize
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewHolderFollowActionListener {

    companion object {
        /**
         * Means "not found" for the section lookups and "append at the end" for insert, so an
         * unchecked failed lookup passed to insert adds the row at the bottom of the list.
         */
        const val INVALID_POSITION = -1
    }

    /**
     * Holders receive this listener at bind time and report user actions through it; the adapter
     * passes it on but never calls any of these methods itself.
     */
    interface NewsSummaryCommentListener2 {
        fun onSelectUser(dto: UserViewDto)
        fun onSelectReadMoreNoComment(section: SectionType, users: Set<UserViewDto>)
        fun onUpdateLike(dto: PickViewDto)
        fun onSelectMedia(user: Int)
        fun onSelectMenu(dto: PickViewDto)
        fun onUpdateCommentPick(dto: PickViewDto, type: SectionType)
        fun onDeleteCommentPick(dto: PickViewDto, type: SectionType)
        fun onClickReason(dto: PickViewDto, reasonDto: CommentPickDetailDto)
        fun onFollow()
        fun onGoFollow()
        fun onLoadMore()
        fun onSelectLoadMore()
        fun onGoBody()
        fun onReload()
        fun onClickReadMore(ctaUrl: String)
        fun onSelectCommentMode(mode: CommentMode)
        fun onSelectComment(type: SectionType?, dto: PickViewDto)
        fun onClickTopic(nameId: String)
        fun onDecideOnBoardLocation(location: IntArray, publisherHeight: Int, goBodyView: View)
        fun onDecideHeaderHeight(height: Int)
        fun onClickPublisherLayoutFollow()
        fun onClickCollapsedMovieSummaryText()
        fun onClickRelatedMovie(liveMovieModel: LiveMovieRelationModel)
        fun onClickCheckAllRecommendMovies()
        fun onClickArticleTitle()
        fun onClickLiveComment()
        fun onClickCommunityPick()
        fun onClickCommunityNewsNoticeView(news: Int, community: CommunityDto)
        fun onClickViewOriginalNews(news: Int)
        fun onClickViewCommunityNews(news: Int, community: CommunityDto)
        fun onClickJobOffer(companyAccount: UserModel)
        fun onClickJobListButton(companyAccount: UserModel)
        fun onGoPremium()
        fun onClickCommentReply(newsId: Int, userId: Int, userName: String, communityId: Int, allowedOperations: List<AuthorizationOperationType>, commentPermission: CommentPermissionType)
    }

    /**
     * Set by initAdapter. Several holders take it in their constructor, so they keep the value
     * that was current when they were created.
     */
    private var news: PickedNewsModel? = null
    /**
     * Both singletons are fetched on first use, not when the adapter is built.
     */
    private val selfLogic by lazy { SelfLogic.getInstance() }
    private val imageUtils by lazy { ImageUtils.getInstance() }

    /**
     * Given to comment rows and the movie pick summary header at each bind; the ad movie headers
     * get movieDescriptionlinkClickListener instead. A new listener reaches a row only when that
     * row is bound again.
     */
    private var linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener? = null
    private var movieDescriptionlinkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener? =
        null

    /**
     * Set by initAdapter or setCommentMode. Binding a SECTION row before either has run throws,
     * because Kotlin rejects reads of an unset lateinit property.
     */
    private lateinit var commentMode: CommentMode
    /**
     * While true, insert, remove and the notify helpers change rowList without telling the
     * RecyclerView, so the list and the view stay apart until some later full notification.
     */
    private var isUnNotifyMode: Boolean = false
    private var args: NewsArguments? = null
    /**
     * Each category of the response is handed to the per-section insertComments in the order
     * given, so a user listed in two categories ends up where insertComment's ordinal rule puts
     * them.
     */
    fun insertComments(sections: PickSectionsDto) {
        sections.forEach {
            insertComments(it.category.sectionType, it.picks)
        }
    }

    /**
     * Total picks for the news, taken from pickCount. It is compared with shownPicksCount to
     * decide whether a LOADMORE row is needed and how many picks that row reports as remaining.
     */
    private var totalPicksCount: Long = 0
    /**
     * Data for the COMMUNITY_NEWS rows, which carry no item of their own; a row's distance from
     * the section top is its index into this list.
     */
    private var communityPopularNews: NewsListDto? = null

    private var rowList: MutableList<RowData> = ArrayList<RowData>()
    /**
     * Highest comment counts already logged by the two analytics methods. They start at
     * INVALID_POSITION, are only ever raised, and nothing here resets them.
     */
    private var lastCommentLogSendPosition: Int = INVALID_POSITION
    private var lastShowCommentLogSendPosition: Int = INVALID_POSITION

    private var isEnableChangeCommentMode: Boolean = true
    /**
     * Null means no override, and needFollow then falls back to whether the forbidden reason is
     * FOLLOW.
     */
    private var isNeedToFollow: Boolean? = null
    /**
     * Passed to SECTION rows at bind. Only insertEmptyRowIfNeeded sets it to true, when it appends
     * an EMPTY row right after the OTHERS title; both no-comment row inserters set it back to
     * false.
     */
    private var isNothingOtherComment: Boolean = false

    /**
     * Set by initAdapter to removeLastRowByType and handed to the LOADMORE holder, which can use
     * it to drop the last row of a given type.
     */
    private var readMoreCallback: ((RowData.Type) -> Unit)? = null

    private var listener: NewsSummaryCommentListener2? = null
    /**
     * Keyed by user id. It holds the row made for every inserted pick, including no-comment picks
     * whose row never enters rowList. insertComment uses it to keep a user in one section only,
     * and the notify methods use it to find a user's row.
     */
    private val userMap = Collections.synchronizedMap(ArrayMap<Int?, RowData>())
    /**
     * Users whose pick has no text, per section, kept in insertion order because initAdapter fills
     * the map with LinkedHashSet. Each user counts as one shown pick in shownPicksCount.
     */
    private val noComments = Collections.synchronizedMap(
        ArrayMap<SectionType, MutableSet<UserViewDto>>()
    )

    /**
     * Created empty on first use and handed to the RELATION_MOVIES holder at each bind together
     * with liveMovie.
     */
    private val relationMovieAdapter by lazy { RelationMovieAdapter(context, ArrayList()) }
    private var liveMovie: PickedLiveMovieModel? = null

    private var themeId: String? = null
    private var place: String? = null

    /**
     * Stores the model the RELATION_MOVIES holder reads and puts that row at index 0 unless the
     * display type is NONE. Each qualifying call inserts one more such row.
     */
    fun setLiveMovie(liveMovieModel: PickedLiveMovieModel) {
        this.liveMovie = liveMovieModel
        if (liveMovieModel.relatedMovieDisplayType !== LiveMovieRelatedMovieDisplayType.NONE) {
            insertRelationMovieRow()
        }
    }

    fun setUnNotifyMode() {
        isUnNotifyMode = true
    }

    fun setNotifyMode() {
        isUnNotifyMode = false
    }

    /**
     * Any row type without a branch here, such as INVALID, gets a DummyViewHolder, and
     * onBindViewHolder binds nothing to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (Type.of(viewType)) {
            Type.NEWS_HEADER -> {
                val binding = RowNewsBodyHeaderBinding.inflate(inflater, parent, false)
                NewsBodyContentsHeaderViewHolder(context, binding)
            }
            Type.MOVIE_HEADER -> {
                val binding = ViewMoviePickCommentHeaderBinding.inflate(inflater, parent, false)
                MovieBodyContentsHeaderViewHolder(binding)
            }
            Type.MOVIE_PICK_SUMMARY -> {
                val binding =
                    ViewNewsMoviePickSummaryListHeaderBinding.inflate(inflater, parent, false)
                // Holders given news at creation keep that value. One created before initAdapter
                // sees null, and a recycled holder keeps the news it was made with.
                MoviePickHeaderViewHolder(context, binding, news)
            }
            Type.AD_MOVIE_PICK_FOLLOW -> {
                val binding =
                    ViewNewsAdMoviePickFollowListHeaderBinding.inflate(inflater, parent, false)
                AdMoviePickHeaderFollowViewHolder(binding, context)
            }
            Type.AD_MOVIE_PICK_READ_MORE -> {
                val binding =
                    ViewNewsAdMoviePickReadMoreListHeaderBinding.inflate(inflater, parent, false)
                AdMoviePickHeaderReadMoreViewHolder(binding, context)
            }
            Type.AD_MOVIE_PICK_OPEN_LINK -> {
                val binding =
                    ViewNewsAdMoviePickOpenLinkListHeaderBinding.inflate(inflater, parent, false)
                AdMoviePickHeaderOpenLinkViewHolder(binding, context)
            }
            Type.AD_MOVIE_PICK_FOLLOW_AND_READ_MORE -> {
                val binding =
                    ViewNewsAdMoviePickFollowAndReadMoreListHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                AdMoviePickHeaderFollowAndReadMoreViewHolder(binding, context, imageUtils)
            }
            Type.AD_MOVIE_PICK_FOLLOW_AND_OPEN_LINK -> {
                val binding =
                    ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                AdMoviePickHeaderFollowAndOpenLinkViewHolder(binding, context, imageUtils)
            }
            Type.AD_MOVIE_PICK_NON_CTA -> {
                val binding =
                    ViewNewsAdMoviePickUnknownListHeaderBinding.inflate(inflater, parent, false)
                AdMoviePickHeaderNonCTAViewHolder(binding, context)
            }
            Type.COMMENT -> {
                val binding = RowNewsSummaryCommentBinding.inflate(inflater, parent, false)
                // news, themeId and place are read when the holder is created; bind does not pass
                // them again. fontSize is set again on each bind, so a new size reaches old rows.
                CommentItemViewHolder(
                    context,
                    binding,
                    fontSize,
                    news,
                    selfLogic.selfUser.user,
                    selfLogic.foldCommentLength,
                    themeId,
                    place
                )
            }
            Type.NOCOMMENT -> {
                val binding = RowNewsSummaryNocommentBinding.inflate(inflater, parent, false)
                NoCommentItemViewHolder(context, binding)
            }
            Type.LOADMORE -> {
                val binding = RowNewsSummaryReadmoreBinding.inflate(inflater, parent, false)
                ReadMoreItemViewHolder(context, binding, news, true)
            }
            Type.TOPICS -> {
                val binding = RowNewsSummaryTopicBinding.inflate(inflater, parent, false)
                TopicSectionViewHolder(binding)
            }
            Type.SECTION -> {
                val binding = RowNewsSummarySectionBinding.inflate(inflater, parent, false)
                SectionTitleViewHolder(context, binding, news)
            }
            Type.PROGRESS -> {
                val binding = RowNewsSummaryProgressBinding.inflate(inflater, parent, false)
                ProgressBarItemViewHolder(binding)
            }
            Type.EMPTY -> {
                val binding = RowCommentBottomSheetEmptyBinding.inflate(inflater, parent, false)
                EmptyItemViewHolder(binding)
            }
            Type.RELOAD -> {
                val binding = RowNewsSummaryReloadBinding.inflate(inflater, parent, false)
                ReloadItemViewHolder(binding)
            }
            Type.RELATION_MOVIES -> {
                val binding = RowNewsSummaryRelationMoviesBinding.inflate(inflater, parent, false)
                RelationMovieViewHolder(binding)
            }
            Type.COMMUNITY_NEWS_NOTICE -> {
                val binding =
                    RowNewsSummaryCommunityNewsNoticeBinding.inflate(inflater, parent, false)
                CommunityNewsNoticeItemViewHolder(binding, news)
            }
            Type.COMMUNITY_ORIGINAL_NEWS -> {
                val binding =
                    RowNewsSummaryCommunityOriginalNewsBinding.inflate(inflater, parent, false)
                CommunityOriginalNewsItemViewHolder(context, binding, imageUtils, news)
            }
            Type.COMMUNITY_NEWS -> {
                val binding = RowNewsSummaryCommunityNewsBinding.inflate(inflater, parent, false)
                CommunityNewsItemViewHolder(binding, imageUtils)
            }
            Type.COMMUNITY_NO_COMMENTS -> {
                val binding =
                    RowNewsSummaryCommunityNoCommentsBinding.inflate(inflater, parent, false)
                CommunityNoCommentsItemViewHolder(context, binding, selfLogic, news)
            }
            else -> {
                val binding = RowDummyBinding.inflate(inflater, parent, false)
                DummyViewHolder(binding)
            }
        }
    }

    /**
     * The follow-and-read-more and follow-and-open-link holders receive this adapter at bind. They
     * ask through these two callbacks, and the answer comes from needFollow and the isNeedToFollow
     * override.
     */
    override fun onNeedFollow(forbiddenReason: ForbiddenReasonType): Boolean = needFollow(forbiddenReason)

    override fun onSetNeedToFollow(needToFollow: Boolean) {
        setNeedToFollow(needToFollow)
    }

    /**
     * The cast in each branch holds only while the row at this position still has the type it had
     * when getItemViewType chose the holder, which is why every list change must be reported to
     * the RecyclerView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dto = rowList[position]
        when (dto.type) {
            Type.NEWS_HEADER -> {
                val viewHolder = holder as NewsBodyContentsHeaderViewHolder
                viewHolder.bind(dto, listener)
            }
            Type.MOVIE_HEADER -> {
                val viewHolder = holder as MovieBodyContentsHeaderViewHolder
                viewHolder.bind(dto, listener)
            }
            Type.MOVIE_PICK_SUMMARY -> {
                val viewHolder = holder as MoviePickHeaderViewHolder
                viewHolder.bind(dto, listener, linkClickListener)
            }
            Type.AD_MOVIE_PICK_FOLLOW -> {
                val viewHolder = holder as AdMoviePickHeaderFollowViewHolder
                viewHolder.bind(dto, listener, movieDescriptionlinkClickListener)
            }
            Type.AD_MOVIE_PICK_READ_MORE -> {
                val viewHolder = holder as AdMoviePickHeaderReadMoreViewHolder
                viewHolder.bind(dto, listener, movieDescriptionlinkClickListener)
            }
            Type.AD_MOVIE_PICK_OPEN_LINK -> {
                val viewHolder = holder as AdMoviePickHeaderOpenLinkViewHolder
                viewHolder.bind(dto, listener, movieDescriptionlinkClickListener)
            }
            Type.AD_MOVIE_PICK_FOLLOW_AND_READ_MORE -> {
                val viewHolder = holder as AdMoviePickHeaderFollowAndReadMoreViewHolder
                viewHolder.bind(dto, listener, movieDescriptionlinkClickListener, this)
            }
            Type.AD_MOVIE_PICK_FOLLOW_AND_OPEN_LINK -> {
                val viewHolder = holder as AdMoviePickHeaderFollowAndOpenLinkViewHolder
                viewHolder.bind(dto, listener, movieDescriptionlinkClickListener, this)
            }
            Type.AD_MOVIE_PICK_NON_CTA -> {
                val viewHolder = holder as AdMoviePickHeaderNonCTAViewHolder
                viewHolder.bind(dto, listener, movieDescriptionlinkClickListener)
            }
            Type.COMMENT -> {
                val viewHolder = holder as CommentItemViewHolder
                // Font size is assigned before bind so that updateFontSize, which rebinds every
                // row, also restyles comment holders created earlier.
                viewHolder.fontSize = fontSize
                viewHolder.bind(dto, listener, linkClickListener)
            }
            Type.NOCOMMENT -> {
                val viewHolder = holder as NoCommentItemViewHolder
                viewHolder.bind(dto, listener, getNoCommentUsersWhenBind(dto.sectionType))
            }
            Type.LOADMORE -> {
                val viewHolder = holder as ReadMoreItemViewHolder
                // Remaining picks are worked out anew at each bind. For example, 10 total picks
                // against 3 COMMENT rows and a NOCOMMENT row for 2 users gives 10 - 5 = 5.
                viewHolder.bind((totalPicksCount - shownPicksCount), listener, readMoreCallback)
            }
            Type.TOPICS -> {
                val viewHolder = holder as TopicSectionViewHolder
                viewHolder.bind(dto, listener)
            }
            Type.SECTION -> {
                val viewHolder = holder as SectionTitleViewHolder
                viewHolder.bind(
                    dto,
                    listener,
                    isNothingOtherComment,
                    commentMode,
                    isEnableChangeCommentMode,
                    position
                )
            }
            Type.PROGRESS -> {
                val viewHolder = holder as ProgressBarItemViewHolder
                viewHolder.bind(position, rowList.size - 1, listener)
            }
            Type.EMPTY -> {
                val viewHolder = holder as EmptyItemViewHolder
                viewHolder.bind()
            }
            Type.RELOAD -> {
                val viewHolder = holder as ReloadItemViewHolder
                viewHolder.bind(listener)
            }
            Type.RELATION_MOVIES -> {
                val viewHolder = holder as RelationMovieViewHolder
                viewHolder.bind(
                    relationMovieAdapter,
                    liveMovie,
                    listener
                )
            }
            Type.COMMUNITY_NEWS_NOTICE -> {
                val viewHolder = holder as CommunityNewsNoticeItemViewHolder
                viewHolder.bind(listener)
            }
            Type.COMMUNITY_ORIGINAL_NEWS -> {
                val viewHolder = holder as CommunityOriginalNewsItemViewHolder
                viewHolder.bind(listener)
            }
            Type.COMMUNITY_NEWS -> {
                val viewHolder = holder as CommunityNewsItemViewHolder
                // The news item is found from the position alone, so these rows must form one
                // unbroken run right after the COMMUNITY_POPULAR_NEWS title.
                viewHolder.bind(listener, getCommunityPopularNewsWhenBind(position))
            }
            Type.COMMUNITY_NO_COMMENTS -> {
                val viewHolder = holder as CommunityNoCommentsItemViewHolder
                viewHolder.bind(dto, listener)
            }
            else -> {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val dto = rowList[position]
        return dto.type.ordinal
    }

    override fun getItemCount(): Int = rowList.size

    /**
     * A full refresh is needed because font size reaches comment holders only in onBindViewHolder.
     */
    fun updateFontSize(fontSize: FontSize) {
        this.fontSize = fontSize
        notifyDataSetChanged()
    }

    fun setLinkClickListener(listener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?) {
        this.linkClickListener = listener
    }

    fun setMovieDescriptionLinkClickListener(listener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?) {
        this.movieDescriptionlinkClickListener = listener
    }

    fun setNewsSummaryCommentListener(listener: NewsSummaryCommentListener2?) {
        this.listener = listener
    }

    /**
     * Resets every list and map, then rebuilds header and section titles from scratch. Comments
     * are added later through insertComments and the other insert methods.
     */
    fun initAdapter(
        mode: CommentMode,
        news: PickedNewsModel,
        args: NewsArguments?,
        movie: PickedLiveMovieModel?,
        isAdMovieOrBS: Boolean,
        forbiddenReason: ForbiddenReasonType?,
        themeId: String?,
        place: String?
    ) {
        this.news = news
        this.args = args
        this.commentMode = mode
        // A missing pickCount counts as zero, so no LOADMORE row appears until incrementPickCount
        // raises it.
        totalPicksCount = news.pickCount?.toLong() ?: 0

        rowList.clear()
        userMap.clear()
        noComments.clear()

        this.themeId = themeId
        this.place = place

        // Every section gets an empty set so later noComments lookups find one. After
        // removeAllItems clears the map, many methods return early until initAdapter runs again.
        for (sectionType in SectionType.values()) {
            noComments[sectionType] = LinkedHashSet<UserViewDto>()
        }

        // Must run before any LOADMORE row is bound, since the holder receives readMoreCallback at
        // bind.
        initVHListeners()

        insertHeaderIfNeeded(news, movie, isAdMovieOrBS, forbiddenReason)

        insertSections()

        // Row 1 is the second row: after a news or movie header it is the first section title, so
        // the PROGRESS row lands at that section's top. For example, header at 0 and FOLLOWING
        // title at 1 put the progress row at 2.
        if (news.topComments.isNotEmpty()) {
            rowList[1]?.let { addProgressRowIfNeeded(it.sectionType) }
        }
    }

    /**
     * Returns whether a LOADMORE row was appended. It appears only when fewer picks are shown than
     * totalPicksCount, counting each no-comment user as shown.
     */
    fun showLoadMoreIfNeeded(): Boolean = if (totalPicksCount - shownPicksCount > 0) {
        add(RowData.of(RowData.Type.LOADMORE, SectionType.OTHERS))
        true
    } else {
        false
    }

    /**
     * Only COMMENT rows with non-null text count, so a list holding nothing but no-comment users
     * still gets the EMPTY row.
     */
    fun showNoCommentsLabelIfNeeded() {
        if (shownCommentPicksCount == 0) {
            add(RowData.of(RowData.Type.EMPTY, SectionType.OTHERS))
        }
    }

    fun setEnableChangeCommentMode(isEnable: Boolean) {
        isEnableChangeCommentMode = isEnable

        // getSectionTop returns the index after the OTHERS title, so one less is the title row
        // itself, which is rebound to pick up the new flag.
        val sectionHeaderPosition: Int = getSectionTop(SectionType.OTHERS)
        if (sectionHeaderPosition != INVALID_POSITION &&
            sectionHeaderPosition != 0 &&
            !isUnNotifyMode
        ) {
            val sectionNameItemIndex = sectionHeaderPosition - 1

            notifyItemChanged(sectionNameItemIndex)
        }
    }

    /**
     * Comments go after the section's current run of comment rows, in list order. insertComment
     * returns the next slot, which stays the same when a pick has no text and only joins the
     * no-comment set. Nothing happens if the section has no row.
     */
    fun insertComments(section: SectionType?, comments: List<PickViewDto?>?) {
        section ?: return
        comments ?: return
        val pos: Int = getSectionEnd(section)
        if (pos == INVALID_POSITION) return
        var target = pos
        for (comment in comments) {
            comment ?: continue
            target = insertComment(section, comment, target)
        }
    }

    /**
     * Old COMMUNITY_NEWS rows are dropped through the iterator, and each removal is sent to the
     * RecyclerView.
     */
    fun insertCommunityPopularNews(newsList: NewsListDto) {
        val itemIterator = rowList.iterator()
        while (itemIterator.hasNext()) {
            val item = itemIterator.next()
            if (item.type == RowData.Type.COMMUNITY_NEWS) {
                // indexOf runs before the iterator removes the row, so it gives the row's current
                // position after earlier removals, which is what notifyItemRemoved expects.
                val index = rowList.indexOf(item)
                itemIterator.remove()
                if (!isUnNotifyMode) {
                    notifyItemRemoved(index)
                }
            }
        }
        this.communityPopularNews = newsList
        // The data is stored before the rows are inserted, so each row bound during insertion can
        // already find its item.
        val pos: Int = getSectionTop(SectionType.COMMUNITY_POPULAR_NEWS)
        if (pos == INVALID_POSITION) return
        // One identical placeholder per news item, each inserted at the same top index. Their
        // order does not matter: with the title at 7, three items give rows 8, 9 and 10, bound to
        // list indices 0, 1 and 2.
        for (
        @Suppress("UNUSED_VARIABLE")
        news in newsList
        ) {
            insert(pos, RowData.of(RowData.Type.COMMUNITY_NEWS))
        }
    }

    /**
     * The appended row is tagged OTHERS, so getSectionTop(OTHERS) can match it when no OTHERS
     * title exists.
     */
    fun addProgressRowIfNeeded() {
        if (isAddProgress) {
            return
        }
        add(RowData.of(RowData.Type.PROGRESS, SectionType.OTHERS))
    }

    /**
     * Puts one PROGRESS row at the section top. getSectionEnd passes over PROGRESS rows, so a
     * non-empty run means a row may already sit at the top, and that case is checked to avoid a
     * second one.
     */
    fun addProgressRowIfNeeded(section: SectionType?) {
        val pos: Int = getSectionTop(section)
        if (pos == INVALID_POSITION) {
            return
        }
        val messageEnd = getSectionEnd(section, pos)
        if (pos != messageEnd) {
            val lastRowData = rowList[pos]
            if (lastRowData.type == RowData.Type.PROGRESS) {
                return
            }
        }
        insert(pos, RowData.of(RowData.Type.PROGRESS, SectionType.OTHERS))
    }

    /**
     * Removes the last PROGRESS row in the whole list, whatever section it sits in; the overload
     * below only looks at one section's top.
     */
    fun removeProgress() {
        removeLastRowByType(RowData.Type.PROGRESS)
    }

    fun removeProgress(section: SectionType?) {
        val pos = getSectionTop(section)
        if (pos == INVALID_POSITION || pos >= rowList.size) return
        val rowData = rowList[pos]
        if (rowData.type != RowData.Type.PROGRESS) return
        remove(rowData)
    }

    /**
     * A RELOAD row is not appended while the last row is a PROGRESS row or already a RELOAD row.
     */
    fun addReloadRowIfNeeded() {
        if (!isAddReload && !isAddProgress) {
            add(RowData.of(RowData.Type.RELOAD, SectionType.OTHERS))
        }
    }

    fun removeReload() {
        removeLastRowByType(RowData.Type.RELOAD)
    }

    /**
     * The user's own pick is looked up by news.myComment's user id. A textless pick only leaves
     * the FOLLOWING no-comment set. A comment row is removed, and its whole section goes too if no
     * other mapped user still belongs to it, except OTHERS, which is always kept.
     */
    fun removeMyComment() {
        val my: PickerCommentModel = news?.myComment ?: return
        if (isEmpty(my.comment)) {
            removeMyNoComment()
            return
        }
        val rowData = userMap[my.user] ?: return
        remove(rowData)
        // The row is already gone here, but userMap and the set are only updated when the
        // FOLLOWING set exists.
        val noCommentUsers = noComments[SectionType.FOLLOWING] ?: return
        userMap.remove(my.user)
        noCommentUsers.removeIf { user -> user.id == my.user }
        var target = true
        if (rowData.sectionType != SectionType.OTHERS) {
            // userMap also holds no-comment users, so a section where only no-comment users remain
            // keeps its title.
            for (key in userMap.keys) {
                val value = userMap[key] ?: return
                if (value.sectionType == rowData.sectionType) {
                    target = false
                    break
                }
            }
        } else {
            target = false
        }
        if (target) {
            removeSection(rowData.sectionType)
        }
    }

    /**
     * Unlike removeMyComment, the community section itself is never removed. Instead, the
     * NOCOMMENT row is refreshed or dropped, and the no-comments placeholder and NOCOMMENT row are
     * re-added if the section now needs them.
     */
    fun removeCommunityMyComment() {
        val my: PickerCommentModel = news?.myComment ?: return
        if (isEmpty(my.comment)) {
            removeCommunityMyNoComment()
            return
        }
        val rowData = userMap[my.user]
        if (rowData != null) {
            remove(rowData)
            userMap.remove(my.user)
        }
        val noCommentUsers = noComments[SectionType.COMMUNITY_COMMENTS]
        if (noCommentUsers != null) {
            noCommentUsers.removeIf { user -> user.id == my.user }
            updateNoCommentRow(SectionType.COMMUNITY_COMMENTS)
        }
        insertCommunityNoCommentsIfNeeded()
        insertCommunityNoCommentRowIfNeeded()
    }

    /**
     * Also used by insertComment to move a user out of a section with a later ordinal. Only the
     * FOLLOWING no-comment set is edited, and the section goes when no mapped user of it remains,
     * except OTHERS.
     */
    fun removeComment(comment: PickViewDto?) {
        val user: UserViewDto = comment?.user ?: return
        val rowData = userMap[user.id] ?: return
        remove(rowData)
        userMap.remove(user.id)
        val noCommentUsers = noComments[SectionType.FOLLOWING] ?: return
        noCommentUsers.removeIf { u -> u.id == user.id }
        var target = true
        if (rowData.sectionType != SectionType.OTHERS) {
            for (key in userMap.keys) {
                val value = userMap[key] ?: return
                if (value.sectionType == rowData.sectionType) {
                    target = false
                    break
                }
            }
        } else {
            target = false
        }
        if (target) {
            removeSection(rowData.sectionType)
        }
    }

    /**
     * Community variant: the section is kept, and its placeholder and NOCOMMENT row are restored
     * as needed after the user is removed.
     */
    fun removeCommunityComment(comment: PickViewDto?) {
        val user: UserViewDto = comment?.user ?: return
        val rowData = userMap[user.id]
        if (rowData != null) {
            remove(rowData)
            userMap.remove(user.id)
        }
        val noCommentUsers = noComments[SectionType.COMMUNITY_COMMENTS]
        if (noCommentUsers != null) {
            noCommentUsers.removeIf { u -> u.id == user.id }
            updateNoCommentRow(SectionType.COMMUNITY_COMMENTS)
        }
        insertCommunityNoCommentsIfNeeded()
        insertCommunityNoCommentRowIfNeeded()
    }

    /**
     * Placed at index 0, ahead of any header. The extra notifyItemChanged(0) asks for that same
     * new row to be bound again.
     */
    fun insertMovieSummaryTop(pickedLiveMovieModel: PickedMovieNewsRowModel) {
        insert(0, RowData.of(pickedLiveMovieModel))
        notifyItemChanged(0)
    }

    /**
     * The header type depends on the call to action and on whether the user must follow first. For
     * example, READ_MORE with reason FOLLOW gives AD_MOVIE_PICK_FOLLOW_AND_READ_MORE, and
     * READ_MORE with any other reason gives AD_MOVIE_PICK_READ_MORE. A null action or an unlisted
     * action type gives the NON_CTA header.
     */
    fun insertAdMovieTop(pickedLiveMovieModel: PickedMovieNewsRowModel, action: CallToAction?, reason: ForbiddenReasonType) {
        if (action == null) {
            insert(0, RowData.of(RowData.Type.AD_MOVIE_PICK_NON_CTA, pickedLiveMovieModel))
            return
        }
        when (action.type) {
            ActionType.FOLLOW -> {
                insert(0, RowData.of(RowData.Type.AD_MOVIE_PICK_FOLLOW, pickedLiveMovieModel))
            }
            ActionType.OPEN_LINK -> {
                if (reason == ForbiddenReasonType.FOLLOW) {
                    insert(0, RowData.of(RowData.Type.AD_MOVIE_PICK_FOLLOW_AND_OPEN_LINK, pickedLiveMovieModel, reason, action))
                } else {
                    insert(0, RowData.of(RowData.Type.AD_MOVIE_PICK_OPEN_LINK, pickedLiveMovieModel, action))
                }
            }
            ActionType.READ_MORE -> {
                if (reason == ForbiddenReasonType.FOLLOW) {
                    insert(0, RowData.of(RowData.Type.AD_MOVIE_PICK_FOLLOW_AND_READ_MORE, pickedLiveMovieModel, reason, action))
                } else {
                    insert(0, RowData.of(RowData.Type.AD_MOVIE_PICK_READ_MORE, pickedLiveMovieModel, action))
                }
            }
            else -> {
                insert(0, RowData.of(RowData.Type.AD_MOVIE_PICK_NON_CTA, pickedLiveMovieModel))
            }
        }
    }

    /**
     * topicInsertPosition puts the topics row after the POPULAR section's rows, or at index 1 when
     * POPULAR is absent.
     */
    fun insertTopicSection(topicSectionViewEntity: TopicSectionViewEntity) {
        insert(topicInsertPosition, RowData.of(RowData.Type.TOPICS, topicSectionViewEntity))
    }

    /**
     * OTHERS and the two community sections are never removed here, even when empty. Any other
     * section left with only its title, and no no-comment users, is removed.
     */
    fun removeSectionsIfNeeded() {
        var isNeedUpdate = false
        for (sectionType in SectionType.values()) {
            if (sectionType == SectionType.OTHERS || sectionType == SectionType.COMMUNITY_POPULAR_NEWS || sectionType == SectionType.COMMUNITY_COMMENTS) {
                continue
            }
            val result = removeSectionIfNeeded(sectionType)
            if (result) {
                isNeedUpdate = true
            }
        }
        if (isNeedUpdate && !isUnNotifyMode) {
            // Row 1 is refreshed once after all removals, not each removed section's old position.
            notifyItemChanged(1)
        }
    }

    /**
     * COMMENT rows of the section stay visible but are unmapped from userMap and flagged for lazy
     * delete, so fresh inserts are not blocked by the ordinal rule. Because getSectionEnd walks
     * over these rows, new comments land after them, and clearLazySection removes them later.
     * LOADMORE, NOCOMMENT and PROGRESS rows of the section go at once, and its title is rebound.
     */
    fun logicalClearSection(section: SectionType) {
        val removeTarget: MutableList<RowData> = ArrayList<RowData>()
        var i = 0
        val l = rowList.size
        while (i < l) {
            val rowData = rowList[i]
            if (rowData.sectionType == section) {
                when (rowData.type) {
                    RowData.Type.COMMENT -> {
                        userMap.remove(rowData.rowValue?.user?.id)
                        rowData.rowValue?.setLazyDelete(true)
                    }
                    RowData.Type.LOADMORE, RowData.Type.NOCOMMENT, RowData.Type.PROGRESS -> {
                        removeTarget.add(rowData)
                    }
                    RowData.Type.SECTION -> if (!isUnNotifyMode) {
                        notifyItemChanged(i)
                    }
                    else -> {
                    }
                }
            }
            i++
        }

        // Returning here also skips clearing the section's no-comment users, so they are dropped
        // only when at least one row was removed.
        if (removeTarget.size == 0) {
            return
        }

        for (dto in removeTarget) {
            remove(dto)
        }

        val noCommentUsers = noComments[section] ?: return
        noCommentUsers.forEach { userMap.remove(it.id) }
        noCommentUsers.clear()
    }

    /**
     * Removes only the rows that logicalClearSection flagged, which were already taken out of
     * userMap.
     */
    fun clearLazySection(section: SectionType) {
        val removeTarget: MutableList<RowData> = ArrayList<RowData>()
        for (rowData in rowList) {
            if (rowData.sectionType != section) continue
            when (rowData.type) {
                RowData.Type.COMMENT -> if (rowData.rowValue?.isLazyDelete == true) {
                    removeTarget.add(rowData)
                }
                else -> {
                }
            }
        }
        if (removeTarget.size == 0) return  // 更新対象なし
        for (dto in removeTarget) {
            remove(dto)
        }
    }

    /**
     * Adds the user's own new pick at the top of FOLLOWING, or of COMMUNITY_COMMENTS for a
     * community, building that section title first if it is missing. A pick with text becomes a
     * COMMENT row; an empty one joins the no-comment set.
     */
    fun notifyInsertMyComment(comment: PickViewDto, isCommunity: Boolean = false) {
        if (isCommunity) {
            var pos: Int = getSectionTop(SectionType.COMMUNITY_COMMENTS)
            if (pos == INVALID_POSITION) {
                // 存在しなければビルドする
                pos = buildCommunityCommentsSection()
            }
            if (pos == INVALID_POSITION) {
                return
            }
            if (isNotEmpty(comment.comment)) {
                // The placeholder sits at the section top, so removing it leaves pos pointing at
                // the new top, and the comment still goes first.
                removeCommunityNoComments()
                insertComment(SectionType.COMMUNITY_COMMENTS, comment, pos)
            } else {
                insertCommunityNoCommentsIfNeeded()
                notifyInsertCommunityMyNoComment(comment)
            }
        } else {
            var pos: Int = getSectionTop(SectionType.FOLLOWING)
            if (pos == INVALID_POSITION) {
                // 存在しなければビルドする
                pos = buildFollowingSection()
            }
            if (pos == INVALID_POSITION) {
                return
            }
            if (isNotEmpty(comment.comment)) {
                insertComment(SectionType.FOLLOWING, comment, pos)
            } else {
                notifyInsertMyNoComment(comment)
            }
        }
    }

    /**
     * All three overloads find the row through userMap and skip a user whose row is not in
     * rowList, such as a no-comment user (indexOf gives -1), as well as the row at index 0. They
     * then change the pick data in place and rebind that one row.
     */
    fun notifyItemChanged(dto: PickViewDto?, response: CommentPickRegistorDto?) {
        if (dto == null) return
        if (response == null) return
        val user: UserViewDto = dto.user
        val rowData = userMap[user.id] ?: return
        val pos = rowList.indexOf(rowData)
        if (pos <= 0) return
        rowData.rowValue?.commentPick = response.commentPick
        rowData.rowValue?.commentPickStats = response.commentPickStats
        if (!isUnNotifyMode) {
            notifyItemChanged(pos)
        }
    }

    /**
     * Clears the fold flag so the comment holder shows the full text at its next bind.
     */
    fun expandComment(dto: PickViewDto) {
        val user: UserViewDto = dto.user
        val rowData = userMap[user.id] ?: return
        val pos = rowList.indexOf(rowData)
        if (pos <= 0) return
        rowData.omitComment = false
        if (!isUnNotifyMode) {
            notifyItemChanged(pos)
        }
    }

    fun notifyItemChanged(dto: PickViewDto?, response: CommentPickUnRegistorDto?) {
        if (dto == null) return
        if (response == null) return
        val user: UserViewDto = dto.user
        val rowData = userMap[user.id] ?: return
        val pos = rowList.indexOf(rowData)
        if (pos <= 0) return
        rowData.rowValue?.commentPickStats = response.commentPickStats
        rowData.rowValue?.commentPick = null
        if (!isUnNotifyMode) {
            notifyItemChanged(pos)
        }
    }

    fun notifyItemChanged(dto: PickViewDto?, comment: String?) {
        if (dto == null) return
        if (comment == null) return
        val user: UserViewDto = dto.user
        val rowData = userMap[user.id] ?: return
        val pos = rowList.indexOf(rowData)
        if (pos <= 0) return
        rowData.rowValue?.comment = comment
        if (!isUnNotifyMode) {
            notifyItemChanged(pos)
        }
    }

    /**
     * If the user's row is missing from rowList, the user is taken out of the no-comment state and
     * reinserted as a new pick. If the edit empties the comment, the row is removed and the user
     * becomes a no-comment user; otherwise only the text changes in place.
     */
    fun notifyMyItemChanged(comment: PickViewDto, isCommunity: Boolean) {
        val my: PickerCommentModel = news?.myComment ?: return
        val rowData = userMap[my.user]
        if (rowData == null) {
            if (isCommunity) {
                removeCommunityMyNoComment()
            } else {
                removeMyNoComment()
            }
            notifyInsertMyComment(comment, isCommunity)
            return
        }
        val pos = rowList.indexOf(rowData)
        if (pos <= 0) {
            if (isCommunity) {
                removeCommunityMyNoComment()
            } else {
                removeMyNoComment()
            }
            notifyInsertMyComment(comment, isCommunity)
            return
        }

        if (isEmpty(comment.comment)) {
            remove(rowData)
            // The old row's pick, not the incoming one, is what joins the no-comment set.
            val mine: PickViewDto = rowData.rowValue ?: return
            if (isCommunity) {
                insertCommunityNoCommentsIfNeeded()
                notifyInsertCommunityMyNoComment(mine)
            } else {
                notifyInsertMyNoComment(mine)
            }
        } else {
            rowData.rowValue?.comment = comment.comment
            if (!isUnNotifyMode) {
                notifyItemChanged(pos)
            }
        }
    }

    private fun initVHListeners() {
        setOnClickReadMoreCallback { this.removeLastRowByType(it) }
    }

    private fun setOnClickReadMoreCallback(callback: (RowData.Type) -> Unit) {
        readMoreCallback = callback
    }

    /**
     * Appends, using INVALID_POSITION as the "end of list" marker.
     */
    private fun add(row: RowData) {
        insert(INVALID_POSITION, row)
    }

    /**
     * Every insertion in this class goes through here, so the RecyclerView is told about each one
     * unless un-notify mode is on.
     */
    private fun insert(index: Int, row: RowData) {
        val target = if (index == INVALID_POSITION) rowList.size else index
        rowList.add(target, row)
        if (!isUnNotifyMode) {
            notifyItemInserted(target)
        }
    }

    /**
     * Rows are matched by equality through indexOf, and a row not in the list is ignored without
     * error.
     */
    private fun remove(row: RowData) {
        val index = rowList.indexOf(row)
        if (index < 0) {
            return
        }
        rowList.removeAt(index)
        if (!isUnNotifyMode) {
            notifyItemRemoved(index)
        }
    }

    private fun insertRelationMovieRow() {
        insert(0, RowData.of(RowData.Type.RELATION_MOVIES))
    }

    /**
     * Stores the override, then rebinds the first follow-and-read-more and follow-and-open-link
     * headers so they ask onNeedFollow again.
     */
    fun setNeedToFollow(isNeedToFollow: Boolean?) {
        this.isNeedToFollow = isNeedToFollow
        updateFirstRowByType(RowData.Type.AD_MOVIE_PICK_FOLLOW_AND_READ_MORE)
        updateFirstRowByType(RowData.Type.AD_MOVIE_PICK_FOLLOW_AND_OPEN_LINK)
    }

    /**
     * Run once comments have loaded: first the OTHERS NOCOMMENT row, then the EMPTY row or the
     * removal of an empty OTHERS section.
     */
    fun setFinishedLoading() {
        insertNoCommentRowIfNeeded()
        insertEmptyRowIfNeeded()
    }

    fun setCommentMode(mode: CommentMode) {
        this.commentMode = mode
    }

    /**
     * Row 0 is rebound after the count changes; the LOADMORE figure uses the new total at its next
     * bind.
     */
    fun incrementPickCount() {
        totalPicksCount++
        if (!isUnNotifyMode) {
            notifyItemChanged(0)
        }
    }

    fun decrementPickCount() {
        totalPicksCount--
        if (!isUnNotifyMode) {
            notifyItemChanged(0)
        }
    }

    /**
     * Also empties noComments without refilling it, so initAdapter must run again before sections
     * work.
     */
    fun removeAllItems() {
        rowList.clear()
        userMap.clear()
        noComments.clear()
        notifyDataSetChanged()
    }

    /**
     * The placeholder goes right after the COMMUNITY_COMMENTS title; getSectionEnd treats it like
     * a comment row when finding the section end.
     */
    fun insertCommunityNoComments(pickedNewsModel: PickedNewsModel) {
        val pos = getSectionTop(SectionType.COMMUNITY_COMMENTS)
        if (pos == INVALID_POSITION) return
        insert(pos, RowData.of(RowData.Type.COMMUNITY_NO_COMMENTS, SectionType.COMMUNITY_COMMENTS, pickedNewsModel))
    }

    /**
     * Adds one NOCOMMENT row at the end of OTHERS when that section has no-comment users, unless
     * one is already there.
     */
    private fun insertNoCommentRowIfNeeded() {
        val sectionType = SectionType.OTHERS
        val pos = getSectionEnd(sectionType)
        if (pos == INVALID_POSITION) return

        isNothingOtherComment = false
        val last = rowList.size - 1
        // The size check keeps the lookup in range when the section ends at the last row, where
        // pos equals the list size.
        if (last >= pos && rowList[pos].type == RowData.Type.NOCOMMENT) {
            // 既にNOCOMMENT行があれば追加しない
            return
        }

        val noCommentUsers = noComments[sectionType]
        if (noCommentUsers == null || noCommentUsers.isEmpty()) {
            return
        }
        insert(pos, RowData.of(RowData.Type.NOCOMMENT, sectionType))
    }

    /**
     * Same steps as insertNoCommentRowIfNeeded, but for COMMUNITY_COMMENTS, and callable from
     * outside.
     */
    fun insertCommunityNoCommentRowIfNeeded() {
        val sectionType = SectionType.COMMUNITY_COMMENTS
        val pos = getSectionEnd(sectionType)
        if (pos == INVALID_POSITION) return

        isNothingOtherComment = false
        val last = rowList.size - 1
        if (last >= pos && rowList[pos].type == RowData.Type.NOCOMMENT) {
            // 既にNOCOMMENT行があれば追加しない
            return
        }

        val noCommentUsers = noComments[sectionType]
        if (noCommentUsers == null || noCommentUsers.isEmpty()) {
            return
        }
        insert(pos, RowData.of(RowData.Type.NOCOMMENT, sectionType))
    }

    /**
     * The first row carrying any section type is usually the first section title; the comment is
     * appended to that section. INVALID serves as a "nothing found" marker.
     */
    private fun insertCommentToTop(comment: PickViewDto?) {
        comment ?: return
        var sectionRow = RowData.of(RowData.Type.INVALID)
        for (dto in rowList) {
            if (dto.sectionType != null) {
                sectionRow = dto
                break
            }
        }
        if (sectionRow.type == RowData.Type.INVALID) {
            return
        }
        insertComments(sectionRow.sectionType, listOf(comment))
    }

    /**
     * If comments are shown, OTHERS has no no-comment users and no rows of its own, the OTHERS
     * section and the last EMPTY row are removed. Otherwise, when the OTHERS title is the last
     * row, an EMPTY row is appended after it and isNothingOtherComment is set.
     */
    private fun insertEmptyRowIfNeeded() {
        val pos = getSectionTop(SectionType.OTHERS)
        val otherCommentUsers = noComments[SectionType.OTHERS] ?: return
        if (shownCommentPicksCount > 0 && otherCommentUsers.size <= 0 &&
            getCountItemsInSection(SectionType.OTHERS) <= 0
        ) {
            removeSection(SectionType.OTHERS)
            removeLastRowByType(RowData.Type.EMPTY)
        } else if (pos == rowList.size) {
            insert(pos, RowData.of(RowData.Type.EMPTY))
            isNothingOtherComment = true
        }

        if (!isUnNotifyMode) {
            // getSection gives the OTHERS title row itself, so the title is rebound with the
            // updated isNothingOtherComment.
            notifyItemChanged(getSection(SectionType.OTHERS))
        }
    }

    /**
     * Returns the index of the first row of the section, normally its title, while getSectionTop
     * returns one past it.
     */
    private fun getSection(section: SectionType?): Int {
        if (section == null) {
            return INVALID_POSITION
        }
        for (i in 0 until rowList.size) {
            if (rowList[i].sectionType == section) {
                return i
            }
        }
        return INVALID_POSITION
    }

    /**
     * Number of content rows under the title. For example, title at 3 with two comments gives top
     * 4, end 6 and a count of 2. A missing section gives -1 minus -1, which is 0.
     */
    private fun getCountItemsInSection(section: SectionType?): Int {
        if (section == null) {
            return -1
        }
        val start: Int = getSectionTop(section)
        val end: Int = getSectionEnd(section)
        return end - start
    }

    /**
     * Only the first row of the given type is rebound; later rows of the same type are left alone.
     */
    private fun updateFirstRowByType(rowType: RowData.Type) {
        var i = 0
        val l = rowList.size
        while (i < l) {
            val rowData = rowList[i]
            if (rowData.type == rowType) {
                if (!isUnNotifyMode) {
                    notifyItemChanged(i)
                }
                break
            }
            i++
        }
    }

    /**
     * Adds the user to FOLLOWING's no-comment set, then either rebinds the NOCOMMENT row already
     * at the section end or creates one there.
     */
    private fun notifyInsertMyNoComment(comment: PickViewDto) {
        val pos: Int = getSectionEnd(SectionType.FOLLOWING)
        if (pos == INVALID_POSITION) return
        val otherCommentUsers = noComments[SectionType.FOLLOWING] ?: return
        otherCommentUsers.add(comment.user)
        if (rowList[pos].type == RowData.Type.NOCOMMENT) {
            if (!isUnNotifyMode) {
                notifyItemChanged(pos)
            }
        } else {
            insert(pos, RowData.of(RowData.Type.NOCOMMENT, SectionType.FOLLOWING))
        }
    }

    /**
     * Same as notifyInsertMyNoComment, but for COMMUNITY_COMMENTS.
     */
    private fun notifyInsertCommunityMyNoComment(comment: PickViewDto) {
        val pos: Int = getSectionEnd(SectionType.COMMUNITY_COMMENTS)
        if (pos == INVALID_POSITION) return
        val otherCommentUsers = noComments[SectionType.COMMUNITY_COMMENTS] ?: return
        otherCommentUsers.add(comment.user)
        if (rowList[pos].type == RowData.Type.NOCOMMENT) {
            if (!isUnNotifyMode) {
                notifyItemChanged(pos)
            }
        } else {
            insert(pos, RowData.of(RowData.Type.NOCOMMENT, SectionType.COMMUNITY_COMMENTS))
        }
    }

    /**
     * Takes the news's top comments: those with text go into the first section, and textless ones
     * join the FOLLOWING no-comment set for the self user or followed users, or the OTHERS set for
     * anyone else. The last PROGRESS row is then removed.
     */
    fun insertCommentFromNews() {
        val topComments: List<PickerCommentModel> = news?.topComments ?: return
        for (comment in topComments) {
            if (isNotEmpty(comment.comment)) {
                insertCommentToTop(DtoUtil.commentModel(comment))
                continue
            }
            if (SelfLogic.getInstance().isSelf(comment.user) || SelfLogic.getInstance().isFollowing(comment.user)) {
                insertComments(SectionType.FOLLOWING, listOf(DtoUtil.commentModel(comment)))
            } else {
                insertComments(SectionType.OTHERS, listOf(DtoUtil.commentModel(comment)))
            }
        }
        removeProgress()
    }

    /**
     * Returns the live set, so the NOCOMMENT holder sees later additions when it is bound again.
     */
    private fun getNoCommentUsersWhenBind(sectionType: SectionType?): Set<UserViewDto>? {
        sectionType ?: return null
        return noComments[sectionType]
    }

    /**
     * For example, with the COMMUNITY_POPULAR_NEWS title at 7, the row at position 9 reads list
     * index 2.
     */
    private fun getCommunityPopularNewsWhenBind(position: Int): PickedNewsModel? {
        val pos = getSectionTop(SectionType.COMMUNITY_POPULAR_NEWS)
        if (pos == INVALID_POSITION) return null
        val newsIndex = position - pos
        return communityPopularNews?.get(newsIndex)
    }

    /**
     * A user already shown in a section whose enum ordinal is less than or equal to the new one
     * stays put, and the same slot is returned. If the old ordinal is greater, for example 3
     * against a new 1, the old row is removed and the user is placed anew. Returns the next slot,
     * advanced only when a COMMENT row was inserted.
     */
    private fun insertComment(section: SectionType, comment: PickViewDto, otherTargetPosition: Int): Int {
        var targetPosition = otherTargetPosition
        val old = userMap[comment.user.id]
        val oldSection = old?.sectionType
        if (old != null && oldSection != null) {
            if (oldSection.ordinal <= section.ordinal) {
                return targetPosition
            }
            removeComment(old.rowValue)
        }
        val now = RowData.of(section, comment)
        userMap[comment.user.id] = now
        if (isEmpty(comment.comment)) {
            noComments[section]?.add(comment.user)
            // Moves the user out of the old section's no-comment set; with no old section, the
            // null lookup finds nothing.
            noComments[oldSection]?.removeIf { it.id == comment.user.id }
            return targetPosition
        }
        insert(targetPosition++, now)
        return targetPosition
    }

    /**
     * No header is added for an ad movie or BS, or when the reason is FOLLOW; the ad headers
     * inserted by insertAdMovieTop take its place.
     */
    private fun insertHeaderIfNeeded(news: PickedNewsModel, movie: PickedLiveMovieModel?, isAdMovieOrBS: Boolean, forbiddenReason: ForbiddenReasonType?) {
        if (!isAdMovieOrBS && forbiddenReason != ForbiddenReasonType.FOLLOW) {
            if (movie != null) {
                add(RowData.of(RowData.Type.MOVIE_HEADER, movie))
            } else {
                add(RowData.of(RowData.Type.NEWS_HEADER, news))
            }
        }
    }

    /**
     * Title rows are appended in a fixed order, which also sets the ordinal-independent display
     * order: USER, SEARCHED and POPULAR when the arguments ask for them, then FOLLOWING, TRENDS
     * and OTHERS for ordinary news, or the contributor, comments and popular news sections for a
     * community. This also writes isShowRelated = false into the shared args object.
     */
    private fun insertSections() {
        val news: PickedNewsModel = this.news ?: return
        val args: NewsArguments = this.args ?: return
        if (args.showUser != null && news.firstComment != null) {
            buildSection(SectionType.USER)
        }
        if (args.showSearch != null) {
            buildSection(SectionType.SEARCHED)
        }
        args.isShowRelated = false
        if (news.community == null && news.communityDiscussions.isNotEmpty()) {
            add(RowData.of(RowData.Type.COMMUNITY_NEWS_NOTICE)) // コミュニティでの議論表示
        }

        if (args.isShowPopular) {
            buildSection(SectionType.POPULAR)
        }
        if (news.community == null) {
            buildSection(SectionType.FOLLOWING) // フォロー中&自分
            buildSection(SectionType.TRENDS)
            buildSection(SectionType.OTHERS)
        } else {
            buildSection(SectionType.COMMUNITY_CONTRIBUTOR_COMMENT)
            buildSection(SectionType.COMMUNITY_COMMENTS)
            if (news.publicDiscussion != null) {
                add(RowData.of(RowData.Type.COMMUNITY_ORIGINAL_NEWS)) // 元ニュースへのリンク
            }
            buildSection(SectionType.COMMUNITY_POPULAR_NEWS) // コミュニティの人気記事
        }
    }

    /**
     * Only the title row is added; comments join later at getSectionTop.
     */
    private fun buildSection(sectionType: SectionType?) {
        if (sectionType == null) return
        add(RowData.of(RowData.Type.SECTION, sectionType))
    }

    /**
     * Collects every row tagged with the section, title included, from the end backwards, then
     * removes each through remove so every removal is reported.
     */
    private fun removeSection(sectionType: SectionType?) {
        if (sectionType == null) return
        val removeTarget: MutableList<RowData> = ArrayList<RowData>()
        var end: Int = endPosition
        if (end >= 0) {
            do {
                val rowData = rowList[end--]
                if (rowData.sectionType == sectionType) {
                    removeTarget.add(rowData)
                }
            } while (end >= 0)
        }
        if (removeTarget.size == 0) {
            return
        }
        for (dto in removeTarget) {
            remove(dto)
        }
    }

    /**
     * Is -1 on an empty list, which equals INVALID_POSITION, and lastRowType relies on that.
     */
    private val endPosition: Int
        get() = rowList.size - 1

    private fun getSectionEnd(section: SectionType?): Int = getSectionEnd(section, getSectionTop(section))

    /**
     * Walks from the section top over PROGRESS rows, community placeholders and this section's
     * COMMENT rows, and returns the first index past them. For example, rows [header, FOLLOWING
     * title, comment, OTHERS title] give top 2 and end 3. A section whose title is the last row
     * gives top = end = list size.
     */
    private fun getSectionEnd(section: SectionType?, sectionTopIndex: Int): Int {
        if (section == null || sectionTopIndex == INVALID_POSITION) {
            return INVALID_POSITION
        }
        val l = rowList.size
        if (sectionTopIndex == l) {
            return sectionTopIndex
        }
        var i = sectionTopIndex
        while (i < l) {
            val rowData = rowList[i]
            if (rowData.type == RowData.Type.PROGRESS ||
                rowData.type == RowData.Type.COMMUNITY_NO_COMMENTS ||
                rowData.sectionType == section && rowData.type == RowData.Type.COMMENT
            ) {
                i++
            } else {
                break
            }
        }
        return i
    }

    /**
     * Matches the first row carrying that section, normally its title, and returns the index after
     * it. An OTHERS-tagged PROGRESS, LOADMORE or NOCOMMENT row can also match when no title
     * precedes it.
     */
    private fun getSectionTop(section: SectionType?): Int {
        if (section == null) {
            return INVALID_POSITION
        }
        var i = 0
        val l = rowList.size
        while (i < l) {
            val rowData = rowList[i]
            if (rowData.sectionType == section) {
                return i + 1
            }
            i++
        }
        return INVALID_POSITION
    }

    /**
     * Falls back to 1, just after row 0, when there is no POPULAR section.
     */
    private val topicInsertPosition: Int
        get() {
            val end = getSectionEnd(SectionType.POPULAR)
            return if (end == INVALID_POSITION) 1 else end
        }

    /**
     * Counts COMMENT rows plus, for each NOCOMMENT row, the users in its section's set. This makes
     * it comparable with totalPicksCount.
     */
    private val shownPicksCount: Int
        get() {
            var shownCommentPicksCount = 0
            for (rowData in rowList) {
                when (rowData.type) {
                    RowData.Type.COMMENT -> {
                        shownCommentPicksCount++
                    }
                    RowData.Type.NOCOMMENT -> {
                        val noCommentUsers = noComments[rowData.sectionType] ?: continue
                        shownCommentPicksCount += noCommentUsers.size
                    }
                    else -> {
                    }
                }
            }
            return shownCommentPicksCount
        }

    /**
     * Counts only COMMENT rows whose text is non-null, including rows flagged for lazy delete that
     * are still in the list.
     */
    private val shownCommentPicksCount: Int
        get() {
            var shownCommentPicksCount = 0
            for (rowData in rowList) {
                if (rowData.type != RowData.Type.COMMENT) continue
                if (rowData.rowValue?.comment != null) {
                    shownCommentPicksCount++
                }
            }
            return shownCommentPicksCount
        }

    private val isAddProgress: Boolean
        get() = lastRowType === RowData.Type.PROGRESS

    private val isAddReload: Boolean
        get() = lastRowType === RowData.Type.RELOAD

    /**
     * Null on an empty list, so neither flag above is true then.
     */
    private val lastRowType: RowData.Type?
        get() {
            val pos = endPosition
            if (pos == INVALID_POSITION) return null
            val lastRowData = rowList[pos]
            return lastRowData.type
        }

    /**
     * Scans from the bottom and removes only the last row of that type; nothing happens if there
     * is none.
     */
    private fun removeLastRowByType(type: RowData.Type) {
        var pos: Int = endPosition
        var removeTarget: RowData? = null
        if (pos >= 0) {
            do {
                val lastRowData = rowList[pos--]
                if (lastRowData.type == type) {
                    removeTarget = lastRowData
                    break
                }
            } while (pos >= 0)
        }
        if (removeTarget != null) {
            remove(removeTarget)
        }
    }

    /**
     * The user's own textless pick leaves FOLLOWING's set and userMap, and the NOCOMMENT row is
     * then dropped if the set is empty, or refreshed otherwise.
     */
    private fun removeMyNoComment() {
        val my: PickerCommentModel = news?.myComment ?: return
        val noCommentUsers = noComments[SectionType.FOLLOWING] ?: return
        noCommentUsers.removeIf { user -> user.id == my.user }
        userMap.remove(my.user)
        updateNoCommentRow(SectionType.FOLLOWING)
    }

    private fun removeCommunityMyNoComment() {
        val my: PickerCommentModel = news?.myComment ?: return
        val noCommentUsers = noComments[SectionType.COMMUNITY_COMMENTS] ?: return
        noCommentUsers.removeIf { user -> user.id == my.user }
        userMap.remove(my.user)
        updateNoCommentRow(SectionType.COMMUNITY_COMMENTS)
    }

    /**
     * Only a NOCOMMENT row sitting right at the section end is handled. It is removed when the set
     * is empty; otherwise the whole list is refreshed, not just that row.
     */
    private fun updateNoCommentRow(section: SectionType?) {
        val pos: Int = getSectionEnd(section)
        if (pos == INVALID_POSITION) return
        val lastRowData = rowList[pos]
        if (lastRowData.type == RowData.Type.NOCOMMENT) {
            val noCommentUsers = noComments[section] ?: return
            if (noCommentUsers.isEmpty()) {
                remove(lastRowData)
            } else {
                if (!isUnNotifyMode) {
                    notifyDataSetChanged()
                }
            }
        }
    }

    // セクションからコメントが全削除された場合は、タイトルも消す
    private fun removeSectionIfNeeded(section: SectionType?): Boolean {
        // Ensures a section with no-comment users ends in a NOCOMMENT row, then checks whether
        // anything follows the title. For example, a FOLLOWING title at 3 with row 4 being the
        // TRENDS title gives top = end = 4: with no no-comment users, the section is removed and
        // true returned; with one, a NOCOMMENT row goes in at 4, newEnd becomes 5 and the section
        // stays.
        section ?: return false
        val top: Int = getSectionTop(section)
        val end: Int = getSectionEnd(section, top)
        val noCommentUsers = noComments[section]
        var newEnd = end
        if (noCommentUsers != null && !noCommentUsers.isEmpty()) {
            if (end in 0 until rowList.size && rowList[end].type == RowData.Type.NOCOMMENT) {
                newEnd++
            } else {
                insert(newEnd++, RowData.of(RowData.Type.NOCOMMENT, section))
            }
        }
        if (top == INVALID_POSITION || top != newEnd) return false // セクション内のアイテムがヘッダーのみの場合はそのまま消す
        if (section != SectionType.OTHERS) {
            removeSection(section)
            return true
        }
        return false
    }

    /**
     * Puts the FOLLOWING title where the OTHERS title was, pushing OTHERS down, and returns the
     * new section's top. With OTHERS at 5, the title goes to 5 and 6 is returned. Without OTHERS,
     * no section is built.
     */
    private fun buildFollowingSection(): Int {
        val pos = getBeforeSectionEnd(SectionType.OTHERS)
        if (pos == INVALID_POSITION) return INVALID_POSITION
        insert(pos, RowData.of(RowData.Type.SECTION, SectionType.FOLLOWING))
        return pos+1
    }

    /**
     * Puts the COMMUNITY_COMMENTS title right after the contributor section's rows and returns the
     * new top, or INVALID_POSITION when the contributor section is absent.
     */
    private fun buildCommunityCommentsSection(): Int {
        val pos = getSectionEnd(SectionType.COMMUNITY_CONTRIBUTOR_COMMENT)
        if (pos == INVALID_POSITION) return INVALID_POSITION
        insert(pos, RowData.of(RowData.Type.SECTION, SectionType.COMMUNITY_COMMENTS))
        return pos+1
    }

    /**
     * Unlike getSectionTop, returns the index of the section's first row itself, not the one after
     * it.
     */
    private fun getBeforeSectionEnd(section: SectionType?): Int {
        section ?: return INVALID_POSITION
        var i = 0
        val l = rowList.size
        while (i < l) {
            val rowData = rowList[i]
            if (rowData.sectionType == section) {
                return i
            }
            i++
        }
        return INVALID_POSITION
    }

    /**
     * A value set through setNeedToFollow wins; otherwise the user must follow only when the
     * reason is FOLLOW.
     */
    private fun needFollow(forbiddenReason: ForbiddenReasonType?): Boolean {
        if (isNeedToFollow == null) {
            return forbiddenReason == ForbiddenReasonType.FOLLOW
        }
        return isNeedToFollow!!
    }

    /**
     * Finds the nearest COMMENT row at or above the position (index 0 is never checked) and logs
     * how many COMMENT rows come before it. For rows [header, title, comment, comment, NOCOMMENT],
     * position 4 finds index 3 and logs 1. A later position 2 gives 0, which is not above 1, so
     * nothing is sent.
     */
    fun sendShowCommentLogIfNeeded(position: Int) {
        if (position > rowList.size - 1) return
        var pos = position
        var i = position
        if (1 <= i) {
            do {
                val entry = rowList[i--]
                if (entry.type == RowData.Type.COMMENT) {
                    pos = i + 1
                    break
                }
            } while (1 <= i)
        }
        var commentPosition = getCommentPosition(pos)
        if (lastCommentLogSendPosition != INVALID_POSITION && lastCommentLogSendPosition >= commentPosition) {
            return
        }
        news?.news?.let {
            MellaTroApplication.getInstance().analytics.sendLog(
                ShowComments(it, commentPosition)
            )
        }
        lastCommentLogSendPosition = commentPosition
    }

    fun sendCommentViewShowCommentIfNeeded(position: Int) {
        if (position > rowList.size - 1) return
        // Positions above the first comment are skipped. When there are no comments at all, the
        // first position is -1, and the search below finds nothing and returns.
        if (position < getFirstCommentPosition()) return
        var pos = position
        var i = position
        var comment: PickViewDto? = null
        var sectionType: SectionType? = null
        var found = false
        if (1 <= i) {
            do {
                val entry = rowList[i--]
                if (entry.type == RowData.Type.COMMENT) {
                    comment = entry.rowValue
                    sectionType = entry.sectionType
                    pos = i + 1
                    found = true
                    break
                }
            } while (1 <= i)
        }
        if (!found) {
            comment = null
            sectionType = null
            pos = position
        }

        if (comment == null) {
            return
        }

        // Unlike sendShowCommentLogIfNeeded, this count is 1-based. In the same five-row example,
        // position 4 gives 1 + 1 = 2. The log also carries the user id and the section's log
        // string.
        val commentPosition = getCommentPosition(pos) + 1
        if (lastShowCommentLogSendPosition != INVALID_POSITION && lastShowCommentLogSendPosition >= commentPosition) {
            return
        }
        news?.news?.let {
            MellaTroApplication.getInstance().analytics.sendLog(
                CommentViewShowComment(
                    it,
                    comment.user?.id,
                    sectionType?.getCommentViewShowCommentLogString(),
                    commentPosition
                )
            )
        }
        lastShowCommentLogSendPosition = commentPosition
    }

    /**
     * Counts the COMMENT rows strictly before the given index, so it is 0 for the first comment.
     */
    private fun getCommentPosition(otherTargetPosition: Int): Int {
        var targetPosition = otherTargetPosition
        var cnt = 0
        val l = rowList.size
        for (i in 0 until l) {
            if (i == targetPosition) break
            if (rowList[i].type == RowData.Type.COMMENT) {
                cnt++
            }
        }
        return cnt
    }

    private fun getFirstCommentPosition(): Int {
        for (i in rowList.indices) {
            if (rowList[i].type == RowData.Type.COMMENT) {
                return i
            }
        }
        return -1
    }

    /**
     * The placeholder is added only when the section top holds neither a placeholder nor a
     * comment. The pos < size check means a COMMUNITY_COMMENTS title that is the last row gets
     * none.
     */
    private fun insertCommunityNoCommentsIfNeeded() {
        val pos = getSectionTop(SectionType.COMMUNITY_COMMENTS)
        val size = rowList.size
        if (pos != INVALID_POSITION && pos < size && rowList[pos].type != RowData.Type.COMMUNITY_NO_COMMENTS && rowList[pos].type != RowData.Type.COMMENT) {
            val news = news ?: return
            insertCommunityNoComments(news)
        }
    }

    /**
     * Removes the first placeholder anywhere in the list; there is at most one when it is added
     * only through insertCommunityNoCommentsIfNeeded.
     */
    private fun removeCommunityNoComments() {
        rowList.firstOrNull { it.type == RowData.Type.COMMUNITY_NO_COMMENTS }?.let { remove(it) }
    }
}

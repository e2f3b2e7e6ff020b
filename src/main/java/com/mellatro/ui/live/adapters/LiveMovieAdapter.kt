/*
 * Feeds a RecyclerView with the mixed rows of a live-movie pick screen: a header row picked from
 * the pick or its ad call-to-action, a comment-and-download row, section titles, the program card,
 * archived movies, in-progress and finished downloads, and a loading footer. Every row is a
 * LiveMovieItemable held in one mutable list. ViewType turns each item class into a view type
 * number and a layout, and onBindViewHolder casts the holder and item back by that same mapping.
 * The add and remove methods edit the list at fixed or searched positions and post the matching
 * notify calls, and they expect one of the initList methods to have filled the list first.
 * Download progress bars sit in two companion maps keyed by live movie id, so updateProgress can
 * move them without a rebind.
 */
package com.mellatro.ui.live.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowLiveCommentAndDownloadBinding
import com.mellatro.databinding.RowLiveMovieAboutProgramBinding
import com.mellatro.databinding.RowLiveMovieArchivedMovieBinding
import com.mellatro.databinding.RowLiveMovieSectionBinding
import com.mellatro.databinding.RowLiveRoomDetailBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.extensions.visible
import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.model.CallToAction
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.legacy.ActionType
import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.model.valueobject.video.SponsoredType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.live.adapters.holder.GenericAdMoviePickHeaderFollowAndOpenLinkViewHolder
import com.mellatro.ui.live.adapters.holder.GenericAdMoviePickHeaderFollowAndReadMoreViewHolder
import com.mellatro.ui.live.adapters.holder.GenericAdMoviePickHeaderFollowViewHolder
import com.mellatro.ui.live.adapters.holder.GenericAdMoviePickHeaderNonCTAViewHolder
import com.mellatro.ui.live.adapters.holder.GenericAdMoviePickHeaderOpenLinkViewHolder
import com.mellatro.ui.live.adapters.holder.GenericAdMoviePickHeaderReadMoreViewHolder
import com.mellatro.ui.live.adapters.holder.GenericMoviePickHeaderViewHolder
import com.mellatro.ui.news.adapters.ViewHolderFollowActionListener
import com.mellatro.util.DateTimeUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import java.util.Date

/**
 * Also acts as the ViewHolderFollowActionListener for the follow-style ad headers. It passes
 * itself into their bind calls, so those holders ask this adapter whether a follow is needed and
 * report changes back to it.
 */
class LiveMovieAdapter(
    private val context: Context,
    private val liveMovieAdapterListener: LiveMovieAdapterListener,
    private val moviePickSummaryListener: GenericMoviePickSummaryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewHolderFollowActionListener {

    /**
     * Marker type for everything that can sit in the list. DownloadLiveMovieModel and
     * ArchivedLiveMovieModel are added to the same list directly, so they must implement it too.
     */
    interface LiveMovieItemable

    /**
     * Marks the loading row at the end. Binding it fires onShowProgressFooter on the listener.
     */
    class FooterItem : LiveMovieItemable

    /**
     * Detail row state. downloadLiveMovieModel is a var so the row can be updated in place, but
     * the shown list builders never create this item.
     */
    data class LiveMovieDetail(
        val pickedLiveMovieModel: PickedLiveMovieModel,
        var downloadLiveMovieModel: DownloadLiveMovieModel?
    ) : LiveMovieItemable

    /**
     * Backs row 1 of both initList builders. Its downloadLiveMovieModel is swapped in place by the
     * download add and remove methods so that the row's buttons follow the download state.
     */
    data class LiveMovieLiveCommentAndDownload(
        val pickedLiveMovieModel: PickedLiveMovieModel,
        var downloadLiveMovieModel: DownloadLiveMovieModel?
    ) : LiveMovieItemable

    /**
     * Program card row. Only pickedLiveMovieModel.movieSeries is read when it is bound.
     */
    data class MovieProgram(val pickedLiveMovieModel: PickedLiveMovieModel) :
        LiveMovieItemable

    /**
     * Header for an ordinary movie pick, with no ad call-to-action.
     */
    data class MoviePickDetail(
        val pickedLiveMovieModel: PickedLiveMovieModel,
        val pickedNewsModel: PickedNewsModel
    ) : LiveMovieItemable

    /**
     * Ad header used when there is no call-to-action, or when its type is not FOLLOW, OPEN_LINK or
     * READ_MORE.
     */
    data class AdMoviePickDetailUnknown(
        val pickedLiveMovieModel: PickedLiveMovieModel,
        val pickedNewsModel: PickedNewsModel
    ) : LiveMovieItemable

    /**
     * Ad header with a read-more call-to-action, used when the forbidden reason is anything other
     * than FOLLOW.
     */
    data class AdMoviePickDetailReadMore(
        val pickedLiveMovieModel: PickedLiveMovieModel,
        val cta: CallToAction,
        val pickedNewsModel: PickedNewsModel
    ) : LiveMovieItemable

    /**
     * Ad header with an open-link call-to-action, used when the forbidden reason is anything other
     * than FOLLOW.
     */
    data class AdMoviePickDetailOpenLink(
        val pickedLiveMovieModel: PickedLiveMovieModel,
        val cta: CallToAction,
        val pickedNewsModel: PickedNewsModel
    ) : LiveMovieItemable

    /**
     * Ad header for a FOLLOW call-to-action, whatever the forbidden reason is.
     */
    data class AdMoviePickDetailFollow(
        val pickedLiveMovieModel: PickedLiveMovieModel,
        val pickedNewsModel: PickedNewsModel
    ) : LiveMovieItemable

    /**
     * Ad header chosen when the action is READ_MORE and the forbidden reason is FOLLOW. The reason
     * is stored so the holder can ask onNeedFollow about it.
     */
    data class AdMoviePickDetailFollowAndReadMore(
        val forbiddenReason: ForbiddenReasonType,
        val pickedLiveMovieModel: PickedLiveMovieModel,
        val cta: CallToAction,
        val pickedNewsModel: PickedNewsModel
    ) : LiveMovieItemable

    /**
     * Ad header chosen when the action is OPEN_LINK and the forbidden reason is FOLLOW. It is one
     * of the three row types that updateFirstRow redraws.
     */
    data class AdMoviePickDetailFollowAndOpenLink(
        val forbiddenReason: ForbiddenReasonType,
        val pickedLiveMovieModel: PickedLiveMovieModel,
        val cta: CallToAction,
        val pickedNewsModel: PickedNewsModel
    ) : LiveMovieItemable

    /**
     * Section header. The download methods find sections by comparing sectionTitle with localized
     * strings, so these titles also serve as lookup keys.
     */
    data class SectionItem(val sectionTitle: String) : LiveMovieItemable

    /**
     * Only updateFirstRow reads this flag. While it is true, setNeedToFollow stores the new value
     * but does not redraw row 0.
     */
    private var isUnNotifyMode = false
    /**
     * Three-state override for needFollow. When it is null, the answer comes from the item's
     * forbidden reason; true or false overrides that.
     */
    private var isNeedToFollow: Boolean? = null
    /**
     * Handed to the pick header holders when they are bound. Changing it affects only rows bound
     * afterwards.
     */
    private var linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener? = null

    /**
     * Created on first use. Only the two follow-and-CTA ad headers receive it.
     */
    private val imageUtils: ImageUtils by lazy { ImageUtils.getInstance() }

    /**
     * Each entry pairs a row test with a holder factory, and the entry's ordinal is the
     * RecyclerView view type number. Entries are tried in declaration order.
     */
    enum class ViewType {
        MovieDetail {
            override fun isMine(liveMovieItemable: LiveMovieItemable) = liveMovieItemable is LiveMovieDetail
            override fun inflate(parent: ViewGroup) =
                MovieDetailViewHolder(parent.inflate(R.layout.row_live_room_detail))
        },
        LiveCommentAndDownload {
            override fun isMine(liveMovieItemable: LiveMovieItemable) =
                liveMovieItemable is LiveMovieLiveCommentAndDownload

            override fun inflate(parent: ViewGroup) =
                LiveCommentAndDownloadViewHolder(parent.inflate(R.layout.row_live_comment_and_download))
        },
        MovieProgram {
            override fun isMine(liveMovieItemable: LiveMovieItemable) =
                liveMovieItemable is LiveMovieAdapter.MovieProgram

            override fun inflate(parent: ViewGroup) =
                MovieProgramViewHolder(parent.inflate(R.layout.row_live_movie_about_program))
        },
        MoviePickSummary {
            override fun isMine(liveMovieItemable: LiveMovieItemable) = liveMovieItemable is MoviePickDetail
            override fun inflate(parent: ViewGroup) =
                GenericMoviePickHeaderViewHolder(parent.inflate(R.layout.view_generic_movie_pick_summary_list_header))
        },
        AdMoviePickUnknown {
            override fun isMine(liveMovieItemable: LiveMovieItemable) =
                liveMovieItemable is AdMoviePickDetailUnknown

            override fun inflate(parent: ViewGroup) =
                GenericAdMoviePickHeaderNonCTAViewHolder(parent.inflate(R.layout.view_generic_ad_movie_pick_unknown_list_header))
        },
        AdMoviePickFollowAndOpenLink {
            override fun isMine(liveMovieItemable: LiveMovieItemable) =
                liveMovieItemable is AdMoviePickDetailFollowAndOpenLink

            override fun inflate(parent: ViewGroup) =
                GenericAdMoviePickHeaderFollowAndOpenLinkViewHolder(parent.inflate(R.layout.view_generic_ad_movie_pick_follow_and_open_link_list_header))
        },
        AdMoviePickFollowAndReadMore {
            override fun isMine(liveMovieItemable: LiveMovieItemable) =
                liveMovieItemable is AdMoviePickDetailFollowAndReadMore

            override fun inflate(parent: ViewGroup) =
                GenericAdMoviePickHeaderFollowAndReadMoreViewHolder(parent.inflate(R.layout.view_generic_ad_movie_pick_follow_and_read_more_list_header))
        },
        AdMoviePickOpenLink {
            override fun isMine(liveMovieItemable: LiveMovieItemable) =
                liveMovieItemable is AdMoviePickDetailOpenLink

            override fun inflate(parent: ViewGroup) =
                GenericAdMoviePickHeaderOpenLinkViewHolder(parent.inflate(R.layout.view_generic_ad_movie_pick_open_link_list_header))
        },
        AdMoviePickReadMore {
            override fun isMine(liveMovieItemable: LiveMovieItemable) =
                liveMovieItemable is AdMoviePickDetailReadMore

            override fun inflate(parent: ViewGroup) =
                GenericAdMoviePickHeaderReadMoreViewHolder(parent.inflate(R.layout.view_generic_ad_movie_pick_read_more_list_header))
        },
        AdMoviePickFollow {
            override fun isMine(liveMovieItemable: LiveMovieItemable) =
                liveMovieItemable is AdMoviePickDetailFollow

            override fun inflate(parent: ViewGroup) =
                GenericAdMoviePickHeaderFollowViewHolder(parent.inflate(R.layout.view_generic_news_ad_movie_pick_follow_list_header))
        },
        Section {
            override fun isMine(liveMovieItemable: LiveMovieItemable) = liveMovieItemable is SectionItem
            override fun inflate(parent: ViewGroup) =
                SectionViewHolder(parent.inflate(R.layout.row_live_movie_section))
        },
        ArchivedLiveMovie {
            override fun isMine(liveMovieItemable: LiveMovieItemable) =
                liveMovieItemable is ArchivedLiveMovieModel

            override fun inflate(parent: ViewGroup) =
                ArchivedMovieViewHolder(parent.inflate(R.layout.row_live_movie_archived_movie))
        },
        /**
         * DownloadMovie and DownloadCompletedMovie both match DownloadLiveMovieModel and are split
         * only by isComplete. A model whose isComplete changes therefore gets a different view
         * type the next time it is asked for.
         */
        DownloadMovie {
            override fun isMine(liveMovieItemable: LiveMovieItemable): Boolean {
                return liveMovieItemable is DownloadLiveMovieModel && !liveMovieItemable.isComplete
            }

            // The in-progress, finished and archived rows all inflate the same archived-movie
            // layout. Each holder switches its buttons on or off to suit its row.
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return DownloadingMovieViewHolder(parent.inflate(R.layout.row_live_movie_archived_movie))
            }
        },
        DownloadCompletedMovie {
            override fun isMine(liveMovieItemable: LiveMovieItemable): Boolean {
                return liveMovieItemable is DownloadLiveMovieModel && liveMovieItemable.isComplete
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return DownloadCompletedMovieViewHolder(parent.inflate(R.layout.row_live_movie_archived_movie))
            }
        },
        /**
         * Footer uses its own loading layout, and its holder has no views to fill.
         */
        Footer {
            override fun isMine(liveMovieItemable: LiveMovieItemable) =
                liveMovieItemable is FooterItem

            override fun inflate(parent: ViewGroup) =
                FooterViewHolder(parent.inflate(R.layout.row_live_movie_loading_footer))
        };

        /**
         * Decides whether this entry renders the given item. The tests are exclusive across
         * entries, so firstOrNull in getViewType finds exactly one match.
         */
        abstract fun isMine(liveMovieItemable: LiveMovieItemable): Boolean
        /**
         * Builds the holder for this entry. onBindViewHolder depends on the holder class matching
         * the one it casts to for the same entry.
         */
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * Maps an item to the ordinal of the first entry that claims it. An item no entry
             * claims throws, which makes getItemViewType fail for that position.
             */
            fun getViewType(liveMovieItemable: LiveMovieItemable) = values().firstOrNull {
                it.isMine(liveMovieItemable)
            }?.ordinal ?: throw Exception("unknown type")

            /**
             * Reverse of getViewType: turns a view type number back into its entry. A number
             * outside the ordinals throws.
             */
            fun of(ordinal: Int) = values().firstOrNull {
                it.ordinal == ordinal
            } ?: throw Exception("unknown type")
        }
    }

    /**
     * The backing list for every row. initList can swap in a list the caller also holds, after
     * which both sides share the same list object.
     */
    private var items = mutableListOf<LiveMovieItemable>()
    /**
     * Single shared footer used by addArchiveMovies. removeFooter matches any FooterItem, so the
     * separate instances the initList builders add are removed by it as well.
     */
    private val footerItem = FooterItem()

    /**
     * Recomputed from the item each time and not cached. Replacing an item with one of another
     * class changes its row type.
     */
    override fun getItemViewType(position: Int) = ViewType.getViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewType.of(viewType).inflate(parent)

    override fun getItemCount() = items.size

    /**
     * Relies on the holder created for this position's view type. Each branch casts both holder
     * and item to the classes that entry's isMine and inflate pair together.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = ViewType.of(getItemViewType(position))
        val item = items[position]
        when (viewType) {
            ViewType.MovieDetail ->
                (holder as MovieDetailViewHolder).bind(item as LiveMovieDetail)
            ViewType.LiveCommentAndDownload ->
                (holder as LiveCommentAndDownloadViewHolder)
                    .bind(item as LiveMovieLiveCommentAndDownload, liveMovieAdapterListener)
            ViewType.MovieProgram -> {
                (holder as MovieProgramViewHolder).bind(item as MovieProgram, liveMovieAdapterListener)
            }
            ViewType.MoviePickSummary ->
                (holder as GenericMoviePickHeaderViewHolder)
                    .bind((item as MoviePickDetail).pickedNewsModel, item.pickedLiveMovieModel, moviePickSummaryListener, linkClickListener)
            ViewType.AdMoviePickUnknown ->
                (holder as GenericAdMoviePickHeaderNonCTAViewHolder)
                    .bind((item as AdMoviePickDetailUnknown).pickedNewsModel, item.pickedLiveMovieModel, moviePickSummaryListener, linkClickListener)
            // The two follow-and-CTA headers also get imageUtils, their forbidden reason and this
            // adapter, so they can call onNeedFollow and onSetNeedToFollow. Note that the two
            // calls take imageUtils and forbiddenReason in different argument orders.
            ViewType.AdMoviePickFollowAndOpenLink ->
                (holder as GenericAdMoviePickHeaderFollowAndOpenLinkViewHolder)
                    .bind((item as AdMoviePickDetailFollowAndOpenLink).pickedNewsModel, item.pickedLiveMovieModel, item.cta, item.forbiddenReason, imageUtils, moviePickSummaryListener, linkClickListener, this)
            ViewType.AdMoviePickFollowAndReadMore ->
                (holder as GenericAdMoviePickHeaderFollowAndReadMoreViewHolder)
                    .bind((item as AdMoviePickDetailFollowAndReadMore).pickedNewsModel, item.pickedLiveMovieModel, item.cta, imageUtils, item.forbiddenReason, moviePickSummaryListener, linkClickListener, this)
            ViewType.AdMoviePickOpenLink ->
                (holder as GenericAdMoviePickHeaderOpenLinkViewHolder)
                    .bind((item as AdMoviePickDetailOpenLink).pickedNewsModel, item.pickedLiveMovieModel, item.cta, moviePickSummaryListener, linkClickListener)
            ViewType.AdMoviePickReadMore ->
                (holder as GenericAdMoviePickHeaderReadMoreViewHolder)
                    .bind((item as AdMoviePickDetailReadMore).pickedNewsModel, item.pickedLiveMovieModel, item.cta, moviePickSummaryListener, linkClickListener)
            ViewType.AdMoviePickFollow ->
                (holder as GenericAdMoviePickHeaderFollowViewHolder)
                    .bind((item as AdMoviePickDetailFollow).pickedNewsModel, item.pickedLiveMovieModel, moviePickSummaryListener, linkClickListener)
            ViewType.Section ->
                (holder as SectionViewHolder).bind(item as SectionItem)
            // Archived and download rows get the adapter's context together with the listener.
            ViewType.ArchivedLiveMovie ->
                (holder as ArchivedMovieViewHolder)
                    .bind(context, item as ArchivedLiveMovieModel, liveMovieAdapterListener)
            ViewType.DownloadMovie -> {
                (holder as DownloadingMovieViewHolder).bind(context, item as DownloadLiveMovieModel, liveMovieAdapterListener)
            }
            ViewType.DownloadCompletedMovie -> {
                (holder as DownloadCompletedMovieViewHolder).bind(context, item as DownloadLiveMovieModel, liveMovieAdapterListener)
            }
            // The footer binds with only the listener. Binding it is itself the signal that the
            // list end is on screen.
            ViewType.Footer ->
                (holder as FooterViewHolder).bind(liveMovieAdapterListener)
        }
    }

    /**
     * Callback from the follow-style ad holders. The answer comes from needFollow, so a value set
     * through setNeedToFollow overrides the reason.
     */
    override fun onNeedFollow(forbiddenReason: ForbiddenReasonType): Boolean {
        return needFollow(forbiddenReason)
    }

    /**
     * Lets a holder change the follow state. This goes through setNeedToFollow and can redraw row
     * 0.
     */
    override fun onSetNeedToFollow(needToFollow: Boolean) {
        setNeedToFollow(needToFollow)
    }

    /**
     * Takes effect only for pick header rows bound after this call.
     */
    fun setLinkClickListener(listener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?) {
        linkClickListener = listener
    }

    /**
     * Stores the override and then asks updateFirstRow to redraw row 0. Row 0 must exist, because
     * updateFirstRow reads items[0].
     */
    fun setNeedToFollow(isNeedToFollow: Boolean?) {
        this.isNeedToFollow = isNeedToFollow
        updateFirstRow()
    }

    /**
     * Keeps the caller's list object without copying it and posts no notification, so the caller
     * must refresh the view.
     */
    fun initList(listItems: MutableList<LiveMovieItemable>) {
        items = listItems
    }

    /**
     * Appends the movie-pick layout: header at 0, comment-and-download at 1, an "about" section at
     * 2, the program at 3, and a footer at 4. Called on an empty list, this sets up the fixed
     * positions that the companion constants assume. It posts no notifications.
     */
    fun initListWhenMoviePick(
        newsModel: PickedNewsModel,
        liveMovieModel: PickedLiveMovieModel,
        downloadLiveMovieModel: DownloadLiveMovieModel?
    ) {
        // Index 0 must be the header; updateFirstRow only checks that position.
        items.add(
            MoviePickDetail(
                liveMovieModel,
                newsModel
            )
        )
        // This must land at index 1, because addDownloadingMovie and addDownlaodCompletedMovie
        // read LIVE_COMMENT_AND_DOWNLOAD_ROW_POS directly.
        items.add(LiveMovieLiveCommentAndDownload(liveMovieModel, downloadLiveMovieModel))
        items.add(SectionItem(context.getString(R.string.movie_program_about)))
        items.add(MovieProgram(liveMovieModel))
        // A fresh FooterItem is used here, not footerItem. removeFooter still finds it by type.
        items.add(FooterItem())
    }

    /**
     * Same layout as initListWhenMoviePick, but the header is chosen from the call-to-action type
     * and the forbidden reason. With a null action the header is Unknown.
     */
    fun initListWhenAdMoviePick(
        newsModel: PickedNewsModel,
        liveMovieModel: PickedLiveMovieModel,
        downloadLiveMovieModel: DownloadLiveMovieModel?,
        action: CallToAction?,
        reason: ForbiddenReasonType
    ) {
        if (action == null) {
            items.add(AdMoviePickDetailUnknown(liveMovieModel, newsModel))
        } else {
            // Each of the four header kinds here has its own ViewType entry and holder.
            when (action.type) {
                // A FOLLOW action always makes the plain Follow header, and the reason is ignored.
                ActionType.FOLLOW -> items.add(AdMoviePickDetailFollow(liveMovieModel, newsModel))
                ActionType.OPEN_LINK -> {
                    // For example, OPEN_LINK with reason FOLLOW gives FollowAndOpenLink, while
                    // OPEN_LINK with any other reason gives plain OpenLink.
                    if (reason == ForbiddenReasonType.FOLLOW) {
                        items.add(
                            AdMoviePickDetailFollowAndOpenLink(
                                reason,
                                liveMovieModel,
                                action,
                                newsModel
                            )
                        )
                    } else {
                        items.add(AdMoviePickDetailOpenLink(liveMovieModel, action, newsModel))
                    }
                }
                // READ_MORE follows the same split on the reason as OPEN_LINK does.
                ActionType.READ_MORE -> {
                    if (reason == ForbiddenReasonType.FOLLOW) {
                        items.add(
                            AdMoviePickDetailFollowAndReadMore(
                                reason,
                                liveMovieModel,
                                action,
                                newsModel
                            )
                        )
                    } else {
                        items.add(
                            AdMoviePickDetailReadMore(
                                liveMovieModel,
                                action,
                                newsModel
                            )
                        )
                    }
                }
                else -> {
                    // Any action type other than the three above falls back to the header without
                    // a call-to-action.
                    items.add(AdMoviePickDetailUnknown(liveMovieModel, newsModel))
                }
            }
        }

        // Rows 1 to 4 are the same as in initListWhenMoviePick, so the fixed positions hold for
        // both builders.
        items.add(LiveMovieLiveCommentAndDownload(liveMovieModel, downloadLiveMovieModel))
        items.add(SectionItem(context.getString(R.string.movie_program_about)))
        items.add(MovieProgram(liveMovieModel))
        items.add(FooterItem())
    }

    /**
     * Sorts each model by its status code. STARTED and QUEUED go to the in-progress section,
     * COMPLETED goes to the finished section, and any other status is skipped.
     */
    fun addDownloadMovie(downloadLiveMovieModelList: List<DownloadLiveMovieModel>) {
        for (model in downloadLiveMovieModelList) {
            when (model.status) {
                DownloadLiveMovieModel.STATUS.STARTED.status,
                DownloadLiveMovieModel.STATUS.QUEUED.status -> {
                    addDownloadingMovie(model)
                }
                DownloadLiveMovieModel.STATUS.COMPLETED.status -> {
                    addDownlaodCompletedMovie(model)
                }
            }
        }
    }

    /**
     * isn't Completed moviesを追加する
     */
    fun addDownloadingMovie(downloadLiveMovieModel: DownloadLiveMovieModel) {
        //DownlodingMoviesがなければ追加する
        val isFirstDownloadingMovie = items.any {
            // The in-progress section is found by its localized title. The section header is added
            // only for the first in-progress download.
            it is SectionItem && it.sectionTitle == context.getString(R.string.live_movie_section_now_download)
        }.not()
        if (isFirstDownloadingMovie) {
            // Index 2 puts the section just below the comment-and-download row and above the
            // "about" section of the initList layout.
            val dlInsertPos = NOW_DOWNLOADING_INSERT_POS
            items.add(
                dlInsertPos,
                SectionItem(context.getString(R.string.live_movie_section_now_download))
            )
            // Notified before the model is inserted, so each notification matches the list state
            // at that moment.
            notifyItemInserted(dlInsertPos)
        }
        // Index 3 sits right under the section header, so each new download goes on top. For
        // example, with the section at 2, a first model lands at 3, and a second one lands at 3
        // and pushes the first to 4.
        val downloadingPos = DOWNLOAING_MOVIE_INSERT_POS
        items.add(
            downloadingPos,
            downloadLiveMovieModel
        )
        notifyItemInserted(downloadingPos)

        (items[LIVE_COMMENT_AND_DOWNLOAD_ROW_POS] as? LiveMovieLiveCommentAndDownload)?.let {
            // If the new download is for the movie shown on this screen, row 1's button state is
            // updated in place and the row is redrawn.
            if (downloadLiveMovieModel.liveMovieId == it.pickedLiveMovieModel.id) {
                it.downloadLiveMovieModel = downloadLiveMovieModel
                notifyItemChanged(1)
            }
        }
    }

    /**
     * Completed moviesを追加する
     */
    fun addDownlaodCompletedMovie(downloadLiveMovieModel: DownloadLiveMovieModel) {
        //DownlodCompletedMoviesがなければ追加する
        val isFirstDownloadCompletedMovie = items.any {
            // The finished section is found by its localized title as well. The header and the
            // first model are inserted together.
            it is SectionItem && it.sectionTitle == context.getString(R.string.live_movie_section_complete_download)
        }.not()
        if (isFirstDownloadCompletedMovie) {
            // The completed section goes just above the related-movies section. When that section
            // is absent, the -1 from indexOfFirst becomes the list size and the new section is
            // appended at the end of the list.
            val dlInsertPos = items
                .indexOfFirst {
                    // Either of the two related-movies titles counts as the related-movies
                    // section.
                    it is SectionItem && (it.sectionTitle == context.getString(R.string.live_movie_section_relation_movies) ||
                        it.sectionTitle == context.getString(R.string.live_schedule_related_movie_title))
                }.let { if (it < 0) items.size else it }
            items.add(
                dlInsertPos,
                SectionItem(context.getString(R.string.live_movie_section_complete_download))
            )
            // The model goes directly under the new header. For example, with no related section
            // in a 6-item list, the header lands at 6 and the model at 7.
            items.add(dlInsertPos + 1, downloadLiveMovieModel)
            // Two single inserts are posted in list order. The second index is valid because the
            // header is already in place.
            notifyItemInserted(dlInsertPos)
            notifyItemInserted(dlInsertPos + 1)
        } else {
            // Later finished downloads go just below the existing header, so the newest is on top.
            // If the header cannot be found, the fallback 0 makes the insert index 1.
            val dlInsertPos = items
                .indexOfFirst {
                    it is SectionItem && it.sectionTitle == context.getString(R.string.live_movie_section_complete_download)
                }.let { if (it < 0) 0 else it }
            items.add(dlInsertPos + 1, downloadLiveMovieModel)
            notifyItemInserted(dlInsertPos + 1)
        }

        // Same in-place sync of row 1 as in addDownloadingMovie, this time with a finished model
        // attached, so the row shows its done button.
        if (items[LIVE_COMMENT_AND_DOWNLOAD_ROW_POS] is LiveMovieLiveCommentAndDownload) {
            val item = items[LIVE_COMMENT_AND_DOWNLOAD_ROW_POS] as LiveMovieLiveCommentAndDownload
            if (downloadLiveMovieModel.liveMovieId == item.pickedLiveMovieModel.id) {
                item.downloadLiveMovieModel = downloadLiveMovieModel
                notifyItemChanged(LIVE_COMMENT_AND_DOWNLOAD_ROW_POS)
            }
        }
    }

    /**
     * The current footer is removed first so it stays last. It is put back only when more pages
     * exist. Only the footer removal is notified here.
     */
    fun addArchiveMovies(movies: List<ArchivedLiveMovieModel>, hasNext: Boolean) {
        removeFooter()
        items.addAll(movies)
        if (hasNext) {
            items.add(footerItem)
        }
    }

    /**
     * Appends the related-movies header, which addDownlaodCompletedMovie later uses to place the
     * finished section above it. No notification is posted.
     */
    fun addArchiveSectionItem() {
        items.add(SectionItem(context.getString(R.string.live_schedule_related_movie_title)))
    }

    /**
     * Searches from the end, so the last footer is removed. When there is no footer this does
     * nothing.
     */
    fun removeFooter() {
        val position = items.indexOfLast { it is FooterItem }
        if (position >= 0) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Updates the registered progress bars directly, with no rebind. An id that has no bound bar
     * in a map is skipped for that map.
     */
    fun updateProgress(liveMovieId: Int, progress: Int) {
        progressBarMap[liveMovieId]?.let {
            it.progress = progress
        }

        // nowProgressBar holds the bar in the comment-and-download row, and progressBarMap holds
        // the bar in the in-progress list row.
        nowProgressBar[liveMovieId]?.let {
            it.progress = progress
        }
    }

    fun removeDownloadMovie(downloadLiveMovieModel: DownloadLiveMovieModel) {
        // Matched by liveMovieId only, so the first download row for that movie is removed whether
        // or not it is complete.
        val index = items.indexOfFirst {
            it is DownloadLiveMovieModel && it.liveMovieId == downloadLiveMovieModel.liveMovieId
        }

        if (index < 0 || index > items.size) {
            return
        }

        items.removeAt(index)
        notifyItemRemoved(index)

        // The in-progress section header is removed once no incomplete download rows are left.
        val isDownlodingMovieEmpty = items.any {
            it is DownloadLiveMovieModel && it.isComplete.not()
        }.not()
        if (isDownlodingMovieEmpty) {
            // The header can only sit at 2 or later after initList, so checking for a positive
            // index finds it.
            val deleteSectionPos = items
                .indexOfFirst {
                    it is SectionItem && it.sectionTitle == context.getString(R.string.live_movie_section_now_download)
                }
            if (deleteSectionPos > 0) {
                items.removeAt(deleteSectionPos)
                notifyItemRemoved(deleteSectionPos)
            }
        }
        (items[LIVE_COMMENT_AND_DOWNLOAD_ROW_POS] as? LiveMovieLiveCommentAndDownload)?.let {
            // Clears row 1's download so that its plain download button shows again.
            if (downloadLiveMovieModel.liveMovieId == it.pickedLiveMovieModel.id) {
                it.downloadLiveMovieModel = null
                notifyItemChanged(1)
            }
        }
    }

    /**
     * Removes the finished row for the movie, drops the finished header once no complete rows
     * remain, and resets the comment-and-download row if it shows this movie.
     */
    fun removeDownloadCompletedMovie(downloadLiveMovieModel: DownloadLiveMovieModel) {
        // A missing row is tolerated here. The section and comment-row steps still run.
        val index = items.indexOfFirst {
            it is DownloadLiveMovieModel && it.liveMovieId == downloadLiveMovieModel.liveMovieId
        }

        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }

        val isEmpty = items.any {
            it is DownloadLiveMovieModel && it.isComplete
        }.not()
        if (isEmpty) {
            val deleteSectionPos = items
                .indexOfFirst {
                    it is SectionItem && it.sectionTitle == context.getString(R.string.live_movie_section_complete_download)
                }
            if (deleteSectionPos >= 0) {
                items.removeAt(deleteSectionPos)
                notifyItemRemoved(deleteSectionPos)
            }
        }

        // Unlike the add methods, this finds the comment-and-download row by type instead of
        // assuming index 1.
        val commentDLItemIndex =
            items.indexOfFirst { it is LiveMovieLiveCommentAndDownload }

        if (commentDLItemIndex >= 0) {
            val item = items[commentDLItemIndex] as LiveMovieLiveCommentAndDownload
            if (downloadLiveMovieModel.liveMovieId == item.pickedLiveMovieModel.id) {
                item.downloadLiveMovieModel = null
                notifyItemChanged(commentDLItemIndex)
            }
        }
    }

    /**
     * Turns off row 0 redraws from setNeedToFollow until setNotifyMode is called.
     */
    fun setUnNotifyMode() {
        isUnNotifyMode = true
    }

    fun setNotifyMode() {
        isUnNotifyMode = false
    }

    /**
     * Example: with no override and reason FOLLOW this returns true; after setNeedToFollow(false)
     * it returns false for every reason.
     */
    private fun needFollow(forbiddenReason: ForbiddenReasonType): Boolean {
        return isNeedToFollow ?: (forbiddenReason == ForbiddenReasonType.FOLLOW)
    }

    /**
     * Redraws row 0 only when the header there is one of the three types that ask for follow
     * state, and only when un-notify mode is off.
     */
    private fun updateFirstRow() {
        when (ViewType.of(getItemViewType(0))) {
            ViewType.MoviePickSummary,
            ViewType.AdMoviePickFollowAndOpenLink,
            ViewType.AdMoviePickFollowAndReadMore -> {
                if (!isUnNotifyMode) {
                    notifyItemChanged(0)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Holder for LiveMovieDetail rows. It fills the series title, sponsored mark, title, air info
     * and expandable summary.
     */
    class MovieDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = RowLiveRoomDetailBinding.bind(itemView)
        private val seriesTitle = binding.seriesTitle
        private val videoSponsored = binding.videoSponsored
        private val movieTitle = binding.movieTitle
        private val onAirDateDescription = binding.onAirDateDescription
        private val expandCollapseText = binding.expandCollapseText

        fun bind(liveMovieDetail: LiveMovieDetail) {
            val liveMovieModel = liveMovieDetail.pickedLiveMovieModel
            seriesTitle.text = liveMovieModel.movieSeries?.title
            // Only NONE and SPONSORED change the mark. With any other sponsored type the mark
            // keeps whatever visibility it had before.
            when (liveMovieModel.sponsoredType) {
                SponsoredType.NONE -> videoSponsored.visibility = View.INVISIBLE
                SponsoredType.SPONSORED -> videoSponsored.visibility = View.VISIBLE
                else -> {
                }
            }
            movieTitle.text = liveMovieModel.title
            // Both values are filled into the movie_pick_attributes format string.
            onAirDateDescription.text = itemView.context.getString(
                R.string.movie_pick_attributes,
                liveMovieModel.duration,
                liveMovieModel.movieStartDate
            )
            // The summary goes into the inner text view of the expand/collapse widget.
            expandCollapseText.expandableText.text = liveMovieModel.summary
        }
    }

    /**
     * Holder for row 1. It switches between the download, stop-download and downloaded buttons
     * according to the attached download model.
     */
    class LiveCommentAndDownloadViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = RowLiveCommentAndDownloadBinding.bind(itemView)
        private val liveCommentLayout = binding.liveCommentLayout
        private val download = binding.download
        private val downloadDone = binding.textDownloadDone
        private val stopDownloadLayout = binding.layoutStopDownload
        private val progress = binding.liveRoomDownloadProgress

        fun bind(
            liveMovieDetail: LiveMovieLiveCommentAndDownload,
            liveMovieAdapterListener: LiveMovieAdapterListener
        ) {
            // The attached model is null when there is no download. Otherwise its isComplete picks
            // which button is shown.
            val liveMovieModel = liveMovieDetail.pickedLiveMovieModel
            val downloadedLiveMovieModel = liveMovieDetail.downloadLiveMovieModel
            // Registers this row's bar under the picked movie's id so updateProgress can reach it.
            // A later bind for the same id replaces the entry.
            nowProgressBar[liveMovieModel.id] = progress
            // The comment area is hidden when the movie has no live comments. Tapping it forwards
            // to onClickComment.
            if (!liveMovieModel.liveComments) liveCommentLayout.gone()
            liveCommentLayout.setOnClickListener {
                liveMovieAdapterListener.onClickComment()
            }
            //一旦すべて非表示
            download.gone()
            // All three states are hidden first, so exactly one is shown below.
            downloadDone.gone()
            stopDownloadLayout.gone()
            if (downloadedLiveMovieModel == null) {
                download.show()
            } else {
                // Both listeners capture the model current at bind time, so delete and cancel act
                // on that download.
                downloadDone.setOnClickListener {
                    liveMovieAdapterListener.onClickDeleteDownloaded(downloadedLiveMovieModel)
                }
                stopDownloadLayout.setOnClickListener {
                    liveMovieAdapterListener.onClickCancelDownload(downloadedLiveMovieModel)
                }

                if (downloadedLiveMovieModel.isComplete) {
                    downloadDone.show()
                } else {
                    stopDownloadLayout.show()
                }
            }

            // The download listener is always set, but its view is visible only when there is no
            // download.
            download.setOnClickListener {
                liveMovieAdapterListener.onClickDownload()
            }
        }
    }

    /**
     * Holder for the program card. It shows the series image in a video or audio frame, with the
     * title and lead.
     */
    class MovieProgramViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = RowLiveMovieAboutProgramBinding.bind(itemView)
        private val movieThumbnail = binding.programThumbnail
        private val audioThumbnail = binding.audioThumbnail
        private val movieContainer = binding.videoThumbnailContainer
        private val audioContainer = binding.audioThumbnailContainer
        private val programTitle = binding.programTitle
        private val programSchedule = binding.programSchedule
        private val programLead = binding.programLead
        private val container = binding.aboutProgramContainer

        fun bind(
            movieProgram: MovieProgram,
            liveMovieAdapterListener: LiveMovieAdapterListener
        ) {
            // When the movie has no series, nothing in the card is bound.
            val liveMovieSeries = movieProgram.pickedLiveMovieModel.movieSeries ?: return

            // onlyAudio chooses which thumbnail container is shown. Both use a 2dp corner radius.
            if (!liveMovieSeries.onlyAudio) {
                movieContainer.show()
                audioContainer.gone()
                BindingConversions.bindImageUrl(
                    movieThumbnail,
                    liveMovieSeries.image,
                    radius = PixelCalculator.dpToPixel(2)
                )
                Logger.v("画像表示")
            } else {
                audioContainer.show()
                movieContainer.gone()
                BindingConversions.bindImageUrl(
                    audioThumbnail,
                    liveMovieSeries.image,
                    radius = PixelCalculator.dpToPixel(2)
                )
            }
            programTitle.text = liveMovieSeries.title
            programLead.text = liveMovieSeries.lead
            // The schedule is always hidden in this row.
            programSchedule.visibility = View.GONE

            // Tapping the card passes the series id, not the movie id.
            container.setOnClickListener {
                liveMovieAdapterListener.onClickProgram(liveMovieSeries.id)
            }
        }
    }

    /**
     * Holder for SectionItem rows. It shows the section title.
     */
    class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = RowLiveMovieSectionBinding.bind(itemView)
        private val sectionTitle = binding.textSectionTitle

        fun bind(item: SectionItem) {
            sectionTitle.text = item.sectionTitle
        }
    }

    /**
     * ダウンロード中のアーカイブ動画
     */
    class DownloadingMovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holder for in-progress downloads. It reuses the archived-movie layout, hides the
         * archive-only controls and shows stop and progress instead.
         */
        private val binding = RowLiveMovieArchivedMovieBinding.bind(itemView)
        private val row = binding.archivedMovieRow
        private val movieThumbnail = binding.movieThumbnail
        private val movieTitle = binding.movieTitle
        private val iconFree = binding.iconFree
        private val textContainer = binding.movieTextContainer
        private val newLabel = binding.newLabel
        private val imageDownload = binding.imgDownloadArchivedMovie
        private val stopDownload = binding.btnStopDownload
        private val deleteDownloadedMovie = binding.btnDownloadedMovieDelete
        private val thumbnailLayout = binding.thumbnailLayout
        private val downloadProgress = binding.downloadProgress

        /**
         * context is accepted to match the other movie-row binds.
         */
        fun bind(
            context: Context,
            downloadLiveMovieModel: DownloadLiveMovieModel,
            liveMovieAdapterListener: LiveMovieAdapterListener
        ) {
            // Hides the download, delete, new and free controls.
            imageDownload.gone()                     //all gone
            deleteDownloadedMovie.gone()
            newLabel.gone()
            iconFree.gone()

            //show
            stopDownload.show()
            downloadProgress.show()

            // The row tap and the stop tap both pass the model captured at bind time.
            row.setOnClickListener {
                liveMovieAdapterListener.onClickDownloadMovieRow(downloadLiveMovieModel)
            }

            stopDownload.setOnClickListener {
                liveMovieAdapterListener.onClickCancelDownload(downloadLiveMovieModel)
            }

            // Shows the thumbnail with a 2dp corner radius, then the title.
            thumbnailLayout.show()
            BindingConversions.bindImageUrl(
                movieThumbnail,
                downloadLiveMovieModel.coverImageUrl,
                radius = PixelCalculator.dpToPixel(2)
            )
            Logger.d("Glide4対応")
            textContainer.show()
            // After the title is set, the progress bar is registered under liveMovieId for
            // updateProgress. A recycled holder bound to another movie adds a new entry.
            movieTitle.text = downloadLiveMovieModel.title

            //progressbar
            progressBarMap[downloadLiveMovieModel.liveMovieId] = downloadProgress
        }
    }

    /**
     * Holder for finished downloads on the same archived-movie layout. It shows delete, hides
     * stop, and leaves the progress bar alone.
     */
    class DownloadCompletedMovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = RowLiveMovieArchivedMovieBinding.bind(itemView)
        private val row = binding.archivedMovieRow
        private val movieThumbnail = binding.movieThumbnail
        private val movieTitle = binding.movieTitle
        private val iconFree = binding.iconFree
        private val textContainer = binding.movieTextContainer
        private val newLabel = binding.newLabel
        private val imageDownload = binding.imgDownloadArchivedMovie
        private val stopDownload = binding.btnStopDownload
        private val deleteDownloadedMovie = binding.btnDownloadedMovieDelete
        private val thumbnailLayout = binding.thumbnailLayout

        /**
         * Sets the row and delete listeners from the model passed to this bind.
         */
        fun bind(
            context: Context,
            downloadLiveMovieModel: DownloadLiveMovieModel,
            liveMovieAdapterListener: LiveMovieAdapterListener
        ) {
            // Shows the thumbnail and text area, with a 2dp rounded cover.
            thumbnailLayout.show()
            textContainer.show()

            BindingConversions.bindImageUrl(
                movieThumbnail,
                downloadLiveMovieModel.coverImageUrl,
                radius = PixelCalculator.dpToPixel(2)
            )
            Logger.v("画像表示")

            movieTitle.text = downloadLiveMovieModel.title

            // Archive-only controls are hidden.
            imageDownload.gone()
            newLabel.gone()
            iconFree.gone()

            // Only the delete button is offered.
            deleteDownloadedMovie.show()
            stopDownload.gone()

            // A row tap goes to onClickDownloadMovieRow, the same callback used by the in-progress
            // row.
            row.setOnClickListener {
                liveMovieAdapterListener.onClickDownloadMovieRow(downloadLiveMovieModel)
            }

            // Deleting forwards the finished model to the listener.
            deleteDownloadedMovie.setOnClickListener {
                liveMovieAdapterListener.onClickDeleteDownloaded(downloadLiveMovieModel)
            }
        }
    }

    /**
     * Holder for ArchivedLiveMovieModel rows. It shows the cover, title, free mark, duration with
     * the air date, the new label, and the download tap.
     */
    class ArchivedMovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = RowLiveMovieArchivedMovieBinding.bind(itemView)
        private val row = binding.archivedMovieRow
        private val movieThumbnail = binding.movieThumbnail
        private val movieTitle = binding.movieTitle
        private val movieInfo = binding.movieInfo
        private val iconFree = binding.iconFree
        private val textContainer = binding.movieTextContainer
        private val newLabel = binding.newLabel
        private val imageDownload = binding.imgDownloadArchivedMovie
        private val stopDownload = binding.btnStopDownload
        private val deleteDownloadedMovie = binding.btnDownloadedMovieDelete
        private val thumbnailLayout = binding.thumbnailLayout

        /**
         * Delete and stop are hidden because an archived row is not a download.
         */
        fun bind(
            context: Context,
            archivedLiveMovieModel: ArchivedLiveMovieModel,
            liveMovieAdapterListener: LiveMovieAdapterListener
        ) {
            // A missing air start date falls back to the current time, so the info line then shows
            // today's date.
            val onAirDate = archivedLiveMovieModel.onAirStartDate ?: Date()
            val onAirLocalDate = DateTimeUtils.getLocalDateTime(onAirDate)
            thumbnailLayout.show()
            // Audio-only covers are bound without the 2dp corner radius that video covers get.
            if (archivedLiveMovieModel.onlyAudio) {
                BindingConversions.bindImageUrl(
                    movieThumbnail,
                    archivedLiveMovieModel.coverImageUrl
                )
                Logger.v("画像表示")
            } else {
                BindingConversions.bindImageUrl(
                    movieThumbnail,
                    archivedLiveMovieModel.coverImageUrl,
                    radius = PixelCalculator.dpToPixel(2)
                )
                Logger.v("画像表示")
            }
            textContainer.show()
            movieTitle.text = archivedLiveMovieModel.title
            // The free icon is shown only when viewableType is NONE.
            if (archivedLiveMovieModel.viewableType == LiveMovieViewableType.NONE)
                iconFree.visible(true)
            else
                iconFree.visible(false)
            // The format string receives the duration, year, month and day in that order, from the
            // local date of the air start.
            movieInfo.text = context.getString(
                R.string.recommend_movie_movie_info,
                archivedLiveMovieModel.duration,
                onAirLocalDate.year,
                onAirLocalDate.monthValue,
                onAirLocalDate.dayOfMonth
            )
            // This branch sets movieTitle again and overrides the assignment made above.
            if (archivedLiveMovieModel.newMovie) {
                newLabel.show()
                // When the new label shows, the title gets a prefix of three escaped characters.
                movieTitle.text = "\u3000\u3000\u3000" + archivedLiveMovieModel.title
            } else {
                newLabel.hide()
                movieTitle.text = archivedLiveMovieModel.title
            }

            // Tapping the row opens the archive, and tapping the download icon starts its
            // download. Both use the model from this bind.
            row.setOnClickListener {
                liveMovieAdapterListener.onClickArchivedMovie(archivedLiveMovieModel)
            }

            // The download icon's listener is set here, but its visibility is not changed in this
            // bind.
            imageDownload.setOnClickListener {
                liveMovieAdapterListener.onClickDownloadArchive(archivedLiveMovieModel)
            }

            // These are hidden last, after the listeners are set.
            deleteDownloadedMovie.gone()
            stopDownload.gone()
        }
    }

    /**
     * Holder for the loading footer. Its bind fires onShowProgressFooter each time the footer is
     * bound, which can serve as a load-more trigger.
     */
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(liveMovieAdapterListener: LiveMovieAdapterListener) {
            liveMovieAdapterListener.onShowProgressFooter()
        }
    }

    /**
     * Screen-side callbacks from the rows. Taps pass the model captured when the row was bound.
     */
    interface LiveMovieAdapterListener {
        fun onClickComment()
        fun onClickDownload()
        fun onClickShare()
        fun onClickProgram(movieSeriesId: Int)
        fun onShowProgressFooter()
        fun onClickArchivedMovie(archivedLiveMovieModel: ArchivedLiveMovieModel)
        fun onClickDownloadMovieRow(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun onClickDeleteDownloaded(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun onClickCancelDownload(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun onClickDownloadArchive(archivedLiveMovieModel: ArchivedLiveMovieModel)
    }

    /**
     * The fixed positions assume the initList layout, with the header at 0 and the
     * comment-and-download row at 1.
     */
    companion object {
        /**
         * Row 1 is read by a fixed index in addDownloadingMovie, addDownlaodCompletedMovie and
         * removeDownloadMovie.
         */
        private const val LIVE_COMMENT_AND_DOWNLOAD_ROW_POS = 1
        /**
         * One past NOW_DOWNLOADING_INSERT_POS, so new in-progress rows go directly under their
         * section header.
         */
        private const val DOWNLOAING_MOVIE_INSERT_POS = 3
        /**
         * The in-progress section header goes below the comment-and-download row.
         */
        private const val NOW_DOWNLOADING_INSERT_POS = 2

        /**
         * Shared by every adapter instance. Maps a download's liveMovieId to the progress bar of
         * its in-progress list row, filled by DownloadingMovieViewHolder.bind.
         */
        val progressBarMap: MutableMap<Int, ProgressBar?> = mutableMapOf()
        /**
         * Shared by every adapter instance. Maps a picked movie id to the progress bar of the
         * comment-and-download row, filled by LiveCommentAndDownloadViewHolder.bind.
         */
        val nowProgressBar: MutableMap<Int, ProgressBar?> = mutableMapOf()
    }
}

/*
 * Renders an account or profile page as one RecyclerView built from a flat list of RowData, where
 * each row's type picks both the view to create and the shape of the value to bind.
 * getItemViewType sends the enum ordinal to onCreateViewHolder, which maps it back to a type.
 * onBindViewHolder then casts the row's value and hands it, along with the matching stored
 * listener, to a small inner holder class. A few views are created once and shared: the cover
 * image, the tab strip, the search box and the two web views. The owner fills rows with addAll and
 * clear, and must send the change notifications itself. It sets listeners and flags through
 * setters before rows bind, and calls destroy at teardown.
 */
package com.mellatro.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arraypageradapter.ArrayViewPagerAdapter
import com.mellatro.R
import com.mellatro.account.data.AccountSummary
import com.mellatro.account.data.CareerDataHeader
import com.mellatro.account.data.CmpContentPage
import com.mellatro.account.data.Offer
import com.mellatro.account.data.RowData
import com.mellatro.account.data.Tab
import com.mellatro.account.view.IconSectionHeader
import com.mellatro.account.view.NewsRow
import com.mellatro.account.view.OfferSummaryView
import com.mellatro.account.view.ProfileView
import com.mellatro.account.view.SearchView
import com.mellatro.account.view.SectionHeader
import com.mellatro.account.view.SubscribingTopicsView
import com.mellatro.account.view.SummaryView
import com.mellatro.account.view.TabContainer
import com.mellatro.account.view.TabView
import com.mellatro.common.Logger
import com.mellatro.constants.Constants.PROFILE_COVER
import com.mellatro.databinding.ViewEmptyBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.extensions.toPixel
import com.mellatro.logic.SelfLogic
import com.mellatro.model.CareerData
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.ProfileModel
import com.mellatro.model.dto.account.ActivityChartRequestDto
import com.mellatro.model.entity.account.ActivityChartEntity
import com.mellatro.model.entity.account.ActivityPeriodEntity
import com.mellatro.model.entity.account.UserRankEntity
import com.mellatro.model.entity.topic.TopicEntity
import com.mellatro.model.valueobject.account.ActivityDataType
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.activity.ActivityChartView
import com.mellatro.ui.activity.ActivityEmptyChartView
import com.mellatro.ui.activity.ActivityPagerView
import com.mellatro.ui.activity.ActivitySummaryView
import com.mellatro.ui.activity.UserRankView
import com.mellatro.util.ImageUtils
import com.mellatro.util.Preferences
import com.mellatro.util.UrlUtils
import com.mellatro.util.UserAgentUtils
import com.mellatro.util.webview.WebViewManager
import com.mellatro.view.activity.user.UserConnectionsActivity
import com.mellatro.view.widget.CareerView
import com.mellatro.view.widget.NoCoverView
import com.mellatro.view.widget.image.KeepAspectRatioImageView

import org.apache.commons.lang3.StringUtils

/**
 * layoutManager is used only by updateHistoricalRow, to find the on-screen view for an adapter
 * position.
 */
class AccountPageAdapter(val context: Context, val layoutManager: LinearLayoutManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every listener is nullable and starts unset, so a row bound before its listener is set gets
     * null and its clicks do nothing. Most holders capture the value passed at bind time, not the
     * field.
     */
    private var newsClickListener: ((Pair<PickedNewsModel, Int>) -> Unit)? = null
    private var tabSwitchListener: ((Tab) -> Unit)? = null
    private var showMoreClickListener: (() -> Unit)? = null
    private var showMoreOffersClickListener: (() -> Unit)? = null
    private var pageRequestListener: ((String) -> Unit)? = null
    private var pickLevelDialogClickListener: (() -> Unit)? = null
    /**
     * Receives a chart request and a completion lambda. Both are passed through the bar-chart
     * holder into ActivityPagerView.
     */
    private var historicalRewindClickListener: ((ActivityChartRequestDto, () -> Unit) -> Unit)? =
        null
    private var historicalDayUnitChangedListener: ((ActivityChartRequestDto) -> Unit)? = null
    private var searchListener: ((query: String) -> Unit)? = null
    private var editProfileListener: (() -> Unit)? = null
    private var editProfileImageIconListener: (() -> Unit)? = null
    private var editProfileImageCoverListener: (() -> Unit)? = null
    private var userConnectionSelectedListener: ((tab: UserConnectionsActivity.Tab) -> Unit)? = null
    private var userFooterMenuListener: (() -> Unit)? = null
    private var offerSelectedListener: ((offer: Offer) -> Unit)? = null
    /**
     * Called with true when the no-cover header binds and with false when the cover image binds.
     */
    private var disableScrollListener: ((isDisable: Boolean) -> Unit)? = null

    /**
     * Rows in display order. An adapter position is used directly as an index here, so the list
     * must match what RecyclerView was last told.
     */
    private val data = mutableListOf<RowData>()

    /**
     * The single cover view has a 375:136 aspect ratio. Every CoverViewHolder wraps this same
     * instance, and the tab row does the same with tabView, so the list can hold only one attached
     * row of each of these types at a time.
     */
    private val coverView = KeepAspectRatioImageView(context, 375f, 136f)
    private val tabView = TabContainer(context)
    /**
     * Created lazily by getSearchView and then reused. EmptyViewHolder hides it and updateNewsRow
     * shows it again.
     */
    private var searchView: SearchView? = null
    /**
     * These hold the most recently created web views, so that destroy and refreshRecruitingPage
     * can reach them.
     */
    private var companyOverview: WebView? = null
    private var recruitView: WebView? = null
    /**
     * Set when a no-cover header view is created and cleared when a cover row binds. While it is
     * non-null, coverHeight and isDisableScrollBehavior treat the no-cover header as the active
     * one.
     */
    private var noCoverView: NoCoverView? = null


    /**
     * RowData.Type.of turns the ordinal from getItemViewType back into the enum. Because the when
     * has no else branch, it must cover every type, so adding a type forces a case here and in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (RowData.Type.of(viewType)) {
            RowData.Type.PROFILE_COVER -> CoverViewHolder(coverView)
            RowData.Type.HEADER_NO_COVER -> NoCoverViewHolder(NoCoverView(context).also { noCoverView = it })
            RowData.Type.SUBSCRIBING_TOPICS -> SubscribingTopicsViewHolder(SubscribingTopicsView(context))
            RowData.Type.USER_RANK -> UserRankViewHolder(UserRankView(context))
            RowData.Type.ACTIVITIES_SUMMARY -> ActivitySummaryViewHolder(ActivitySummaryView(context))
            RowData.Type.ACTIVITIES_BAR_CHART -> ActivitiesBarChartViewHolder(ActivityPagerView(context))
            RowData.Type.ACTIVITIES_EMPTY_CHART -> ActivityEmptyChartViewHolder(ActivityEmptyChartView(context))
            RowData.Type.ACCOUNT_SUMMARY -> AccountSummaryViewHolder(SummaryView(context))
            RowData.Type.TAB -> TabViewHolder(tabView)
            RowData.Type.NEWS -> NewsViewHolder(NewsRow(context))
            RowData.Type.SECTION_HEADER -> HeaderViewHolder(SectionHeader(context))
            RowData.Type.ICON_SECTION_HEADER -> IconHeaderViewHolder(IconSectionHeader(context))
            RowData.Type.PROFILE_SUMMARY -> ProfileViewHolder(ProfileView(context, true))
            RowData.Type.PROFILE -> ProfileViewHolder(ProfileView(context, false))
            RowData.Type.SEARCH -> SearchViewHolder(getSearchView())
            RowData.Type.MARGIN -> MarginViewHolder(createMarginView())
            RowData.Type.ACADEMIC_HISTORY, RowData.Type.WORK_HISTORY -> {
                CareerViewHolder(CareerView(context))
            }
            RowData.Type.COMPANY_PAGE -> WebViewHolder(createWebView().also { companyOverview = it })
            RowData.Type.OFFER_PAGE -> WebViewHolder(createWebView().also { recruitView = it })
            // The empty row is inflated against the parent so it gets proper layout params, but it
            // is not attached, because RecyclerView attaches it itself.
            RowData.Type.EMPTY -> EmptyViewHolder(ViewEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            RowData.Type.OFFER_SUMMARY -> OfferSummaryViewHolder(OfferSummaryView(context))
        }
    }

    /**
     * Drops the rows and tears down both web views without notifying RecyclerView. The adapter
     * should not be bound again afterwards.
     */
    fun destroy() {
        clear()
        WebViewManager.destroy(companyOverview)
        WebViewManager.destroy(recruitView)
    }

    /**
     * A full-width spacer that is 8 units tall, converted by toPixel before being used as a layout
     * height.
     */
    private fun createMarginView(): View {
        return View(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8.toPixel())
        }
    }

    /**
     * Each call builds a new JavaScript-enabled WebView with zoom turned off. Its CustomWebClient
     * intercepts link navigation and hands the URL to pageRequestListener.
     */
    private fun createWebView(): WebView {
        return WebViewManager.Builder()
            .webViewClient(CustomWebClient())
            .webChromeClient(WebChromeClient())
            .defaultEncoding("UTF-8")
            .userAgent(UserAgentUtils.getUserAgent())
            .enableJs()
            .supportZoom(false)
            .build(context)
    }

    /**
     * The query callback reads the searchListener field when a query arrives, not when the view is
     * built. A listener set after the search row is created therefore still receives queries.
     */
    private fun getSearchView(): SearchView {
        if (searchView == null) {
            searchView = SearchView(context).also {
                it.setOnQueryTextListener { searchListener?.invoke(it!!) }
            }
        }
        return searchView!!
    }

    /**
     * The value in each row must be exactly the type cast here, for example a PickedNewsModel for
     * NEWS or a Pair of chart entity and data type for ACTIVITIES_BAR_CHART. A mismatch throws
     * ClassCastException. For List and Pair, only the outer class is checked at the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (item.type) {
            RowData.Type.PROFILE_COVER -> (holder as CoverViewHolder).bind(item.value as ProfileModel, editProfileImageCoverListener)
            RowData.Type.HEADER_NO_COVER -> (holder as NoCoverViewHolder).bind()
            RowData.Type.SUBSCRIBING_TOPICS -> (holder as SubscribingTopicsViewHolder).bind(item.value as List<TopicEntity>)
            RowData.Type.USER_RANK -> (holder as UserRankViewHolder).bind(item.value as UserRankEntity, pickLevelDialogClickListener)
            RowData.Type.ACTIVITIES_SUMMARY -> (holder as ActivitySummaryViewHolder).bind(item.value as List<ActivityPeriodEntity>)
            RowData.Type.ACTIVITIES_BAR_CHART -> (holder as ActivitiesBarChartViewHolder)
                .bind(item.value as Pair<ActivityChartEntity, ActivityDataType>, historicalRewindClickListener, historicalDayUnitChangedListener)
            RowData.Type.ACTIVITIES_EMPTY_CHART -> (holder as ActivityEmptyChartViewHolder).bind(item.value as ActivityDataType)
            RowData.Type.ACCOUNT_SUMMARY -> (holder as AccountSummaryViewHolder)
                .bind(item.value as AccountSummary, userConnectionSelectedListener, editProfileListener, editProfileImageIconListener, userFooterMenuListener)
            // defaultTab is read at bind time, so it must be set before the tab row first binds.
            RowData.Type.TAB -> (holder as TabViewHolder).bind(item.value as List<Tab>, tabSwitchListener, defaultTab)
            RowData.Type.NEWS -> (holder as NewsViewHolder).bind(item.value as PickedNewsModel, newsClickListener)
            RowData.Type.SECTION_HEADER -> (holder as HeaderViewHolder).bind(item.value as String)
            RowData.Type.ICON_SECTION_HEADER -> (holder as IconHeaderViewHolder).bind(item.value as CareerDataHeader)
            RowData.Type.PROFILE_SUMMARY, RowData.Type.PROFILE -> (holder as ProfileViewHolder).bind(item.value as ProfileModel, showMoreClickListener)
            RowData.Type.SEARCH -> (holder as SearchViewHolder).bind()
            RowData.Type.MARGIN -> (holder as MarginViewHolder).bind()
            RowData.Type.ACADEMIC_HISTORY, RowData.Type.WORK_HISTORY -> (holder as CareerViewHolder).bind(item.value as CareerData)
            // Company and offer pages share one holder type, which loads the row's URL each time
            // it binds.
            RowData.Type.COMPANY_PAGE, RowData.Type.OFFER_PAGE -> (holder as WebViewHolder).bind(item.value as CmpContentPage)
            RowData.Type.EMPTY -> (holder as EmptyViewHolder).bind()
            RowData.Type.OFFER_SUMMARY -> {
                (holder as OfferSummaryViewHolder).bind(item.value as List<Offer>, offerSelectedListener, showMoreOffersClickListener)
            }
        }
    }

    /**
     * The ordinal round-trips through onCreateViewHolder, so both sides stay consistent as long as
     * they use the same enum.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type.ordinal
    }

    override fun getItemCount(): Int = data.size

    /**
     * Returns the same count as getItemCount.
     */
    fun count(): Int = data.size

    /**
     * Only appends rows. The caller must notify RecyclerView, for example with
     * notifyDataSetChanged, before the new rows appear.
     */
    fun addAll(values: List<RowData>) {
        data.addAll(values)
    }

    fun clear() {
        data.clear()
    }

    /**
     * Returns the height of whichever header is currently active. Before that view has been laid
     * out the result is 0.
     */
    fun coverHeight(): Int {
        return if (isDisableScrollBehavior()) {
            noCoverView!!.height
        } else {
            coverView.height
        }
    }

    /**
     * True from the moment a NoCoverView is created until a cover row binds and clears the field.
     */
    fun isDisableScrollBehavior(): Boolean = noCoverView != null

    /**
     * A pager adapter that starts with a single page built from one chart entity. Each page is an
     * ActivityChartView laid out for the given data type, with a y-axis maximum read from
     * Preferences. A null item yields an empty chart view.
     */
    private inner class ChartPagerAdapter(data: ActivityChartEntity, val type: ActivityDataType) : ArrayViewPagerAdapter<ActivityChartEntity>(arrayOf(data)) {
        override fun getView(inflater: LayoutInflater?, item: ActivityChartEntity?, position: Int): View {
            return ActivityChartView(context).also {
                if (item != null) {
                    it.layout(type, item, getChartYMaxValue(type))
                }
            }
        }
    }

    /**
     * The click reports layoutPosition as of the click, not the position at bind time, so it stays
     * accurate after rows shift. updateNewsRow expects a position of this kind.
     */
    inner class NewsViewHolder(val view: NewsRow) : RecyclerView.ViewHolder(view) {
        fun bind(news: PickedNewsModel, callback: ((Pair<PickedNewsModel, Int>) -> Unit)?) {
            view.layout(news)
            view.setOnClickListener {
                callback?.invoke(news to layoutPosition)
            }
        }
    }

    /**
     * Only the profile's "more" button is wired to the callback. Both the summary and full profile
     * rows use this holder.
     */
    inner class ProfileViewHolder(val view: ProfileView) : RecyclerView.ViewHolder(view) {
        fun bind(profile: ProfileModel, callback: (() -> Unit)?) {
            view.layout(profile)
            view.binding.more.setOnClickListener { callback?.invoke() }
        }
    }

    inner class HeaderViewHolder(val view: SectionHeader) : RecyclerView.ViewHolder(view) {
        fun bind(title: String) = view.layout(title)
    }

    inner class IconHeaderViewHolder(val view: IconSectionHeader) : RecyclerView.ViewHolder(view) {
        fun bind(type: CareerDataHeader) = view.layout(type)
    }

    /**
     * Tabs are added and the listener is set only while the shared TabContainer reports that it is
     * not initialized, so later binds with another tab list leave it unchanged. For the start
     * index, a null selectedTab selects index 0. A selectedTab that is not in tabs makes indexOf
     * return -1, and that -1 is passed to select.
     */
    inner class TabViewHolder(val view: TabContainer) : RecyclerView.ViewHolder(view) {
        fun bind(tabs: List<Tab>, callback: ((Tab) -> Unit)?, selectedTab: Tab?) {
            if (!view.initialized) {
                for (tab in tabs) {
                    view.add(TabView(view.context).also {
                        it.layout(tab)
                    })
                }
                val index = selectedTab?.let { tabs.indexOf(selectedTab) } ?: 0
                view.select(index)
                view.setChangeTabListener { callback?.invoke(it) }
            }
        }
    }

    /**
     * There is nothing to bind, because the shared search view keeps its own state.
     */
    inner class SearchViewHolder(val view: SearchView) : RecyclerView.ViewHolder(view) {
        fun bind() {
        }
    }

    inner class MarginViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
        }
    }

    /**
     * Picks the cover image source from enterprise-private mode, whether profile.user is set, and
     * whether the cover path is empty. Private mode always loads through createSelfCoverPath with
     * headers from ImageUtils. Public mode loads the stored cover path directly, or a URL derived
     * from the own user id when that path is empty.
     */
    inner class CoverViewHolder(val view: KeepAspectRatioImageView) : RecyclerView.ViewHolder(view) {
        init {
            // The dark background shows until the image loads, and it stays visible if no image
            // arrives.
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.NP_BLUE_DARK))
            view.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        fun bind(profile: ProfileModel, profileImageCoverCallback: (() -> Unit)?) {
            // coverHeight()がcoverViewの高さを返すようにnullにする
            noCoverView = null

            // Re-enables the scroll behavior that NoCoverViewHolder turns off.
            disableScrollListener?.invoke(false)

            view.setOnClickListener {
                profileImageCoverCallback?.invoke()
            }

            // With no user and private mode, the cover is loaded from getCoverPath for the own id,
            // and the return skips the branches below. Without private mode, a null user falls
            // through to the path checks.
            if (profile.user == null && isEnterprisePrivate) {
                val headers = ImageUtils.getInstance().generateHeaders(profile.coverPath)
                view.bindImageUrl(
                    UrlUtils.createSelfCoverPath(profile.getCoverPath(), SelfLogic.getInstance().selfId),
                    headers = headers,
                    overrideWidth = PROFILE_COVER.width,
                    overrideHeight = PROFILE_COVER.height
                )
                Logger.d("Glide4対応")
                return
            }

            /**
             * ユーザ画像が登録されていない場合の処理
             */
            if (StringUtils.isEmpty(profile.coverPath)) {
                if (isEnterprisePrivate) {
                    val headers =
                        ImageUtils.getInstance().generateHeaders(profile.getCoverPath())
                    view.bindImageUrl(
                        UrlUtils.createSelfCoverPath(
                            UrlUtils.convertUserCoverUrl(SelfLogic.getInstance().selfId),
                            SelfLogic.getInstance().selfId
                        ),
                        headers = headers,
                        overrideWidth = PROFILE_COVER.width,
                        overrideHeight = PROFILE_COVER.height
                    )
                    Logger.d("Glide4対応")
                } else {
                    val userId = SelfLogic.getInstance().selfId
                    view.bindImageUrl(
                        imageUrl = UrlUtils.convertUserCoverUrl(userId),
                        overrideWidth = PROFILE_COVER.width,
                        overrideHeight = PROFILE_COVER.height
                    )
                    Logger.d("Glide4対応")
                }
            } else {
                if (isEnterprisePrivate) {
                    val headers =
                        ImageUtils.getInstance().generateHeaders(profile.getCoverPath())
                    view.bindImageUrl(
                        UrlUtils.createSelfCoverPath(profile.getCoverPath(), SelfLogic.getInstance().selfId),
                        headers = headers,
                        overrideWidth = PROFILE_COVER.width,
                        overrideHeight = PROFILE_COVER.height
                    )
                    Logger.v("画像表示")
                } else {
                    // coverPath is non-empty in this branch, so the empty-string fallback only
                    // satisfies the nullable type.
                    val url = profile.coverPath
                    view.bindImageUrl(
                        imageUrl = url ?: "",
                        overrideWidth = PROFILE_COVER.width,
                        overrideHeight = PROFILE_COVER.height
                    )
                    Logger.v("画像表示")
                }
            }
        }
    }

    /**
     * Binding this header tells the owner to turn the scroll behavior off. It stays off until a
     * cover row binds.
     */
    inner class NoCoverViewHolder(val view: NoCoverView) : RecyclerView.ViewHolder(view) {
        fun bind() {
            disableScrollListener?.invoke(true)
        }
    }

    inner class UserRankViewHolder(val view: UserRankView) : RecyclerView.ViewHolder(view) {
        fun bind(data: UserRankEntity, pickLevelDialogListener: (() -> Unit)?) {
            view.layout(data, pickLevelDialogListener)
        }
    }

    inner class ActivitySummaryViewHolder(val view: ActivitySummaryView) : RecyclerView.ViewHolder(view) {
        fun bind(data: List<ActivityPeriodEntity>) = view.layout(data)
    }

    inner class ActivityEmptyChartViewHolder(val view: ActivityEmptyChartView) : RecyclerView.ViewHolder(view) {
        fun bind(data: ActivityDataType) = view.layout(data)
    }

    /**
     * Sets the pager up only on the first bind of this holder, while the pager has no adapter. A
     * later bind with different data leaves the chart as it is. New pages arrive later through
     * updateHistoricalRow.
     */
    inner class ActivitiesBarChartViewHolder(val view: ActivityPagerView) : RecyclerView.ViewHolder(view) {
        fun bind(
            data: Pair<ActivityChartEntity, ActivityDataType>,
            historicalRewindListener: ((ActivityChartRequestDto, () -> Unit) -> Unit)?,
            dayUnitChangedListener: ((ActivityChartRequestDto) -> Unit)?
        ) {
            val viewPager = view.binding.viewPager
            if (viewPager.adapter == null) {
                ChartPagerAdapter(data.first, data.second).also {
                    viewPager.adapter = it
                    // Swiping is turned off, so page changes come only from ActivityPagerView,
                    // which is given the same adapter.
                    viewPager.setPagingEnabled(false)
                    view.setAdapter(it)
                }
                view.layout(data.first, data.second, historicalRewindListener, dayUnitChangedListener)
            }
        }
    }

    /**
     * isTemporaryFollow is read when the row binds, so a change only shows after a rebind.
     */
    inner class AccountSummaryViewHolder(val view: SummaryView) : RecyclerView.ViewHolder(view) {
        fun bind(summary: AccountSummary, connectionCallback: ((UserConnectionsActivity.Tab) -> Unit)?, profileCallback: (() -> Unit)?, profileImageIconCallback: (() -> Unit)?, footerMenuCallback: (() -> Unit)?) {
            view.layout(isTemporaryFollow, summary, connectionCallback, profileCallback, profileImageIconCallback, footerMenuCallback)
        }
    }

    inner class SubscribingTopicsViewHolder(val view: SubscribingTopicsView) : RecyclerView.ViewHolder(view) {
        fun bind(subscribingTopics: List<TopicEntity>) = view.layout(subscribingTopics)
    }

    inner class CareerViewHolder(val view: CareerView) : RecyclerView.ViewHolder(view) {
        fun bind(data: CareerData) = view.layout(data)
    }

    inner class OfferSummaryViewHolder(val view: OfferSummaryView) : RecyclerView.ViewHolder(view) {
        /**
         * Wraps the nullable callbacks in non-null lambdas, so OfferSummaryView always gets
         * functions and an unset listener makes a tap do nothing.
         */
        fun bind(data: List<Offer>, itemCallback: ((offer: Offer) -> Unit)?, showMoreCallback: (() -> Unit)?) {
            view.layout(data, { itemCallback?.invoke(it) }, { showMoreCallback?.invoke() })
        }
    }

    /**
     * The page reloads on every bind, including rebinds after scrolling back into view.
     */
    inner class WebViewHolder(val view: WebView) : RecyclerView.ViewHolder(view) {
        fun bind(data: CmpContentPage) {
            view.loadUrl(data.pageUrl())
        }
    }

    /**
     * The stored maximum for each data type keeps every page of a chart on the same y scale. The
     * when covers all three data types, so adding a new one forces a case here.
     */
    private fun getChartYMaxValue(type: ActivityDataType): Int {
        return when (type) {
            ActivityDataType.VIEW_NEWS -> Preferences.getViewNewsMaxCount(context)
            ActivityDataType.COMMENT -> Preferences.getCommentMaxCount(context)
            ActivityDataType.RECEIVED_LIKE -> Preferences.getReceivedLikeMaxCount(context)
        }
    }

    /**
     * An empty result row hides the search view entirely (gone). updateNewsRow is what shows it
     * again.
     */
    inner class EmptyViewHolder(private val binding: ViewEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            searchView?.gone()
        }
    }

    /**
     * selectTab and hideTab act on the shared tab view directly, whether or not the tab row is
     * currently attached.
     */
    fun selectTab(tab: Tab) {
        tabView.select(tab)
    }

    fun hideTab(tab: Tab) {
        tabView.hideTab(tab)
    }

    /**
     * Does nothing if no offer page view has been created.
     */
    fun refreshRecruitingPage() {
        recruitView?.reload()
    }

    var isMySelf = false

    /**
     * Read by CoverViewHolder at bind time to choose between header-authenticated and plain image
     * loading.
     */
    var isEnterprisePrivate = false

    var isTemporaryFollow = false

    var defaultTab: Tab? = null

    /**
     * Checks every bar-chart row whose Pair has a second element equal to dataType. For each
     * match, it hides that row's loading spinner and appends the entity as a new chart page. It
     * works only through views that layoutManager currently has laid out: a matching row that is
     * off screen gets no update, and the stored RowData is never changed.
     */
    fun updateHistoricalRow(entity: ActivityChartEntity, dataType: ActivityDataType) {
        data.forEachIndexed { index: Int, rowData: RowData ->
            if (rowData.type == RowData.Type.ACTIVITIES_BAR_CHART && (rowData.value as Pair<*, *>).second == dataType) {
                layoutManager.findViewByPosition(index)?.findViewById<ProgressBar>(com.mellatro.ui.R.id.loading)?.hide()
                (layoutManager.findViewByPosition(index) as? ActivityPagerView)?.addItem(entity)
            }
        }
    }

    /**
     * Ignores positions outside 0..size-1 and rows that are not NEWS. For a news row, it copies
     * the pick, pick-stats and liked values into the model's first comment in place.
     * notifyItemChanged then rebinds that one row. For example, position 3 on a NEWS row updates
     * that model and redraws row 3 only.
     */
    fun updateNewsRow(position: Int, pickerCommentModel: PickerCommentModel) {
        if (position >= 0 && !data.isNullOrEmpty() && position < data.size) {
            // Shows the search view again whenever the position is in range, even if the row is
            // not a news row.
            searchView?.show()
            val rowData = data[position]
            if (rowData.type == RowData.Type.NEWS) {
                val model = rowData.value as PickedNewsModel
                model.firstComment!!.commentPick = pickerCommentModel.commentPick
                model.firstComment!!.commentPickStats = pickerCommentModel.commentPickStats
                model.firstComment!!.liked = pickerCommentModel.liked
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Each setter only stores its callback. Holders that have already bound keep the value they
     * captured, so changes show only on later binds. The search listener is the exception, because
     * it is read on each query.
     */
    fun setNewsClickListener(callback: (Pair<PickedNewsModel, Int>) -> Unit) {
        newsClickListener = callback
    }

    fun setTabSwitchListener(callback: (Tab) -> Unit) {
        tabSwitchListener = callback
    }

    fun setShowMoreClickListener(callback: () -> Unit) {
        showMoreClickListener = callback
    }

    fun setShowMoreOffersClickListener(callback: () -> Unit) {
        showMoreOffersClickListener = callback
    }

    fun setpickLevelDialogClickListener(callback: () -> Unit) {
        pickLevelDialogClickListener = callback
    }

    fun setHistoricalRewindClickListener(callback: (ActivityChartRequestDto, () -> Unit) -> Unit) {
        historicalRewindClickListener = callback
    }

    fun setHistoricalDayUnitChangedListener(callback: (ActivityChartRequestDto) -> Unit) {
        historicalDayUnitChangedListener = callback
    }

    fun setSearchListener(callback: (query: String) -> Unit) {
        searchListener = callback
    }

    fun setEditProfileListener(callback: () -> Unit) {
        editProfileListener = callback
    }

    fun setEditProfileImageIconListener(callback: () -> Unit) {
        editProfileImageIconListener = callback
    }

    fun setEditProfileImageCoverListener(callback: () -> Unit) {
        editProfileImageCoverListener = callback
    }

    fun setUserConnectionSelectedListener(callback: (tab: UserConnectionsActivity.Tab) -> Unit) {
        userConnectionSelectedListener = callback
    }

    fun setUserFooterListener(callback: () -> Unit) {
        userFooterMenuListener = callback
    }

    fun setOfferSelectedListener(callback: (Offer) -> Unit) {
        offerSelectedListener = callback
    }

    fun setDisableScrollListener(callback: (isDisable: Boolean) -> Unit) {
        disableScrollListener = callback
    }

    /**
     * Receives every link URL intercepted by CustomWebClient, after logging handling and the
     * origin query have been applied.
     */
    fun setPageRequestListener(callback: (url: String) -> Unit) {
        pageRequestListener = callback
    }

    /**
     * Both shouldOverrideUrlLoading overloads route to one handler. For any non-null URL it
     * returns true, so the WebView never navigates on its own, and the owner opens the page
     * through pageRequestListener.
     */
    inner class CustomWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return shouldOverrideUrlLoadingCommon(url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            // When request is null, toString on the null Uri gives the text "null" rather than
            // null, so the handler's null check does not stop it.
            return shouldOverrideUrlLoadingCommon(request?.url.toString())
        }

        private fun shouldOverrideUrlLoadingCommon(url: String?): Boolean {
            // Returning false for a null URL lets the WebView handle the load itself.
            url ?: return false
            // If handleLoggingUrl returns null, the original URL is used. For example, a link x
            // that is not rewritten is reported as x with origin=RECRUITING_LIST added by
            // addQuery.
            val newUrl = UrlUtils.handleLoggingUrl(
                url, "RECRUITING_LIST"
            ) ?: url
            pageRequestListener?.invoke(
                UrlUtils.addQuery(
                    newUrl, mapOf(
                        "origin" to "RECRUITING_LIST"
                    )
                )
            )
            return true
        }
    }
}

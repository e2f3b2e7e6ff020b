/*
 * Presents the community news tab. It turns clicks into navigation on the view, converts picked
 * entities into list rows, marks the row that should trigger loading the next page, and sends
 * analytics when the tab opens and when a banner is tapped. Methods that need the tab's community
 * return silently when it is null. Banner taps go through LinkLogic, and only some of the detected
 * link kinds lead to an activity being started.
 */
package com.mellatro.ui.community

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.LinkLogic
import com.mellatro.model.CommunityDto
import com.mellatro.model.CookieManager
import com.mellatro.model.PickedBannerModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.model.entity.common.PickedBannerEntity
import com.mellatro.model.entity.common.PickedEntity
import com.mellatro.model.entity.common.PickedNewsEntity
import com.mellatro.model.entity.enterprise.TabEntity
import com.mellatro.model.valueobject.community.CommunityNewsSortType
import com.mellatro.model.valueobject.community.PickedEntityType
import com.mellatro.tracking.action.impl.OpenCommunity
import com.mellatro.tracking.action.impl.TapBanner
import com.mellatro.ui.community.CommunityNewsListAdapter.CommunityNewsListRowable
import com.mellatro.view.activity.web.SimpleWebActivity

class CommunityNewsPresenter(
        private val view: CommunityNewsContract.View,
        private val tab: TabEntity,
        private val cookieManager: CookieManager
) : CommunityNewsContract.Presenter {

    override fun clickCommunityInfo() {
        val community = tab.community ?: return
        view.goCommunityDetailPage(CommunityDto.convertFromEntity(community))
    }

    override fun clickSort(currentSortType: CommunityNewsSortType) {
        view.showSortSelectView(currentSortType)
    }

    override fun clickArticleViewers(news: PickedNewsModel) {
        val community = tab.community ?: return
        view.goArticleViewsPage(news, CommunityDto.convertFromEntity(community))
    }

    /**
     * News with a non-empty thumbnailMovieUrl becomes a video row and other news becomes a plain
     * row. Models of unsupported types are reported to Crashlytics and dropped by returning null.
     */
    private fun convertToNewsListRowable(model: PickedModel): CommunityNewsListRowable? {
        return when (model) {
            is PickedNewsModel -> {
                if (model.thumbnailMovieUrl.isNotEmpty()) VideoNewsListItem(model)
                else NewsListItem(model)
            }
            is PickedBannerModel -> BannerListItem(model)
            else -> {
                FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Unsupported model: ${model::class}"))
                null
            }
        }
    }

    /**
     * The type tag decides the cast, so an entity tagged NEWS or BANNER must be of the matching
     * entity class. Other types give null without being reported.
     */
    override fun convertToNewsListRowableFromEntity(entity: PickedEntity): CommunityNewsListRowable? {
        return when (entity.type) {
            PickedEntityType.NEWS -> PickedNewsModel.convertFromEntity(entity as PickedNewsEntity)
            PickedEntityType.BANNER -> PickedBannerModel.convertFromPickedBannerEntity(entity as PickedBannerEntity)
            else -> null
        }?.let { convertToNewsListRowable(it) }
    }

    override fun appendLoadingParam(itemList: List<CommunityNewsListRowable>) {
        // Only NewsListItem rows that are not in-feed ads are counted when placing the loading
        // trigger.
        val list = itemList.filterIsInstance<NewsListItem>()
                .filterNot { it.model.infeedAd }
        list.lastOrNull()?.let {
            // The cursor comes from the last counted row; if it has no next value, no row is
            // marked.
            val loadingParam = it.model.next ?: return
            // The trigger goes on the third-from-last row so loading starts before the end is
            // reached. Example: with 5 rows, lastIndex is 4 and the index is 2. With 2 rows, 1 - 2
            // = -1, so the last row (index 1) is used.
            val index = (list.lastIndex - 2).run { if (this < 0) list.lastIndex else this }
            list[index].loadingParam = LoadingParam(loadingParam)
        }
    }

    override fun onOpen(currentSortType: CommunityNewsSortType) {
        val community = tab.community ?: return
        // The sort type's name is lowercased for the log, and a null community id throws here.
        MellaTroApplication.getInstance().analytics.sendLog(
                OpenCommunity(currentSortType.name.lowercase(), community.id!!), false)
    }

    override fun clickBannerLink(context: Context, position: Int, url: String, model: PickedBannerModel) {
        LinkLogic.getInstance().handleNPUrl(context, url, object : LinkLogic.DetectListener {
            override fun onDetectNewsUrl(response: PickedNewsModel) {
                // Opens the banner's own url rather than anything from the response, flagged as
                // internal.
                if (url.isEmpty()) return
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .putExtra("com.mellatro.EXTRA_INTERNAL", true))
            }

            override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel) {
                if (url.isEmpty()) return
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        .putExtra("com.mellatro.EXTRA_INTERNAL", true))
            }

            // The callbacks left empty start nothing for these link kinds, but the tap is still
            // logged below.
            override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult) {}

            override fun onDetectLogging(url: String) {}

            override fun onDetectExternalAppUrl(intent: Intent) {}

            override fun onDetectLeafletUrl(url: String) {}

            override fun onDetectNPSchemeUrl(intent: Intent) {
                context.startActivity(intent)
            }

            override fun onDetectUserUrl(response: UserModel) {}

            // This url parameter shadows the banner url. The banner model's externalBrowser flag
            // chooses an ACTION_VIEW intent over the in-app web screen.
            override fun onDetectSimpleWebUrl(url: String) {
                if (url.isEmpty()) return
                if (model.externalBrowser) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            .putExtra("com.mellatro.EXTRA_INTERNAL", false))
                } else {
                    // The cookies are refreshed before the in-app web screen opens.
                    cookieManager.update()
                    SimpleWebActivity.start(context, url)
                }
            }

            override fun onDetectCmpUrl(url: String) {}

            override fun onDetectFormUrl(formId: String) {}
        })
        // The log is sent once handleNPUrl returns, whichever callback fires, with "community" as
        // the source and the tapped position.
        MellaTroApplication.getInstance().analytics.sendLog(
            TapBanner(url, "community", position), false)
    }
}

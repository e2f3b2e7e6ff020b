/*
 * Declares the view and presenter contract for the community news screen. The presenter drives the
 * View: progress, clearing and updating the list, the sort picker, the error views, and moving to
 * the article viewers or community detail pages. The view calls the Presenter on opening and on
 * user taps.
 */
package com.mellatro.ui.community

import android.content.Context
import com.mellatro.model.CommunityDto
import com.mellatro.model.PickedBannerModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.entity.common.PickedEntity
import com.mellatro.model.valueobject.community.CommunityNewsSortType

interface CommunityNewsContract {
	interface View {
		fun showProgress()
		fun hideProgress()
		fun clear()
		/**
		 * The view's list uses CommunityItemListRowable, while the presenter's row methods use
		 * CommunityNewsListRowable.
		 */
		fun updateList(items: List<CommunityNewsListAdapter.CommunityItemListRowable>)
		fun showSortSelectView(currentSortType: CommunityNewsSortType)
		fun hideError()
		fun showNetworkErrorView()
		fun goArticleViewsPage(news: PickedNewsModel, community: CommunityDto)
		fun goCommunityDetailPage(communityDto: CommunityDto)
	}

	interface Presenter {
		fun onOpen(currentSortType: CommunityNewsSortType)
		fun clickSort(currentSortType: CommunityNewsSortType)
		fun clickArticleViewers(news: PickedNewsModel)
		fun clickCommunityInfo()
		fun appendLoadingParam(itemList: List<CommunityNewsListAdapter.CommunityNewsListRowable>)
		fun clickBannerLink(context: Context, position: Int, url: String, banner: PickedBannerModel)
		/**
		 * Returns null when an entity yields no news row, so callers must handle a missing result.
		 */
		fun convertToNewsListRowableFromEntity(entity: PickedEntity): CommunityNewsListAdapter.CommunityNewsListRowable?
	}
}

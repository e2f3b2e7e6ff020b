/*
 * Defines the adapter row for the sort header. Its row type is fixed at COMMUNITY_SORT_HEADER, and
 * currentSort is a var that can be updated on the same instance.
 */
package com.mellatro.ui.community

import com.mellatro.model.PickedModelType
import com.mellatro.model.valueobject.community.CommunityNewsSortType

/**
 * 並び順ヘッダー項目
 */
class NewsListSortHeaderItem(
    var currentSort: CommunityNewsSortType
) : CommunityNewsListAdapter.CommunityItemListRowable {
    override val type: PickedModelType = PickedModelType.COMMUNITY_SORT_HEADER
}

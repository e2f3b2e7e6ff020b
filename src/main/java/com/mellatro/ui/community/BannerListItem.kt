/*
 * Wraps a banner model as a community news list row, taking its row type from the model.
 */
package com.mellatro.ui.community

import com.mellatro.model.PickedBannerModel
import com.mellatro.model.PickedModelType

class BannerListItem(override val model: PickedBannerModel): CommunityNewsListAdapter.CommunityNewsListRowable {
    override val type: PickedModelType
        get() = model.type
}

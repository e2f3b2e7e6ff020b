/*
 * Wraps a video ad model as a community news list row whose row type comes from the model.
 */
package com.mellatro.ui.community

import com.mellatro.model.PickedModelType
import com.mellatro.model.PickedVideoAdModel

class AdVideoNewsListItem(override val model: PickedVideoAdModel): CommunityNewsListAdapter.CommunityNewsListRowable {
    override val type: PickedModelType
        get() = model.type
}

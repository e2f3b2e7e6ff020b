/*
 * Wraps a PickedAppVadorModel as an adapter row, reading its row type from the model on each
 * access.
 */
package com.mellatro.ui.community

import com.mellatro.model.PickedAppVadorModel
import com.mellatro.model.PickedModelType

/**
 * 動画項目
 */
class VideoListItem(override val model: PickedAppVadorModel) : CommunityNewsListAdapter.CommunityNewsListRowable {

    override val type: PickedModelType
        get() = model.type
}

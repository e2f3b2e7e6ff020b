/*
 * Wraps a PickedNewsModel as an adapter row whose type is read from the model on each access.
 * loadingParam is mutable and starts as null.
 */
package com.mellatro.ui.community

import com.mellatro.model.PickedModelType
import com.mellatro.model.PickedNewsModel

open class NewsListItem(override val model: PickedNewsModel) : CommunityNewsListAdapter.CommunityNewsListRowable {

    override val type: PickedModelType
        get() = model.type

    var loadingParam: LoadingParam? = null
}

/*
 * Supplies the item layout for like history list rows.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider

class LikeHistoryItemViewTypeProvider :
    ItemViewTypeProvider {
    /**
     * The item argument is ignored, so every row uses list_item_like_history.
     */
    override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int =
        R.layout.list_item_like_history
}

/*
 * Fills a tab-selection dialog by handing each TabEntity to the view in array order once the view
 * is created.
 */
package com.mellatro.ui.pick

import com.mellatro.model.entity.enterprise.TabEntity
import com.mellatro.ui.community.pick.SelectTabDialogContract

class SelectTabDialogPresenter(
    private val view: SelectTabDialogContract.View,
    private val tabs: Array<TabEntity>
) : SelectTabDialogContract.Presenter {

    override fun onViewCreated() {
        tabs.forEach { view.addItem(it) }
    }
}

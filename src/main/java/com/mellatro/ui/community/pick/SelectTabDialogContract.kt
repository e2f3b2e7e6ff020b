/*
 * Pairs a View that receives TabEntity items through addItem with a Presenter that is notified
 * through onViewCreated.
 */
package com.mellatro.ui.community.pick

import com.mellatro.model.entity.enterprise.TabEntity

interface SelectTabDialogContract {
    interface View {
        fun addItem(tab: TabEntity)
    }

    interface Presenter {
        fun onViewCreated()
    }
}

/*
 * Adds a separate cursor for each paging direction and looks up the one that matches a direction.
 */
package com.mellatro.ui.controllers.common.viewmodel

import com.mellatro.model.valueobject.common.PagingDirectionType

interface DirectionalPagingViewModel : PagingViewModelBase {
    var forwardCursor: String?
    var backwardCursor: String?

    fun getCursor(direction: PagingDirectionType) =
            when (direction) {
                PagingDirectionType.FORWARD -> forwardCursor
                PagingDirectionType.BACKWARD -> backwardCursor
            }
}

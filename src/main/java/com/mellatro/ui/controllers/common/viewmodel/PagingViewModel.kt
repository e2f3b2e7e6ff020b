/*
 * One-way paging that keeps a single cursor for the next page.
 */
package com.mellatro.ui.controllers.common.viewmodel

interface PagingViewModel : PagingViewModelBase {
    var nextCursor: String?
}

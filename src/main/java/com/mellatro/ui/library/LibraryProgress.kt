/*
 * Loading-row list item; nextKey carries the key for the next page fetch.
 */
package com.mellatro.ui.library

/**
 * ローディングインジケータを表すためのリスト項目。
 */
class LibraryProgress(val nextKey: String? = null) : LibraryListItem {
    override val viewType = LibraryListItem.ViewType.Progress
}

/*
 * Header row item for a section; needDivider defaults to true, and the presenter passes false for
 * movie and ranking headers.
 */
package com.mellatro.ui.library

import com.mellatro.comm.dto.LibrarySection

/**
 * セクションのヘッダを表すためのリスト項目。
 *
 * @param needDivider 区切り線が必要かどうか
 */
class LibrarySectionHeader(val section: LibrarySection, val needDivider: Boolean = true) : LibraryListItem {
    override val viewType = LibraryListItem.ViewType.SectionHeader
}

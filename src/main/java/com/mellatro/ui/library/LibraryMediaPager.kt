/*
 * List row holding media entries, always reporting the MediaPager view type.
 */
package com.mellatro.ui.library

import com.mellatro.comm.dto.LibraryMediaDto
import com.mellatro.ui.library.LibraryListItem.ViewType

class LibraryMediaPager(
    val media: List<LibraryMediaDto>
) : LibraryListItem {
    override val viewType: ViewType
        get() = ViewType.MediaPager
}

/*
 * Bundles the Launch, LikeAsNormalUser and Pick lists as an ExpectedObject, and equality compares
 * each list element by element in order.
 */
package com.mellatro.repository.http.common.e2e.data.tap

import com.mellatro.repository.http.common.e2e.data.ExpectedObject

data class PutLikeAndPickWithLaunch(
        val LAUNCH: List<Launch>,
        val LIKE: List<LikeAsNormalUser>,
        val PICK: List<Pick>
): ExpectedObject

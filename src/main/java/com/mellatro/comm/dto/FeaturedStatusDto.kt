/*
 * Carries one nullable flag, so absent stays distinct from false.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class FeaturedStatusDto : Serializable {
    var hasNew: Boolean? = null
}

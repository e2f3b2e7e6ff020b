/*
 * Carries a tab's identity, owners and configuration flags, and reduces them to one string via
 * toHashString for comparing tabs. type and name are lateinit, so toHashString throws if either is
 * unset.
 */
package com.mellatro.model

import com.mellatro.legacy.HashUtils
import org.apache.commons.lang3.StringUtils
import java.io.Serializable

class TabDto : Serializable {
    var id: Int = -1
    lateinit var type: TabType
    lateinit var name: String
    var theme: String? = null
    var userId: Int? = null
    var sponsorId: Int? = null
    var editorsCompositionId: Int? = null
    var community: CommunityDto? = null
    var configurable: Boolean = false
    var submittable: Boolean = false
    var active: Boolean = false
    var order: Int = -1
    var main: Boolean = false

    /**
     * Concatenates fields with no separators, skipping theme and any null ids, then passes the
     * result through HashUtils.toSha256.
     */
    fun toHashString(includeOrder: Boolean = true): String {
        var hash = "" + id + "" + type.name + name
        theme?.let {
            hash += it
        }
        userId?.let {
            hash += it
        }
        sponsorId?.let {
            hash += it
        }
        editorsCompositionId?.let {
            hash += it
        }
        hash += community?.toHashString() ?: ""
        hash += configurable
        hash += submittable
        hash += active
        // Passing false lets tabs that differ only in order produce the same string.
        if (includeOrder) {
            hash += order
        }
        if (StringUtils.isNotEmpty(hash)) {
            hash = HashUtils.toSha256(hash)
        }
        return hash
    }
}

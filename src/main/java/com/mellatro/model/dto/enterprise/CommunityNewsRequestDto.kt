/*
 * Request for a community's news list; toMap turns the sort and paging fields into a string map.
 */
package com.mellatro.model.dto.enterprise

import com.mellatro.model.valueobject.community.CommunityNewsSortType

data class CommunityNewsRequestDto(
    val communityId: Int,
    val sort: CommunityNewsSortType,
    val from: String? = null,
    val to: String? = null,
    val limit: Int? = null
){
    /**
     * communityId and every null field are left out, so only sort is always present; a limit of 20
     * becomes "20".
     */
    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["sort"] = sort.name
        if (from != null){
            map["from"] = from
        }
        if (to != null){
            map["to"] = to
        }
        if (limit != null){
            map["limit"] = limit.toString()
        }
        return map
    }
}

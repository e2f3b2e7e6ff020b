/*
 * Holds an ordered list of pick sections and checks for community sections containing commented
 * picks.
 */
package com.mellatro.model

class PickSectionsDto : ArrayList<PickSectionDto>() {

    /**
     * Renamed for the JVM because a remove(Int) would clash with ArrayList's inherited remove(int)
     * signature.
     */
    @JvmName("removeSection")
    fun remove(i: Int): PickSectionDto {
        return removeAt(i)
    }

    /**
     * Only the first COMMUNITY section is inspected; with no such section the result is false.
     */
    fun containsCommunityComments() = firstOrNull {
        it.category == PickSectionCategory.COMMUNITY
    }?.let {
        val commentContainsPicks = it.picks.filter {
            it.comment != null
        }
        commentContainsPicks.isNotEmpty()
    } ?: false
}

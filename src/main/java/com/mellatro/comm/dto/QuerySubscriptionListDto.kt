/*
 * A list of query subscriptions with an extra positional remove.
 */
package com.mellatro.comm.dto

class QuerySubscriptionListDto : ArrayList<QuerySubscriptionDto>() {
    /**
     * JvmName avoids a JVM signature clash with ArrayList's own remove(int). This version removes
     * by position and returns the removed item.
     */
    @JvmName("removeIndex")
    fun remove(index: Int) = removeAt(index)
}

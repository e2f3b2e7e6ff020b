/*
 * Rows a premium list can hold, each reporting which of the listed view types to use.
 */
package com.mellatro.ui.premium

interface PremiumListItem {
    val viewType: ViewType

    enum class ViewType {
        SectionHeader,
        News,
        NewsLarge,
        ListBook,
        GridBook,
        RankingBook,
        Movie,
        MovieLarge,
        Progress
    }
}

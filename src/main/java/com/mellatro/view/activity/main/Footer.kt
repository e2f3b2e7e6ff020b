/*
 * Maps each bottom-navigation tab to its position in four layouts (general, enterprise, enterprise
 * with news as default, topics enabled), where -1 marks a tab absent from that layout. ordinal
 * turns a tab into a position, the index-based of reverses it, and ofResId and of(Footer) convert
 * between tabs and menu ids.
 */
package com.mellatro.view.activity.main

import com.mellatro.R

enum class Footer(
    val generalIndex: Int,
    val enterpriseIndex: Int,
    val enterpriseNewsDefaultIndex: Int,
    val enabledTopicIndex: Int
) {
    /**
     * In the news-default enterprise layout the enterprise tab moves to the last slot, 4, and news
     * takes 0.
     */
    ENTERPRISE(-1, 0, 4, -1),
    NEWS(0, 1, 0, 0),
    DISCOVER(1, 2, 1, 1),
    FEATURED(2, 3, 2, 2),
    PROGRAM(3, 4, 3, 3),
    /**
     * TOPICS appears only when topics are enabled, in the fifth slot.
     */
    TOPICS(-1, -1, -1, 4);

    /**
     * The enterprise flag wins over enabledTopic; an absent tab yields -1, e.g.
     * TOPICS.ordinal(false, false, false) returns -1.
     */
    fun ordinal(isEnterprise: Boolean, defaultIsNews: Boolean, enabledTopic: Boolean): Int {
        return if (isEnterprise) {
            if (defaultIsNews) enterpriseNewsDefaultIndex else enterpriseIndex
        } else {
            if (enabledTopic) enabledTopicIndex else generalIndex
        }
    }

    companion object {
        const val MAX_FOOTER_COUNT = 5
        const val NORMAL_FOOTER_COUNT = 4

        @JvmStatic
        fun of(index: Int, isEnterprise: Boolean, defaultIsNews: Boolean, enabledTopic: Boolean): Footer {
            // Dropping tabs marked -1 keeps a lookup of -1 from returning an absent tab.
            val footersHavingIndex = values()
                .filterNot {
                    // 存在しないIndexのFooterを除外
                    if (isEnterprise) it.enterpriseIndex == -1
                    else if (enabledTopic) it.enabledTopicIndex == -1
                    else it.generalIndex == -1
                }
            // Same column choice as ordinal, e.g. of(4, true, true, false) gives ENTERPRISE; no
            // match throws.
            return if (isEnterprise) {
                if (defaultIsNews) {
                    footersHavingIndex.find { it.enterpriseNewsDefaultIndex == index }
                } else {
                    footersHavingIndex.find { it.enterpriseIndex == index }
                }
            } else{
                if (enabledTopic) {
                    footersHavingIndex.find { it.enabledTopicIndex == index }
                } else {
                    footersHavingIndex.find { it.generalIndex == index }
                }
            } ?: throw Exception("unknown type")
        }

        @JvmStatic
        fun ofResId(id: Int): Footer {
            // Unrecognised ids fall back to NEWS instead of failing.
            return when (id) {
                R.id.bottom_navigation_news -> NEWS
                R.id.bottom_navigation_discover -> DISCOVER
                R.id.bottom_navigation_editor -> FEATURED
                R.id.bottom_navigation_program -> PROGRAM
                R.id.bottom_navigation_enterprise -> ENTERPRISE
                R.id.bottom_navigation_topics -> TOPICS
                else -> NEWS
            }
        }

        @JvmStatic
        fun of(footer: Footer) = when (footer) {
            NEWS -> R.id.bottom_navigation_news
            DISCOVER -> R.id.bottom_navigation_discover
            FEATURED -> R.id.bottom_navigation_editor
            PROGRAM -> R.id.bottom_navigation_program
            ENTERPRISE -> R.id.bottom_navigation_enterprise
            TOPICS -> R.id.bottom_navigation_topics
        }
    }
}

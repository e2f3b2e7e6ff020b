/*
 * Ties each pick section category to the adapter SectionType used when that section is rendered.
 */
package com.mellatro.model

import com.mellatro.view.adapter.news.SectionType

enum class PickSectionCategory(val sectionType: SectionType) {
    CONTRIBUTOR(SectionType.COMMUNITY_CONTRIBUTOR_COMMENT),
    COMMUNITY(SectionType.COMMUNITY_COMMENTS),
    POPULARS(SectionType.POPULAR),
    FOLLOWINGS(SectionType.FOLLOWING),
    TRENDS(SectionType.TRENDS)
}

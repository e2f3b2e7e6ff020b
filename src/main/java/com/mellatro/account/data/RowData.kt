/*
 * Wraps one list row as a kind tag plus an untyped payload. The companion factories fix which
 * payload type goes with each kind, so code that switches on type can cast value to match. Work
 * and academic histories are turned into CareerData before they are stored. Type.of turns an
 * integer back into a kind by its position in the enum.
 */
package com.mellatro.account.data

import com.mellatro.account.data.RowData.Type.*
import com.mellatro.model.AcademicHistoryModel
import com.mellatro.model.CareerData
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.ProfileModel
import com.mellatro.model.WorkHistoryModel
import com.mellatro.model.entity.account.ActivityChartEntity
import com.mellatro.model.entity.account.ActivityPeriodEntity
import com.mellatro.model.entity.account.UserRankEntity
import com.mellatro.model.entity.topic.TopicEntity
import com.mellatro.model.valueobject.account.ActivityDataType

data class RowData(
        val type: Type,
        val value: Any
) {
    enum class Type {
        PROFILE_COVER,
        ACCOUNT_SUMMARY,
        HEADER_NO_COVER,
        TAB,
        NEWS,
        PROFILE,
        PROFILE_SUMMARY,
        WORK_HISTORY,
        ACADEMIC_HISTORY,
        SEARCH,
        MARGIN,
        SECTION_HEADER,
        COMPANY_PAGE,
        OFFER_PAGE,
        OFFER_SUMMARY,
        ICON_SECTION_HEADER,
        USER_RANK,
        ACTIVITIES_SUMMARY,
        ACTIVITIES_BAR_CHART,
        ACTIVITIES_EMPTY_CHART,
        SUBSCRIBING_TOPICS,
        EMPTY;

        companion object {
            /**
             * Looks up by declaration order, so of(4) gives NEWS; reordering the constants changes
             * every mapping, and an index outside 0 to 21 throws ArrayIndexOutOfBoundsException.
             */
            fun of(type: Int): Type = Type.values()[type]
        }
    }

    companion object {
        fun of(data: UserRankEntity): RowData = RowData(USER_RANK, data)

        fun asActivitiesSummary(data: List<ActivityPeriodEntity>): RowData = RowData(ACTIVITIES_SUMMARY, data)

        /**
         * The payload is a Pair, with the chart first and the data type second.
         */
        fun of(data: ActivityChartEntity, type: ActivityDataType): RowData = RowData(ACTIVITIES_BAR_CHART, data to type)

        fun of(type: ActivityDataType): RowData = RowData(ACTIVITIES_EMPTY_CHART, type)

        fun of(data: AccountSummary): RowData = RowData(ACCOUNT_SUMMARY, data)

        fun of(data: PickedNewsModel): RowData = RowData(NEWS, data)

        fun of(data: ProfileModel): RowData = RowData(PROFILE, data)

        fun asSummary(data: ProfileModel): RowData = RowData(PROFILE_SUMMARY, data)

        fun asSubscribingTopics(data: List<TopicEntity>): RowData = RowData(SUBSCRIBING_TOPICS, data)

        fun of(data: WorkHistoryModel): RowData = RowData(WORK_HISTORY, CareerData.of(data))

        fun of(data: AcademicHistoryModel): RowData = RowData(ACADEMIC_HISTORY, CareerData.of(data))

        fun asCover(data: ProfileModel) = RowData(PROFILE_COVER, data)

        fun asNoCover(data: Int) = RowData(HEADER_NO_COVER, data)

        fun of(data: List<Tab>) = RowData(TAB, data)

        /**
         * Shared single instance; Any() equals only itself, so a SEARCH row built elsewhere with a
         * new Any() would not be equal to this one.
         */
        val search = RowData(SEARCH, Any())

        /**
         * Unit is one object, so any two MARGIN rows compare equal.
         */
        val margin = RowData(MARGIN, Unit)

        fun header(data: String): RowData = RowData(SECTION_HEADER, data)

        /**
         * A null profile counts as not opened, so the header built from it shows its privacy
         * notice.
         */
        fun iconHeader(data: CareerType, profile: ProfileModel?): RowData =
                RowData(ICON_SECTION_HEADER, CareerDataHeader(data, profile?.isOpened ?: false))

        fun companyPage(data: CmpContentPage): RowData = RowData(COMPANY_PAGE, data)

        fun offerPage(data: CmpContentPage): RowData = RowData(OFFER_PAGE, data)

        /**
         * Defaults the payload to an empty string when no text is given.
         */
        fun empty(data: String = ""): RowData = RowData(EMPTY, data)

        fun offerSummary(data: List<Offer>): RowData = RowData(OFFER_SUMMARY, data)
    }
}

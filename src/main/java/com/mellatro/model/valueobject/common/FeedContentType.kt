/*
 * Pairs each feed kind with a place string and a screen id taken from ScreenNameType names, and
 * maps some kinds to a theme id.
 */
package com.mellatro.model.valueobject.common

/**
 * Mockを含めたフィード種別情報。
 */
@Deprecated("新フィードだけになったら削除する")
enum class FeedContentType(val place: String, val screenId: String) {
    /**
     * screenId stores the ScreenNameType entry name, so renaming that entry changes the string
     * kept here.
     */
    NORMAL("FEED_VIEW", ScreenNameType.FEED_VIEW.name),
    NORMAL_B("THEME_VIEW", ScreenNameType.THEME_VIEW.name),
    MOCK("FEED_VIEW", ScreenNameType.FEED_VIEW.name),
    CATEGORY_FROM_NEWS("THEME_VIEW", ScreenNameType.THEME_VIEW.name),
    // placeはTHEME_VIEWだがscreenIdはSEARCH_VIEWのまま
    CATEGORY_FROM_DISCOVER("THEME_VIEW", ScreenNameType.SEARCH_VIEW.name),
    TREND("SEARCH_VIEW", ScreenNameType.SEARCH_VIEW.name),
    TREND_B("THEME_VIEW", ScreenNameType.THEME_VIEW.name),
    IMPORTANT_NEWS("IMPORTANT_NEWS", ScreenNameType.IMPORTANT_NEWS_VIEW.name),
    MY_NEWS("SEARCH_VIEW", ScreenNameType.SEARCH_VIEW.name),
    MY_NEWS_B("THEME_VIEW", ScreenNameType.THEME_VIEW.name),
    /**
     * DUMMY carries empty place and screenId strings.
     */
    DUMMY("", ""),
    ;

    companion object {
        /**
         * Gives "TREND" for both trend kinds, "FOLLOW" for both my-news kinds, "TOP" for NORMAL_B
         * and an empty string for CATEGORY_FROM_NEWS; every other kind, CATEGORY_FROM_DISCOVER
         * included, gets null, so null and empty are distinct results.
         */
        fun getThemeId(type: FeedContentType): String? = when (type) {
            TREND, TREND_B -> "TREND"
            MY_NEWS, MY_NEWS_B -> "FOLLOW"
            NORMAL_B -> "TOP"
            CATEGORY_FROM_NEWS -> ""
            else -> null
        }
    }
}

/*
 * Names the condition kinds for search results: picks, likes, date, article and sort.
 */
package com.mellatro.model

enum class SearchResultConditionType {
    PICKS,
    LIKES,
    DATE,
    ARTICLE,
    SORT,
}

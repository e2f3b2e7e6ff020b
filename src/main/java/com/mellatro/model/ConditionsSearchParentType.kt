/*
 * Three parent categories for condition searches: count, period and news type.
 */
package com.mellatro.model

enum class ConditionsSearchParentType {
    COUNT,
    PERIOD,
    NEWS_TYPE,
}

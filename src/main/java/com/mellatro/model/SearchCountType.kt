/*
 * Result-count filter choices, each pairing a string resource for its label with the count it
 * stands for.
 */
package com.mellatro.model

import com.mellatro.R

enum class SearchCountType private constructor(val resId: Int, val count: Int?) {
    /**
     * NONE carries a null count for no count condition; the others carry a number, such as FIFTY
     * giving 50.
     */
    NONE(R.string.search_condition_none, null),
    THREE(R.string.search_pick_condition_three, 3),
    TEN(R.string.search_pick_condition_ten, 10),
    FIFTY(R.string.search_pick_condition_fifty, 50),
    HUNDRED(R.string.search_pick_condition_hundred, 100),
    TWO_HUNDRED(R.string.search_pick_condition_two_hundred, 200),
    THREE_HUNDRED(R.string.search_pick_condition_three_hundred, 300),
    FIVE_HUNDRED(R.string.search_pick_condition_five_hundred, 500)
}

/*
 * A single search-condition row whose parent type defaults to COUNT, while each of the three
 * option lists stays null unless passed in.
 */
package com.mellatro.ui.search.tab.row

import com.mellatro.model.ConditionsSearchParentType
import com.mellatro.model.SearchCountType
import com.mellatro.model.SearchNewsType
import com.mellatro.model.SearchPeriodType

data class ConditionsSearchRow(
    val parentType: ConditionsSearchParentType = ConditionsSearchParentType.COUNT,
    val countTypes: List<SearchCountType>? = null,
    val periodTypes: List<SearchPeriodType>? = null,
    val newsTypes: List<SearchNewsType>? = null
)

package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * Query（キーワード）を追加
 */
class AddQuery(val queryId: Int, val keyword: String, val at: String) : BrazeEvent

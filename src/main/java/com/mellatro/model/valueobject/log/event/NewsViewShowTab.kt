/*
 * A plain class pairing a tab string with an index, with no generated equals.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

class NewsViewShowTab(val tab: String, val index: Int) : LogsCommonEvent

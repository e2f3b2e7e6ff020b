/*
 * Tap event on a pro picker, carrying its userId and index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ThemeViewTapProPicker(
        val userId: Int,
        val index: Int
) : LogsCommonEvent

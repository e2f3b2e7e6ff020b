/*
 * Tap event with no fields, which compares equal only to itself.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class ThemeViewTapProPickerMore : LogsCommonEvent

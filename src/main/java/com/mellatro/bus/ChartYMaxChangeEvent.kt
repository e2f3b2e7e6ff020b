/*
 * Carries a new chart Y-axis maximum for one activity data type.
 */
package com.mellatro.bus

import com.mellatro.model.valueobject.account.ActivityDataType

class ChartYMaxChangeEvent(val type: ActivityDataType, val yMax: Int)

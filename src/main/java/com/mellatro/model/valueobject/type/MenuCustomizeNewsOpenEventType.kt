/*
 * Menu-open event carrying one customize-news type; equality follows that type.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.valueobject.CustomizeNewsType

data class MenuCustomizeNewsOpenEventType(val customizeNewsType: CustomizeNewsType) : MenuOpenEvent

/*
 * Marker log event for opening the simplified profile, with no fields.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenSimplifiedProfile : LogsCommonEvent

/*
 * Declares a field-less event whose type alone identifies what happened.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class CloseVideoComment : LogsCommonEvent

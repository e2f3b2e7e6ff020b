/*
 * Field-less event for a submitted simplified profile; it carries no data.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class SubmitSimplifiedProfile : LogsCommonEvent

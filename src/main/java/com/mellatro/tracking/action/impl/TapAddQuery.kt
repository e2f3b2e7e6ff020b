/*
 * A field-less LogsCommonEvent; as a plain class, separate instances never compare equal.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class TapAddQuery : LogsCommonEvent

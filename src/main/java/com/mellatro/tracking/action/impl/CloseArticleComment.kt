/*
 * A LogsCommonEvent with no fields; as a plain class, its instances compare by identity, not by
 * value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class CloseArticleComment : LogsCommonEvent

/*
 * Log event with no fields; as a plain class, its equality is by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class SearchViewClose : LogsCommonEvent

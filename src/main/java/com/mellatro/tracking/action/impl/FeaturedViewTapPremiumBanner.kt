/*
 * LogsCommonEvent with no fields, so only its type carries any meaning.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class FeaturedViewTapPremiumBanner : LogsCommonEvent

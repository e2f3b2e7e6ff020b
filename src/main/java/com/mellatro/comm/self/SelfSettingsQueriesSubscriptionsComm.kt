/*
 * Binds CommBase to QuerySubscriptionListDto, with no overrides or added members.
 */
package com.mellatro.comm.self

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.QuerySubscriptionListDto

class SelfSettingsQueriesSubscriptionsComm
    : CommBase<QuerySubscriptionListDto>(QuerySubscriptionListDto::class.java)

/*
 * Derives lowercase source labels and a member status name for logging.
 */
package com.mellatro.extensions

import com.mellatro.logic.UserLogic
import com.mellatro.tracking.MemberStatus
import com.mellatro.view.fragment.news.NewsArguments
import org.apache.commons.lang3.StringUtils

/**
 * Null or empty from gives "OTHER"; "Home" gives "home".
 */
fun getFrom(newsArguments: NewsArguments): String = if (StringUtils.isEmpty(newsArguments.from)) {
    "OTHER"
} else {
    StringUtils.lowerCase(newsArguments.from)
}

/**
 * Temporary is checked first, so a temporary user reports TEMPORARY even if also paid.
 */
fun getStatus() = when {
    UserLogic.getInstance().isTemporary -> MemberStatus.TEMPORARY.name
    UserLogic.getInstance().isPaidUser -> MemberStatus.PAID.name
    else -> MemberStatus.FREE.name
}

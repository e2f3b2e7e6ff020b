/*
 * Forwards URL and email clicks from the hookable link movement method onto the coroutine bus as
 * tap event objects. A null URL or email is dropped without sending anything.
 */
package com.mellatro.ui.legacy.utils

import com.mellatro.model.valueobject.type.CommentEmailTapEventType
import com.mellatro.model.valueobject.type.CommentUrlTapEventType
import com.mellatro.ui.coroutines.CoroutineBus

class LinkMovementListener : HookableLinkMovementMethod.HookableLinkMovementMethodListener {
    override fun onClickUrl(url: String?) {
        url ?: return
        CoroutineBus.send(CommentUrlTapEventType(url))
    }

    override fun onClickEmail(email: String?) {
        email ?: return
        CoroutineBus.send(CommentEmailTapEventType(email))
    }
}

/*
 * Handles the result of a my-list fetch by storing it on the fragment and then opening the user
 * connections screen at the chosen tab, with the source labelled account.
 */
package com.mellatro.account

import com.mellatro.logic.LogicListener
import com.mellatro.model.entity.self.MyListEntity
import com.mellatro.view.activity.user.UserConnectionsActivity

internal class AccountPageUserConnectionsOpenListener(
    private val fragment: AccountPageFragment,
    private val tab: UserConnectionsActivity.Tab,
) : LogicListener<MyListEntity> {
    override fun onSuccess(result: MyListEntity) {
        // When isCreated is false, the result is neither stored nor used for navigation.
        if (!fragment.isCreated()) {
            return
        }
        fragment.myListEntity = result
        UserConnectionsActivity.start(
            fragment.activity,
            fragment.userSummary,
            tab,
            fragment.myListEntity,
            "account"
        )
    }

    override fun onFailure(e: Throwable, result: MyListEntity?) {
    }
}

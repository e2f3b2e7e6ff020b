/*
 * Writes the current user's status under this live's member list through a transaction. A missing
 * record is created with matching created and updated times, and an existing one keeps its created
 * time.
 */
package com.mellatro.firebase.comm

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.mellatro.firebase.dto.LiveMemberDto
import com.mellatro.firebase.dto.LiveMemberStatusType
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.SelfLogic
import java.util.Date

class LiveMembersDatabaseComm(val id: Int) : FirebaseDatabaseComm() {
    override val path
        get(): String {
            return "/live-members/$id"
        }

    fun updateStatus(status: LiveMemberStatusType) {
        // find a user id.
        val userId = FoundationDataLogic.getInstance().loadDataFromCache()?.self?.user ?: SelfLogic.getInstance().selfId
        createReference().child(userId.toString()).runTransaction(object : Transaction.Handler {
            // Firebase may call this more than once, each time with the latest known value, so it
            // must derive its result only from mutableData and the captured status.
            override fun doTransaction(mutableData: MutableData): Transaction.Result {
                var dto: LiveMemberDto? = mutableData.getValue(LiveMemberDto::class.java)
                val now = Date().time
                // Null means no record exists yet at live-members/{id}/{userId}.
                if (dto == null) {
                    // first time.
                    dto = LiveMemberDto()
                    dto.status = status
                    dto.createdDate = now
                    dto.updatedDate = now
                    mutableData.value = dto
                } else {
                    // update status.
                    dto.status = status
                    dto.updatedDate = now
                    mutableData.value = dto
                }

                return Transaction.success(mutableData)
            }

            // The outcome is not checked, so a failed or aborted write goes unreported to callers.
            override fun onComplete(
                databaseError: DatabaseError?,
                committed: Boolean,
                dataSnapshot: DataSnapshot?
            ) {
                // ignore.
            }
        })
    }
}

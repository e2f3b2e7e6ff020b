/*
 * Listens to Firebase's .info/serverTimeOffset location and passes the offset as a Double to a
 * success callback. Errors go to the error callback. The path override supplies that location to
 * the FirebaseDatabaseComm base.
 */
package com.mellatro.comm.live

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.mellatro.firebase.comm.FirebaseDatabaseComm

//
// Reads the offset between the local clock and the server time from Firebase.
// A missing value is reported as 0.0.
//
class FirebaseServerTimeOffsetComm : FirebaseDatabaseComm() {

    fun get(onSuccess: ((offset: Double) -> Unit), onError: ((err: DatabaseError) -> Unit)) {
        // addValueEventListener stays attached, so onSuccess can run again each time the offset
        // changes, not only once.
        createReference()
            .addValueEventListener(object : ValueEventListener {

                override fun onCancelled(err: DatabaseError) {
                    onError(err)
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    val offset = snapshot.getValue(Double::class.java)

                    // A snapshot with no value, or none readable as a Double, reports 0.0.
                    if (offset != null) {
                        onSuccess(offset)

                    } else {
                        onSuccess(0.0)
                    }
                }
            })
    }

    override val path get() = ".info/serverTimeOffset"
}

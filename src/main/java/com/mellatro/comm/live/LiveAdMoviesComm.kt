/*
 * Watches one live movie's ad-movie node in Firebase Realtime Database and passes each update to
 * callbacks as a list. attach registers a listener and stores it, and detach unregisters that
 * stored listener, so detach does nothing before attach.
 */
package com.mellatro.comm.live

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.mellatro.comm.dto.LiveAdMovieDto
import com.mellatro.firebase.comm.FirebaseDatabaseComm

class LiveAdMoviesComm(private val liveMovieId: Int) : FirebaseDatabaseComm() {

    var listener: ValueEventListener? = null

    override val path: String
        get() {
            // The node is keyed by the constructor's liveMovieId; for example, 42 gives
            // /live-ad-movies/v1/42.
            return "/live-ad-movies/v1/$liveMovieId"
        }

    fun attach(
        onSuccess: (List<LiveAdMovieDto>) -> Unit,
        onCancelled: (DatabaseError) -> Unit
    ) {
        listener = createReference().addValueEventListener(object : ValueEventListener {

            override fun onCancelled(databaseError: DatabaseError) {
                onCancelled.invoke(databaseError)
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val result = mutableListOf<LiveAdMovieDto>()
                // Children whose value maps to null are dropped, and a missing node yields an
                // empty list.
                for (child in dataSnapshot.children) {
                    val e = child.getValue(LiveAdMovieDto::class.java)
                    if (e != null) {
                        result.add(e)
                    }
                }
                onSuccess.invoke(result)
            }
        })
    }

    fun detach() {
        listener?.let {
            createReference().removeEventListener(it)
        }
    }
}

/*
 * Holds one app-wide Firebase Realtime Database, created lazily with local disk persistence
 * disabled.
 */
package com.mellatro.firebase.factory

import com.google.firebase.database.FirebaseDatabase

class FirebaseDatabaseFactory {

    companion object {
        val database: FirebaseDatabase by lazy {
            FirebaseDatabase.getInstance().apply { setPersistenceEnabled(false) }
        }
    }
}

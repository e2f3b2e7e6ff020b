package com.mellatro.extensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults

/**
 * Runs block in a transaction of this realm on the calling thread.
 */
@Suppress("RedundantSuspendModifier")
suspend fun Realm.transactAwait(block: (Realm) -> Unit) {
    executeTransaction { block(it) }
}

@Suppress("RedundantSuspendModifier")
suspend fun <T : RealmModel> RealmQuery<T>.await(): RealmResults<T>? = findAll()

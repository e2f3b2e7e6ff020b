/*
 * Realm record holding a serialized string and its creation time, with no primary key.
 */
package com.mellatro.realm.model

import io.realm.RealmObject
import java.util.Date

open class SerializedSelfModel constructor(
    var self: String = "",
    var created: Date = Date(System.currentTimeMillis())
) : RealmObject()

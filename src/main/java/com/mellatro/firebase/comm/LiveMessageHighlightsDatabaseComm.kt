/*
 * Registers one child listener on each of the three highlight levels under this live, limited to
 * entries whose levelupDate is at or after the moment of the call.
 */
package com.mellatro.firebase.comm

import com.google.firebase.database.ChildEventListener
import java.util.Date

class LiveMessageHighlightsDatabaseComm(val id: Int) : FirebaseDatabaseComm() {
    override val path
        get(): String {
            return "/live-message-highlights/$id"
        }

    fun getAtNow(listener: ChildEventListener?) {
        if (listener == null) {
            return
        }

        // The timestamp is taken once, so all three queries share the same lower bound; a single
        // listener receives events from every level without being told which one.
        val now = Date().time
        createReference()
            .child(Level.LEVEL1.path)
            .orderByChild("levelupDate")
            .startAt(now.toDouble())
            .addChildEventListener(listener)
        createReference()
            .child(Level.LEVEL2.path)
            .orderByChild("levelupDate")
            .startAt(now.toDouble())
            .addChildEventListener(listener)
        createReference()
            .child(Level.LEVEL3.path)
            .orderByChild("levelupDate")
            .startAt(now.toDouble())
            .addChildEventListener(listener)
    }

    /**
     * Each value is the child key that names a level's node under the live's path.
     */
    enum class Level(val path: String) {
        LEVEL1("level-1"),
        LEVEL2("level-2"),
        LEVEL3("level-3")
    }
}

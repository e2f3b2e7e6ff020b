/*
 * Builds database references from a path that subclasses override or that is derived from the
 * class name, all sharing one lazily created database instance.
 */
package com.mellatro.firebase.comm

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import java.util.Locale

open class FirebaseDatabaseComm {
    companion object {
        val database: FirebaseDatabase by lazy {
            FirebaseDatabase.getInstance().apply {
                // Persistence must be configured before the instance is used for anything else;
                // lazy runs this exactly once, on first access.
                setPersistenceEnabled(false)
            }
        }
    }

    // One path segment per camel-case word of the class name, leaving out the last word.
    protected open val path: String
        get() {
            // Example: a class named FooBarComm splits into Foo, Bar and Comm, drops Comm, and
            // gives "/foo/bar".
            return javaClass.simpleName
                .split(Regex("(?<=[a-z])(?=[A-Z])"))
                .dropLastWhile {
                    it.isEmpty()
                }.dropLast(1).joinToString(separator = "") {
                    "/${it.lowercase(Locale.getDefault())}"
                }
        }

    fun createReference(): DatabaseReference = database.getReference(path)
}

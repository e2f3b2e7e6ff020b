/*
 * Holds boolean prediction flags keyed by their remote config key strings.
 */
package com.mellatro.comm2.firebase

data class FirebasePredictions(
    val keyValue: Map<String, Boolean>
)

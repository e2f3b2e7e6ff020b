/*
 * Pairs each share network with its short string type code.
 */
package com.mellatro.constants

enum class TrackingSNSShareType(
    val type: String
) {
    FACEBOOK("fb"),
    TWITTER("tw")
}

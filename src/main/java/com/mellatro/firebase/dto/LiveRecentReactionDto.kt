/*
 * Holds good and bad reaction counts, both starting at zero.
 */
package com.mellatro.firebase.dto

import java.io.Serializable

class LiveRecentReactionDto : Serializable {
    var goodCount = 0
    var badCount = 0
}

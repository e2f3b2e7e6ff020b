/*
 * Enumerates the three membership states used in tracking.
 */
package com.mellatro.tracking

enum class MemberStatus {
    TEMPORARY, PAID, FREE
}

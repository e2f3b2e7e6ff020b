/*
 * The two movie states: not ready yet, or on demand.
 */
package com.mellatro.live

enum class MovieStatus {
    NOT_READY,
    ON_DEMAND
}

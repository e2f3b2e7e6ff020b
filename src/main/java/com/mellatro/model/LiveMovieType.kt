/*
 * Four live movie categories as plain constants with no attached data.
 */
package com.mellatro.model

enum class LiveMovieType {
    NEWS,
    ACADEMIA,
    SPONSORED,
    ENTERPRISE
}

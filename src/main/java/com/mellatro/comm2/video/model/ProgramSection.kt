/*
 * Shared contract for section models, which must each expose a type string.
 */
package com.mellatro.comm2.video.model

interface ProgramSection {
    val type: String
}

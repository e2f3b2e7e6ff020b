/*
 * Contract for feed modules, exposing only a string id and type.
 */
package com.mellatro.comm2.onefeed.repository.dto

interface FeedModuleDto {
    val id: String
    val type: String
}

/*
 * Carries the featured contents under type FEATURED and, unlike its siblings, does not implement
 * LibrarySection.
 */
package com.mellatro.comm.dto

class LibraryFeaturedSectionDto : LibrarySectionDto(LibrarySectionType.FEATURED) {

    lateinit var contents: List<LibraryFeaturedContentDto>

}

/*
 * A named list type for LibrarySectionDto entries that works anywhere an ArrayList works.
 */
package com.mellatro.comm.dto

class LibrarySectionsDto : ArrayList<LibrarySectionDto>()

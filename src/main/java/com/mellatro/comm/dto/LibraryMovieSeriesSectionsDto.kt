/*
 * Names an ArrayList of series sections as its own type.
 */
package com.mellatro.comm.dto

import java.util.ArrayList

class LibraryMovieSeriesSectionsDto : ArrayList<LibraryMovieSeriesSectionDto>()

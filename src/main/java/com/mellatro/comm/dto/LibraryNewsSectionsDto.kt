/*
 * Names an ArrayList of news sections as its own type.
 */
package com.mellatro.comm.dto

import java.util.ArrayList

class LibraryNewsSectionsDto : ArrayList<LibraryNewsSectionDto>()

/*
 * Gives a list of book sections its own class type without adding members.
 */
package com.mellatro.comm.dto

import java.util.ArrayList

class LibraryBookSectionsDto : ArrayList<LibraryBookSectionDto>()

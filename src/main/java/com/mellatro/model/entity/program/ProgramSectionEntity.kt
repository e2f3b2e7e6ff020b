/*
 * Gives every program section a type string that identifies its kind.
 */
package com.mellatro.model.entity.program

interface ProgramSectionEntity {
    val type: String
}

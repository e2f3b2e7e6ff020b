/*
 * Three severity levels ordered HIGH, MID, LOW, so ordinal rises as severity falls.
 */
package com.mellatro.comm.dto

enum class Severity {
    HIGH,
    MID,
    LOW
}

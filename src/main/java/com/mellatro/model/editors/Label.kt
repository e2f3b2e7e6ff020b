/*
 * Pairs a caption with its background colour; both must be set before reading.
 */
package com.mellatro.model.editors

import com.mellatro.model.ModelBase

class Label : ModelBase() {
    lateinit var backgroundColor: String
    lateinit var caption: String
}

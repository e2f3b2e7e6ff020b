/*
 * Holds one non-null model name, and data class equality compares that string.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class Launch(
    val modelName: String
)

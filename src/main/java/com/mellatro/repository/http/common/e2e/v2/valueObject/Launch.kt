/*
 * Carries a single model name string, which alone decides data-class equality.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

data class Launch (
        val modelName : String
)

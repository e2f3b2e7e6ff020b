package com.mellatro.extensions

import com.fasterxml.jackson.core.type.TypeReference
import com.mellatro.logic.exception.MellaTroCommError
import com.mellatro.mapper.ObjectMapperFactory

/**
 * Only a MellaTroCommError whose body parses as a string map yields text; a non-empty
 * displayMessage wins over message, and anything else, including parse failure, gives null.
 */
fun Throwable.toErrorMessage(): String? {
    if (this !is MellaTroCommError) return null
    return try {
        ObjectMapperFactory.getInstance()
            .createMapperInstance()
            .readValue<Map<String, String>>(body, object : TypeReference<Map<String, String>>() {})
            .run {
                if (get("displayMessage").isNullOrEmpty().not()) {
                    get("displayMessage")
                } else if (get("message").isNullOrEmpty().not()) {
                    get("message")
                } else {
                    null
                }
            }
    } catch (ignored: Throwable) {
        null
    }
}

/*
 * Implements the client JsonSerializer with a Jackson ObjectMapper, by default one carrying the
 * Kotlin module. The configuration block runs once at construction, on that same mapper instance.
 */
package io.ktor.client.features.json

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import io.ktor.client.call.TypeInfo
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.readText

class JacksonSerializer(jackson: ObjectMapper = jacksonObjectMapper(), block: ObjectMapper.() -> Unit = {}) : JsonSerializer {

    private val backend = jackson.apply(block)

    // Reads the whole body as text, then builds a Jackson type from the reified type so that
    // generic arguments survive deserialization.
    override fun read(type: TypeInfo, body: Input): Any = backend.readValue(
        body.readText(),
        backend.typeFactory.constructType(type.reifiedType)
    )

    override fun write(data: Any, contentType: ContentType): OutgoingContent {
        // Serializes to a string and sends it with the caller's content type unchanged.
        val content = backend.writeValueAsString(data)
        return TextContent(content, contentType)
    }
}

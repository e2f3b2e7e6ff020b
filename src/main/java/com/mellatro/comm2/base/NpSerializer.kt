/*
 * Converts between JSON text and objects for Ktor's JsonFeature using a Jackson ObjectMapper from
 * ObjectMapperFactory with the optional block applied.
 */
package com.mellatro.comm2.base

import com.fasterxml.jackson.databind.ObjectMapper
import com.mellatro.mapper.ObjectMapperFactory
import io.ktor.client.call.TypeInfo
import io.ktor.client.features.json.JsonSerializer
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.readText

/**
 * Jsonシリアライザ
 * @see JsonFeature
 */
internal class NpSerializer(block: ObjectMapper.() -> Unit = {}) : JsonSerializer {

    private val backend: ObjectMapper = ObjectMapperFactory.getInstance().createMapperInstance().apply(block)

    override fun read(type: TypeInfo, body: Input): Any {
        // A null result, such as a body of JSON null, becomes Unit because read must return
        // non-null Any.
        return backend.readValue<Any>(body.readText(), backend.typeFactory.constructType(type.reifiedType)) ?: Unit
    }

    override fun write(data: Any, contentType: ContentType): OutgoingContent {
        // The output is always labelled application/json, whatever contentType is passed.
        return TextContent(backend.writeValueAsString(data), ContentType.Application.Json)
    }
}

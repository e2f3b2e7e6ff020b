package com.mellatro.legacy;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;

import java.io.IOException;

/**
 * The base configuration of the app's mappers: properties a class does not declare are skipped,
 * so the server may send more than the app reads.
 */
public class CommonObjectMapper extends ObjectMapper {

    public CommonObjectMapper() {
        super();
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * Reads a JSON null as an empty string, so String values are never null once read.
     */
    public static class EmptyStringDeserializer extends StdScalarDeserializer<String> {

        public EmptyStringDeserializer() {
            super(String.class);
        }

        @Override
        public String deserialize(JsonParser p, DeserializationContext context) throws IOException {
            return p.getValueAsString();
        }

        @Override
        public String getNullValue(DeserializationContext context) {
            return "";
        }
    }
}

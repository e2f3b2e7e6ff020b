package com.mellatro.mapper;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Provides a way to use single ObjectMapper instance.
 */
public final class ObjectMapperFactory {

    private static final ObjectMapperFactory INSTANCE = new ObjectMapperFactory();

    /**
     * Built lazily on first request and only ever read or written while holding the lock.
     */
    private ObjectMapper objectMapper = null;
    private final Object lock = new Object();

    private ObjectMapperFactory() {
    }

    public static ObjectMapperFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Configures `objectMapper` and returns it. After that, it returns configured `objectMapper`
     * over and over
     *
     * @return configured `objectMapper`
     */
    public ObjectMapper createMapperInstance() {
        // Every call takes the lock, even after creation, so all threads get the one fully
        // constructed mapper. Later calls return that same instance.
        synchronized (lock) {
            if (objectMapper == null) {
                objectMapper = new MellaTroObjectMapper();
            }
            return objectMapper;
        }
    }
}

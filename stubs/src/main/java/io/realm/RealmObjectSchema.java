// Stand-in for Realm Java's RealmObjectSchema (io.realm): Realm's native core can't run on the JVM
// here; it records one class's fields and primary key.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private String primaryKey;

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        fields.put(fieldName, fieldType);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field does not exist: " + fieldName);
        }
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined: " + primaryKey);
        }
        primaryKey = fieldName;
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }
}

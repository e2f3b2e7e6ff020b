// Stand-in for Firebase Realtime Database's GenericTypeIndicator (not served): its subclass names
// the type, generic or not, that DataSnapshot.getValue reads into.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeIndicator<T> {

    Type type() {
        Class<?> c = getClass();
        while (c.getSuperclass() != GenericTypeIndicator.class) c = c.getSuperclass();
        return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}

/*
 * Null-safe equality: two nulls are equal, and null against non-null is not.
 */
package com.mellatro.util;

public class ObjectUtils {

    public static boolean equals(Object obj1, Object obj2) {
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }
}

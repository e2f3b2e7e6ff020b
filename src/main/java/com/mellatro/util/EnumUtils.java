/*
 * Maps between enum constants and their ordinal positions through the class's constants array.
 */
package com.mellatro.util;

public final class EnumUtils {

    private EnumUtils() {
        super();
    }

    public static <E extends Enum<E>> E toEnum(Class<E> clazz, int pos) {
        // A pos outside 0 to size minus one throws ArrayIndexOutOfBoundsException.
        return clazz.getEnumConstants()[pos];
    }

    public static int sizeOf(Class<? extends Enum<?>> clazz) {
        return clazz.getEnumConstants().length;
    }

}

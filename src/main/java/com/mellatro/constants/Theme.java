/*
 * Maps theme constants to the lowercase ID strings they are looked up by; nameOf converts an ID
 * back with an exact, case-sensitive scan and throws IllegalArgumentException on an unknown value
 * such as "Sports".
 */
package com.mellatro.constants;

/**
 * 各テーマのTheme ID
 */
public enum Theme {
    ALL("all"),
    ECONOMIC("economic"),
    BUSINESS("business"),
    TECHNOLOGY("technology"),
    MARKET("market"),
    EDUCATION("education"),
    EDITOR("editor"),
    SPORTS("sports"),
    DESIGN("design"),
    MEDIA("media");

    private final String name;

    Theme(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static Theme nameOf(String name) {
        for (Theme theme : Theme.values()) {
            if (theme.getName().equals(name)) {
                return theme;
            }
        }
        throw new IllegalArgumentException("Unsupported value:" + name);
    }

    /**
     * Same scan as nameOf but returns false instead of throwing, so callers can check a string
     * before converting it.
     */
    public static boolean isSupport(String name) {
        for (Theme theme : Theme.values()) {
            if (theme.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }
}

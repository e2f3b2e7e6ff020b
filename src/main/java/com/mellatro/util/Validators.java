/*
 * Static boolean checks on user-entered text: email and password format against shared patterns,
 * presence, trimmed length, equality, emptiness and an allowed character set.
 */
package com.mellatro.util;

import com.mellatro.constants.Constants;

import org.apache.commons.lang3.StringUtils;

public final class Validators {

    public static boolean matchEmail(String email) {
        if (StringUtils.isEmpty(email)) {
            return false;
        }
        return Constants.EMAIL_PATTERN.matcher(email).matches();
    }

    public static boolean matchPassword(String password) {
        if (StringUtils.isEmpty(password)) {
            return false;
        }
        return Constants.PASSWORD_PATTERN.matcher(password).matches();
    }

    /**
     * Rejects whitespace-only input, unlike matchPassword, which only rejects null or empty input
     * before applying the pattern.
     */
    public static boolean requirePassword(String password) {
        return password != null && !password.trim().isEmpty();
    }

    /**
     * Length is counted after trimming, so "  abc  " passes with number 3; null fails.
     */
    public static boolean lessOrEqual(String text, int number) {
        return text != null && text.trim().length() <= number;
    }

    public static boolean isSame(String text1, String text2) {
        return text1 != null && text2 != null && text1.equals(text2);
    }

    /**
     * Whitespace-only strings do not count as empty here.
     */
    public static boolean containEmpty(String... texts) {
        for (String text : texts) {
            if (text == null || text.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * matches needs the whole string to be in the set and at least one character long, so "a.b"
     * passes and "a b" fails.
     */
    public static boolean isAlphanumeric(String source) {
        return source.matches("[A-Z0-9a-z._%+-]+");
    }

}

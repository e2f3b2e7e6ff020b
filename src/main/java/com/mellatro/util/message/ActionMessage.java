/*
 * Builds a log line from an action name followed by query-string-like key/value text. Callers
 * chain append calls that add to one StringBuilder. The keyed overloads put "?" before the first
 * pair and "&" before later ones, and get() places the action name in front unless the action is
 * ACTION_NONE.
 */
package com.mellatro.util.message;

import androidx.annotation.NonNull;

import org.apache.commons.lang3.StringUtils;

public class ActionMessage implements Message {

    private final Actions action;

    private final StringBuilder builder = new StringBuilder();

    public ActionMessage(@NonNull Actions action) {
        this.action = action;
    }

    public ActionMessage append(@NonNull String value) {
        builder.append(value);
        return this;
    }

    public ActionMessage append(int value) {
        builder.append(value);
        return this;
    }

    public ActionMessage append(long value) {
        builder.append(value);
        return this;
    }

    public ActionMessage append(double value) {
        builder.append(value);
        return this;
    }

    public ActionMessage append(boolean value) {
        builder.append(value);
        return this;
    }

    /**
     * Writes "1" for true and "0" for false, unlike append(boolean), which writes "true" or
     * "false".
     */
    public ActionMessage appendBinary(boolean value) {
        builder.append(value ? "1" : "0");
        return this;
    }

    public ActionMessage append(@NonNull String key, Integer value) {
        assignKey(key);
        builder.append(value);
        return this;
    }

    public ActionMessage append(@NonNull String key, @NonNull Integer[] values) {
        assignKey(key);
        String value = concatenate(values);
        builder.append(value);
        return this;
    }

    public ActionMessage append(@NonNull String key, String value) {
        assignKey(key);
        builder.append(value);
        return this;
    }

    public ActionMessage append(@NonNull String key, boolean value) {
        assignKey(key);
        builder.append(value);
        return this;
    }

    /**
     * append("a", 1) then append("b", 2) on an empty builder gives "?a=1&b=2".
     */
    private void assignKey(@NonNull String key) {
        builder.append(conjuncted()).append(key).append(assignment());
    }

    private String conjuncted() {
        // The separator depends only on whether the builder holds any text yet. Subclasses that
        // append "?from=" by hand therefore make later keyed appends use "&".
        return builder.length() > 0 ? "&" : "?";
    }

    private String assignment() {
        return "=";
    }

    private String concatenate(@NonNull Integer[] values) {
        // "%2C" is the percent-encoded comma, so values {1, 2, 3} become "1%2C2%2C3".
        return StringUtils.join(values, "%2C");
    }

    private String form() {
        // The name is inserted at index 0 of the builder itself. With action PICK and text "?a=1"
        // the result is "PICK?a=1", while ACTION_NONE returns "?a=1" as is.
        return action.name().equals(Actions.ACTION_NONE.name()) ?
                builder.toString() : builder.insert(0, action.name()).toString();
    }

    @Override
    public String get() {
        return form();
    }
}

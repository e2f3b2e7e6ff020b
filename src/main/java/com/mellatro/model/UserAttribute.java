/*
 * UserAttribute is an immutable value holding three flags. Its final fields are set once, through
 * the static factory.
 */
package com.mellatro.model;

public class UserAttribute {
    private final boolean temporary;
    private final boolean verified;
    private final boolean paid;

    /**
     * The only way to create an instance, since the constructor is private.
     */
    public static UserAttribute of(boolean temporary, boolean verified, boolean paid) {
        return new UserAttribute(temporary, verified, paid);
    }

    private UserAttribute(boolean temporary, boolean verified, boolean paid) {
        this.temporary = temporary;
        this.verified = verified;
        this.paid = paid;
    }

    public boolean isTemporary() {
        return temporary;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isPaid() {
        return paid;
    }
}

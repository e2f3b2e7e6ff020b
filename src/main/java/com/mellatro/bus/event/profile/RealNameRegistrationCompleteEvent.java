/*
 * Event carrying the four values entered for real name registration, plus the sending class handed
 * to Event; every field is set once in the constructor and afterwards only read through its
 * getter.
 */
package com.mellatro.bus.event.profile;

import com.mellatro.bus.event.common.Event;

/**
 * Posted when the real name registration has been sent; carries the names entered.
 */
public class RealNameRegistrationCompleteEvent extends Event {
    private final String firstName;
    private final String lastName;
    private final String companyName;
    private final String title;

    /**
     * from goes to Event unchanged; the four strings are stored as given, nulls included.
     */
    public RealNameRegistrationCompleteEvent(Class from, String firstName, String lastName, String companyName, String title) {
        super(from);
        this.firstName = firstName;
        this.lastName = lastName;
        this.companyName = companyName;
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTitle() {
        return title;
    }
}

// Stand-in for the Braze (Appboy) SDK's AppboyUser (not served): the names set are kept, other
// attributes go nowhere.
package com.appboy;

import com.appboy.enums.Gender;

public class AppboyUser {
    private String firstName;
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setGender(Gender gender) {
    }

    public void setCustomUserAttribute(String key, Object value) {
    }

    public void setCustomUserAttributeToNow(String key) {
    }
}

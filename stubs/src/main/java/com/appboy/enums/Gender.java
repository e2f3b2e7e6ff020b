// Stand-in for the Braze (Appboy) SDK's Gender (not served).
package com.appboy.enums;

public enum Gender {
    MALE, FEMALE, OTHER
}

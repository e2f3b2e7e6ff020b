// Stand-in for AWS Mobile Client's UserStateDetails (not served here): the state of a user who is
// signed out.
package com.amazonaws.mobile.client;

public class UserStateDetails {

    UserStateDetails() {
    }
}

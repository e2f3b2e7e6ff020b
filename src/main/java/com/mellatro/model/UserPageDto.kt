/*
 * Holds one page of user models together with a nullable number for the next page.
 */
package com.mellatro.model

class UserPageDto(
    var users: List<UserModel>,
    var next: Int?
)

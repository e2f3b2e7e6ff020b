/*
 * A search result specialised to UserModel entries, adding no members.
 */
package com.mellatro.model;

public class UserSearchResultModel extends SearchResultModel<UserModel> {

}

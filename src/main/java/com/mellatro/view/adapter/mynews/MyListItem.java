/*
 * Holds either a list of queries or a user, depending on which constructor built it. The other
 * field stays null until one of the setters fills it.
 */
package com.mellatro.view.adapter.mynews;

import com.mellatro.comm.dto.QueryDto;
import com.mellatro.model.UserModel;

import java.util.List;

class MyListItem {
    private List<QueryDto> queries;
    private UserModel user;

    MyListItem(List<QueryDto> queries) {
        this.queries = queries;
    }

    MyListItem(UserModel user) {
        this.user = user;
    }

    public List<QueryDto> getQueries() {
        return queries;
    }

    public void setQueries(List<QueryDto> queries) {
        this.queries = queries;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

}

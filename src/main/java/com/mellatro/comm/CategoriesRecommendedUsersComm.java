/*
 * Fetches a user list from /categories/recommended/users, the path derived from the class name,
 * and sends every parameter collected with addParameter; the map keeps its entries across calls.
 */
package com.mellatro.comm;

import androidx.collection.ArrayMap;

import com.mellatro.model.list.UserList;

import java.util.Map;

public class CategoriesRecommendedUsersComm extends CommBase<UserList> {

    private Map<String, Object> parameters;

    public CategoriesRecommendedUsersComm() {
        super(UserList.class);
        parameters = new ArrayMap<>();
    }

    public CategoriesRecommendedUsersComm addParameter(String key, Object value) {
        parameters.put(key, value);
        return this;
    }

    @Override
    public void get(CommListener<UserList> listener) {
        super.get(requestOfGet().addParameters(parameters), listener);
    }
}

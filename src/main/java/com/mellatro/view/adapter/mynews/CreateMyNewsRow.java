/*
 * Holds one row of a my-news list: a required RowType plus an optional payload of type T, a user
 * and a list of queries. Rows can only be created through Builder. Its build method refuses a
 * missing row type, and its queries setter copies the list it is given.
 */
package com.mellatro.view.adapter.mynews;

import com.mellatro.comm.dto.QueryDto;
import com.mellatro.model.UserModel;

import java.util.ArrayList;
import java.util.List;

class CreateMyNewsRow<T> {

    enum RowType {
        HEADER, CONTENTS, FOLLOW_HEADER, FOLLOW, QUERIES
    }

    /**
     * Never null, because build rejects a builder whose row type was not set.
     */
    private final RowType rowType;  // MUST
    private final T       row;
    private final UserModel      user;
    private final List<QueryDto> queries;

    private CreateMyNewsRow(Builder<T> builder) {
        rowType = builder.rowType;
        row = builder.row;
        user = builder.user;
        queries = builder.queries;
    }

    public RowType getRowType() {
        return rowType;
    }

    public T getRow() {
        return row;
    }

    public UserModel getUser() {
        return user;
    }

    public List<QueryDto> getQueries() {
        return queries;
    }

    static class Builder<T> {
        private RowType rowType = null;  // MUST
        private T row = null;
        private UserModel user = null;
        private List<QueryDto> queries = null;

        Builder rowType(RowType rowType) {
            this.rowType = rowType;
            return this;
        }

        Builder user(UserModel user) {
            this.user = user;
            return this;
        }

        Builder queries(List<QueryDto> queries) {
            // The copy keeps later changes to the caller's list out of the row; a null list throws
            // from the ArrayList constructor.
            this.queries = new ArrayList<>(queries);
            return this;
        }

        Builder row(T row) {
            this.row = row;
            return this;
        }

        CreateMyNewsRow<T> build() {
            // Only the row type is required; the payload, user and queries may stay null.
            if (this.rowType == null) {
                throw new IllegalArgumentException("rowType MUST NOT be null.");
            }
            return new CreateMyNewsRow<>(this);
        }
    }
}

/*
 * UserSummaryModel specialises SummaryModel to UserModel values. Each constructor passes its
 * arguments straight to the matching superclass constructor.
 */
package com.mellatro.model;

import java.util.Date;
import java.util.List;

public class UserSummaryModel extends SummaryModel<UserModel> {
    private static final long serialVersionUID = 1L;

    public UserSummaryModel() {
    }

    public UserSummaryModel(Date createdAt, List<UserModel> values) {
        super(createdAt, values);
    }

    public UserSummaryModel(Date createdAt, String format, String analogyId, List<UserModel> values) {
        super(createdAt, format, analogyId, values);
    }
}

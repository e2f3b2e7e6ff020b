/*
 * Ties the inherited request methods to UserSummaryModel responses and adds nothing else.
 */
package com.mellatro.comm;

import com.mellatro.model.UserSummaryModel;

public class SummariesUsersComm extends CommBase<UserSummaryModel> {

    public SummariesUsersComm() {
        super(UserSummaryModel.class);
    }
}

/*
 * Fetches picked news summaries for a given user at HIGH priority, eight at a time. The caller can
 * give an optional from value and choose whether to use a cached result.
 */
package com.mellatro.comm;

import com.android.volley.Request;
import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.PickedSummaryModel;

/**
 * GET	指定ユーザーの拾われたニュース取得	/summaries/news/users/{id}
 */
public class SummariesNewsUsersComm extends CommBase<PickedSummaryModel> {

	public SummariesNewsUsersComm() {
		super(PickedSummaryModel.class);
	}

	@Override
	protected Request.Priority getPriority() {
		return Request.Priority.HIGH;
	}

	public void get(Integer user, String from, boolean isUseCache, CommListener<PickedSummaryModel> listener) {
		MellaTroRequest.Builder<PickedSummaryModel> _request = requestOfGet()
			.withArgs(user)
			.useCacheResult(isUseCache);
		if (from != null) {
			_request.addParameter("from", from);
		}
		// The page size is fixed at 8 whatever the caller wants.
		_request.addParameter("limit", 8);

		super.get(_request, listener);
	}

	@Override
	protected String getPath() {
		// The path holds a %d placeholder, and get passes the user id through withArgs for it.
		return "/summaries/news/users/%d";
	}
}

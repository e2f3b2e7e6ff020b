/*
 * Fetches a QuestionnaireRightDto by GET with a campaignCode parameter, at HIGH request priority.
 */
package com.mellatro.comm;

import com.android.volley.Request;
import com.mellatro.comm.dto.QuestionnaireRightDto;
import com.mellatro.comm.request.MellaTroRequest;

/**
 * GET	敏腕アナリスト
 */
public class QuestionnaireTestComm extends CommBase<QuestionnaireRightDto> {

	public QuestionnaireTestComm() {
		super(QuestionnaireRightDto.class);
	}

	/**
	 * Volley's queue takes HIGH-priority requests ahead of NORMAL and LOW ones.
	 */
	@Override
	protected Request.Priority getPriority() {
		return Request.Priority.HIGH;
	}

	public void get(String campaignCode, CommListener<QuestionnaireRightDto> listener) {
		MellaTroRequest.Builder<QuestionnaireRightDto> request = requestOfGet();

		request.addParameter("campaignCode", campaignCode);

		super.get(request, listener);
	}
}

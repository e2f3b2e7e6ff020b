/*
 * Fetches premium select summaries at HIGH priority, with an optional from parameter.
 */
package com.mellatro.comm;

import androidx.collection.ArrayMap;

import com.android.volley.Request;
import com.mellatro.comm.dto.PremiumSelectSummaryModel;

import java.util.Map;

/**
 * GET	選び
 */
public class SummariesPremiumComm extends CommBase<PremiumSelectSummaryModel> {

	public SummariesPremiumComm() {
		super(PremiumSelectSummaryModel.class);
	}

	@Override
	protected Request.Priority getPriority() {
		return Request.Priority.HIGH;
	}

	public void get(CommListener<PremiumSelectSummaryModel> listener, Integer from) {
		// When from is set, it goes in a parameter map given to requestOfGet. When from is null,
		// no parameter map is passed at all.
		if (from != null) {
			Map<String,Object> params = new ArrayMap<>();
			params.put("from", from);
			super.get(requestOfGet(params), listener);
		} else {
			super.get(requestOfGet(), listener);
		}
	}
}

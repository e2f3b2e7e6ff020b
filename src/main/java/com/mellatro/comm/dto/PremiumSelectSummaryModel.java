/*
 * Pairs an Integer next value with a list of PremiumSelectModel entries. Both are plain mutable
 * fields and stay null until set.
 */
package com.mellatro.comm.dto;

import java.util.List;

public class PremiumSelectSummaryModel {

	private Integer next;
	private List<PremiumSelectModel> premiumSelectModels;

	public Integer getNext() {
		return next;
	}

	public void setNext(Integer next) {
		this.next = next;
	}

	public List<PremiumSelectModel> getPremiumSelectModels() {
		return premiumSelectModels;
	}

	public void setPremiumSelectModels(List<PremiumSelectModel> premiumSelectModels) {
		this.premiumSelectModels = premiumSelectModels;
	}

}

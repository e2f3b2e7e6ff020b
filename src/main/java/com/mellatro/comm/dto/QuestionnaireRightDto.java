/*
 * Holds two flags about the right to answer a survey and combines them into one check.
 */
package com.mellatro.comm.dto;

/**
 * アンケートに回答する権利が存在するかどうかのDTO
 */
public class QuestionnaireRightDto {

	/** アンケートがキャンペーンで設置されたものか */
	private boolean initial;

	/** アンケートの回答受付が有効かどうか */
	private boolean valid;

	public QuestionnaireRightDto() {
	}

	/**
	 * True only when both flags hold. With the default constructor both start false, so this
	 * returns false until both setters have passed true.
	 */
	public boolean validate() {
		return initial && valid;
	}

	public boolean isInitial() {
		return initial;
	}

	public void setInitial(boolean initial) {
		this.initial = initial;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}
}

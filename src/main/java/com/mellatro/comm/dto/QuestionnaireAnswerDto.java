/*
 * Packs a campaign code and one student survey answer into a map of answers keyed by field name.
 * The factory of builds that map, and the constructors and setters store values as given.
 */
package com.mellatro.comm.dto;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * アンケートの回答内容を表すDTO
 */
public class QuestionnaireAnswerDto {

	/** キャンペーンコード */
	private String campaignCode;

	/** 回答結果 */
	private Map<String, String> answers;

	/**
	 * Always puts gender, field1 and company1, even when they are null or empty. It puts field2,
	 * field3, company2 and company3 only when they are non-empty. For example, an answer with
	 * field2 "" and company2 "A" yields only the keys gender, field1, company1 and company2.
	 */
	public static QuestionnaireAnswerDto of(String code, StudentSurveyAnswerModel answer) {
		Map<String, String> map = new HashMap<>();
		map.put("gender", answer.getGender());
		map.put("field1", answer.getField1());
		if (StringUtils.isNotEmpty(answer.getField2())) {
			map.put("field2", answer.getField2());
		}
		if (StringUtils.isNotEmpty(answer.getField3())) {
			map.put("field3", answer.getField3());
		}
		map.put("company1", answer.getCompany1());
		if (StringUtils.isNotEmpty(answer.getCompany2())) {
			map.put("company2", answer.getCompany2());
		}
		if (StringUtils.isNotEmpty(answer.getCompany3())) {
			map.put("company3", answer.getCompany3());
		}
		return new QuestionnaireAnswerDto(code, map);
	}

	/**
	 * Leaves both fields null until the setters fill them.
	 */
	public QuestionnaireAnswerDto() {
	}

	public QuestionnaireAnswerDto(String code, Map<String, String> answer) {
		campaignCode = code;
		answers = answer;
	}

	public String getCampaignCode() {
		return campaignCode;
	}

	public void setCampaignCode(String campaignCode) {
		this.campaignCode = campaignCode;
	}

	public Map<String, String> getAnswers() {
		return answers;
	}

	public void setAnswers(Map<String, String> answers) {
		this.answers = answers;
	}
}

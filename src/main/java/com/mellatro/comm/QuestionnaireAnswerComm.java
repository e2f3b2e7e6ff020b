/*
 * Client for questionnaire answers whose response type is QuestionnaireAnswerDto, with no extra
 * request methods.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.QuestionnaireAnswerDto;

/**
 * 敏腕アナリスト回答
 */
public class QuestionnaireAnswerComm extends CommBase<QuestionnaireAnswerDto> {

    public QuestionnaireAnswerComm() {
        super(QuestionnaireAnswerDto.class);
    }
}

/*
 * Routes questionnaire requests from callers to the comm layer through one shared instance.
 * testRight asks QuestionnaireTestComm for a QuestionnaireRightDto by questionnaire code, and
 * submit puts a QuestionnaireAnswerDto through QuestionnaireAnswerComm. Both hand each success or
 * failure, with its results object unchanged, straight to the caller's LogicListener. Only a
 * successful submit also reports the answer's campaign code to ThirdPartyTracker.
 */
package com.mellatro.logic.book;

import android.content.Context;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.QuestionnaireAnswerComm;
import com.mellatro.comm.QuestionnaireTestComm;
import com.mellatro.comm.dto.QuestionnaireAnswerDto;
import com.mellatro.comm.dto.QuestionnaireRightDto;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.ThirdPartyTracker;

public class QuestionnaireLogic {
    private static final QuestionnaireLogic INSTANCE = new QuestionnaireLogic();
    /**
     * Private so that INSTANCE stays the only instance callers reach through getInstance.
     */
    private QuestionnaireLogic() {
        //NOP;
    }

    public static QuestionnaireLogic getInstance() {
        return INSTANCE;
    }

    public void testRight(String questionnaireCode, final LogicListener<QuestionnaireRightDto> listener) {
        QuestionnaireTestComm questionnaireTestComm = new QuestionnaireTestComm();
        questionnaireTestComm.get(questionnaireCode, new CommListener<QuestionnaireRightDto>() {
            @Override
            public void onSuccess(QuestionnaireRightDto results) {
                listener.onSuccess(results);
            }

            @Override
            public void onFailure(Throwable e, QuestionnaireRightDto results) {
                listener.onFailure(e, results);
            }
        });
    }

    public void submit(final QuestionnaireAnswerDto answer, final Context context, final LogicListener<QuestionnaireAnswerDto> listener) {
        new QuestionnaireAnswerComm().put(answer, new CommListener<QuestionnaireAnswerDto>() {
            @Override
            public void onSuccess(QuestionnaireAnswerDto results) {
                listener.onSuccess(results);

                // Runs after the caller's listener has been told of success, and the onFailure
                // path never reaches it, so a failed submit is never tracked.
                ThirdPartyTracker.getInstance().trackCampaignApplication(context, answer.getCampaignCode());
            }

            @Override
            public void onFailure(Throwable e, QuestionnaireAnswerDto results) {
                listener.onFailure(e, results);
            }
        });
    }
}

/*
 * Binds CommBase to the CommentRankingDto response type and adds nothing else.
 */
package com.mellatro.comm;

import com.mellatro.model.CommentRankingDto;

/** ランキングコメント（日間）用の通信クラス */
public class RankingCommentsDailyComm extends CommBase<CommentRankingDto> {
    /** Constructor. */
    public RankingCommentsDailyComm() {
        super(CommentRankingDto.class);
    }
}

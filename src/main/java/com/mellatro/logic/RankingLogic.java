/*
 * Serves the user summary and the daily comment ranking, keeping each successful response in
 * memory for CACHE_MIN minutes. Each getter answers straight from its cached CachedDto while it
 * exists and is not expired. Otherwise it fetches from its comm and stores the new result with a
 * fresh expiry. The userLogin flag is not part of the cache key, so a cached value is returned
 * whichever flag is passed. clearCache hands both caches to CachedDto.clear.
 */
package com.mellatro.logic;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.RankingCommentsDailyComm;
import com.mellatro.comm.SummariesUsersComm;
import com.mellatro.model.CachedDto;
import com.mellatro.model.CommentRankingDto;
import com.mellatro.model.UserSummaryModel;

import java.util.Calendar;
import java.util.Date;

public class RankingLogic {

    /**
     * Cache lifetime in minutes.
     */
    private static final int CACHE_MIN = 10;
    private static final RankingLogic instance = new RankingLogic();
    private CachedDto<UserSummaryModel> cachedUserSummaryModel;
    private CachedDto<CommentRankingDto> cachedCommentRanking;

    public static final RankingLogic getInstance() {
        return instance;
    }

    private RankingLogic() {
    }

    /**
     * The expiry is computed when a response arrives: the current time plus 10 minutes, so a
     * result received at 12:00 stays valid until 12:10.
     */
    private Date createCacheExpiredTime() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, CACHE_MIN);
        return cal.getTime();
    }

    /**
     * A cache hit calls the listener synchronously, a miss calls it later from the comm. The
     * listener must not be null, since it is called without a check.
     */
    public void getUserRanking(boolean userLogin, final LogicListener<UserSummaryModel> listener) {
        if (cachedUserSummaryModel != null && !cachedUserSummaryModel.isExpired()) {
            listener.onSuccess(cachedUserSummaryModel.getDto());
        } else {
            new SummariesUsersComm().get(userLogin, new CommListener<UserSummaryModel>() {
                @Override
                public void onSuccess(UserSummaryModel result) {
                    // Only successes replace the cache; a failure leaves any previous entry as it
                    // was.
                    cachedUserSummaryModel = new CachedDto<>(result, createCacheExpiredTime());
                    listener.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable t, UserSummaryModel result) {
                    listener.onFailure(t, result);
                }
            });
        }
    }

    /**
     * Same cache-or-fetch flow as getUserRanking, for the daily comment ranking.
     */
    public void getCommentRanking(boolean userLogin, final LogicListener<CommentRankingDto> listener) {
        if (cachedCommentRanking != null && !cachedCommentRanking.isExpired()) {
            listener.onSuccess(cachedCommentRanking.getDto());
        } else {
            new RankingCommentsDailyComm()
                    .get(userLogin, new CommListener<CommentRankingDto>() {
                        @Override
                        public void onSuccess(CommentRankingDto result) {
                            cachedCommentRanking = new CachedDto<>(result, createCacheExpiredTime());
                            listener.onSuccess(result);
                        }

                        @Override
                        public void onFailure(Throwable t, CommentRankingDto result) {
                            listener.onFailure(t, result);
                        }
                    });
        }
    }

    /**
     * Leaves both fields set and calls CachedDto.clear on each; null fields, from before any
     * fetch, are skipped.
     */
    public void clearCache() {
        if (cachedUserSummaryModel != null) {
            cachedUserSummaryModel.clear();
        }
        if (cachedCommentRanking != null) {
            cachedCommentRanking.clear();
        }
    }
}

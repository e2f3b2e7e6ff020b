/*
 * Singleton facade that forwards news, summary, pick-list and read-log requests to communication
 * objects and passes their results back to the caller's listener. Each request method creates a
 * new comm object and wraps the caller's LogicListener in a CommListener that relays the result or
 * the error unchanged. It then returns at once, and the outcome arrives later through the
 * listener. All relays except deleteNews skip the callback when the listener is null. makeSections
 * builds the section list that getPicksSections sends, and sendCallbacks fires background GET
 * requests whose responses are discarded.
 */
package com.mellatro.logic;

import android.os.AsyncTask;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.NewsComm;
import com.mellatro.comm.NewsLogBodyComm;
import com.mellatro.comm.NewsLogSummaryComm;
import com.mellatro.comm.MellaTroComm;
import com.mellatro.comm.MellaTroOutlyingComm;
import com.mellatro.comm.MellaTroRecommendationsComm;
import com.mellatro.comm.MellaTroSectionsComm;
import com.mellatro.comm.SummariesNewsComm;
import com.mellatro.comm.dto.news.picks.PageableCollection;
import com.mellatro.comm.dto.news.picks.PickSection;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.constants.Theme;
import com.mellatro.model.PickSectionsDto;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedSummaryModel;
import com.mellatro.ui.news.data.AdditionalNewsLogParam;
import com.mellatro.view.fragment.news.NewsArguments;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class NewsLogic {

    /**
     * Page size sent with the three paged pick queries (getPicks, getPicksRecommendations,
     * getPicksOutlying); getPicksSections does not send it.
     */
    private static final int COMMENT_PAGE_LIMIT = 20;
    /**
     * Eagerly created singleton; with the private constructor and final class, getInstance is the
     * only way to reach it.
     */
    private static final NewsLogic INSTANCE = new NewsLogic();

    public static NewsLogic getInstance() {
        return INSTANCE;
    }

    private NewsLogic() {
    }

    /**
     * Sections are appended in a fixed order: RELATED and POPULARS when their flags are set, then
     * either CONTRIBUTOR plus a community comment section (when a community is given) or
     * FOLLOWINGS plus TRENDS. For example, showRelated true, showPopular false and no community
     * gives [RELATED, FOLLOWINGS, TRENDS]. The list always holds at least two entries.
     */
    public List<PickSection> makeSections(NewsArguments args) {
        final List<PickSection> sections = new ArrayList<>();

        if (args.isShowRelated()) {
            sections.add(PickSection.RELATED);
        }
        if (args.isShowPopular()) {
            sections.add(PickSection.POPULARS);
        }
        if (args.getCommunity() != null) {
            sections.add(PickSection.CONTRIBUTOR);
            // The comment section is keyed by the community's id, so each community gets its own
            // section value.
            sections.add(PickSection.makeCommunityCommentSection(args.getCommunity().getId()));
        } else {
            sections.add(PickSection.FOLLOWINGS);
            sections.add(PickSection.TRENDS);
        }

        return sections;
    }

    /**
     * The cache flag is passed straight to SummariesNewsComm; this class keeps no cache of its
     * own.
     */
    public void getSummariesNews(Theme theme, boolean cache, final LogicListener<PickedSummaryModel> listener) {
        new SummariesNewsComm().get(theme, cache, new CommListener<PickedSummaryModel>() {
            @Override
            public void onSuccess(PickedSummaryModel result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t, PickedSummaryModel result) {
                if (listener != null) {
                    listener.onFailure(t, result);
                }
            }
        });
    }

    /**
     * Shortcut that asks for comment page 0.
     */
    public void getNews(int newsId, final LogicListener<PickedNewsModel> listener) {
        getNews(newsId, 0, listener);
    }

    /**
     * pageForCommentPager is passed unchanged to NewsComm.getNews together with the news id.
     */
    public void getNews(int newsId, int pageForCommentPager, final LogicListener<PickedNewsModel> listener) {
        new NewsComm().getNews(newsId, pageForCommentPager, new CommListener<PickedNewsModel>() {
            @Override
            public void onSuccess(PickedNewsModel result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t, PickedNewsModel result) {
                if (listener != null) {
                    listener.onFailure(t, result);
                }
            }
        });
    }

    /**
     * The deleted model is dropped, and the listener receives null on both success and failure.
     * Unlike the other relays there is no null check, so a listener must be supplied.
     */
    public void deleteNews(int newsId, final LogicListener<Void> listener) {
        new NewsComm().deleteNews(newsId, new CommListener<PickedNewsModel>() {
            @Override
            public void onSuccess(PickedNewsModel result) {
                listener.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable throwable, PickedNewsModel result) {
                listener.onFailure(throwable, null);
            }
        });
    }

    /**
     * Page, sort order and lead are passed through, with COMMENT_PAGE_LIMIT (20) as the page size.
     */
    public void getPicks(int page, SortBy sortBy, long lead, final LogicListener<PageableCollection> listener) {
        new MellaTroComm().getPicks(page, sortBy, lead, COMMENT_PAGE_LIMIT, new CommListener<PageableCollection>() {
            @Override
            public void onSuccess(PageableCollection result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t, PageableCollection result) {
                if (listener != null) {
                    listener.onFailure(t, result);
                }
            }
        });
    }

    /**
     * Same relay shape as getPicks, but served by MellaTroRecommendationsComm.
     */
    public void getPicksRecommendations(int page, SortBy sortBy, long lead, final LogicListener<PageableCollection> listener) {
        new MellaTroRecommendationsComm().getPicksRecommendations(page, sortBy, lead, COMMENT_PAGE_LIMIT, new CommListener<PageableCollection>() {
            @Override
            public void onSuccess(PageableCollection result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t, PageableCollection result) {
                if (listener != null) {
                    listener.onFailure(t, result);
                }
            }
        });
    }

    /**
     * Same relay shape as getPicks, but served by MellaTroOutlyingComm.
     */
    public void getPicksOutlying(int page, SortBy sortBy, long lead, final LogicListener<PageableCollection> listener) {
        new MellaTroOutlyingComm().getPicksOutlying(page, sortBy, lead, COMMENT_PAGE_LIMIT, new CommListener<PageableCollection>() {
            @Override
            public void onSuccess(PageableCollection result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t, PageableCollection result) {
                if (listener != null) {
                    listener.onFailure(t, result);
                }
            }
        });
    }

    /**
     * Expects a section list such as the one makeSections returns; no page size is sent with it.
     */
    public void getPicksSections(int page, List<PickSection> sections, SortBy sortBy, final LogicListener<PickSectionsDto> listener) {
        new MellaTroSectionsComm().getPicksSections(page, sections, sortBy, new CommListener<PickSectionsDto>() {
            @Override
            public void onSuccess(PickSectionsDto result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t, PickSectionsDto result) {
                if (listener != null) {
                    listener.onFailure(t, result);
                }
            }
        });
    }

    /**
     * Records that a summary was read; the overload below adds an AdditionalNewsLogParam to the
     * same log call.
     */
    public void postReadSummary(int summaryId, LogicListener<Void> listener) {
        new NewsLogSummaryComm().postReadSummary(summaryId, new CommListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t, Void result) {
                if (listener != null) {
                    listener.onFailure(t, result);
                }
            }
        });
    }

    public void postReadSummary(int summaryId, AdditionalNewsLogParam additionalParam, LogicListener<Void> listener) {
        new NewsLogSummaryComm().postReadSummary(summaryId, additionalParam, new CommListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t, Void result) {
                if (listener != null) {
                    listener.onFailure(t, result);
                }
            }
        });
    }

    /**
     * Records that a news body was read; the overload below adds an AdditionalNewsLogParam.
     */
    public void postReadNewsBody(int newsId, final LogicListener<Void> listener) {
        new NewsLogBodyComm().postReadBody(newsId, new CommListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t, Void result) {
                if (listener != null) {
                    listener.onFailure(t, result);
                }
            }
        });
    }

    public void postReadNewsBody(int newsId, AdditionalNewsLogParam additionalParam, LogicListener<Void> listener) {
        new NewsLogBodyComm().postReadBody(newsId, additionalParam, new CommListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t, Void result) {
                if (listener != null) {
                    listener.onFailure(t, result);
                }
            }
        });
    }

    /**
     * Sends a GET request to each callback url.
     *
     * @param callbackUrls : list for callback url.
     */
    public void sendCallbacks(List<String> callbackUrls) {
        // CollectionUtils.isEmpty is true for both null and empty lists, so either returns without
        // starting any task.
        if (CollectionUtils.isEmpty(callbackUrls)) {
            return;
        }

        for (String callbackUrl : callbackUrls) {
            // Each URL gets its own new task, because an AsyncTask instance may be executed only
            // once.
            new HttpGetTask().execute(callbackUrl);
        }
    }

    /**
     * Background task that sends one GET request. Only urls[0] is read, so every execute call
     * carries a single URL.
     */
    private static final class HttpGetTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... urls) {
            HttpURLConnection connection = null;

            try {
                URL url = new URL(urls[0]);

                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();
                // Reading the response code makes the request complete and the response arrive;
                // the code itself is ignored.
                connection.getResponseCode();
            } catch (IOException e) {
                // MalformedURLException is an IOException, so bad URLs and network errors alike
                // are only printed and never reach the caller.
                e.printStackTrace();
            } finally {
                // connection stays null when the URL could not be parsed or opened, so disconnect
                // is skipped.
                if (connection != null) {
                    connection.disconnect();
                }
            }

            return null;
        }
    }
}

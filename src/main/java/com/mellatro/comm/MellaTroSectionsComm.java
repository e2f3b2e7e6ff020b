/*
 * Fetches the Picks of a news article grouped by section, in one GET at API version 3. It joins
 * the requested sections into one comma-separated parameter and may add a sort order. It then
 * wraps the caller's listener, which receives a PickSectionsDto or a failure.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.news.picks.PickSection;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.PickSectionsDto;

import java.util.List;

/** 記事 */
public class MellaTroSectionsComm extends CommBase<PickSectionsDto> {

    /** Constructor. */
    public MellaTroSectionsComm() {
        super(PickSectionsDto.class);
    }

    /**
     * 指定した記事に対してつけられた座長をセクションごとに取得します。
     * @param newsId ニュースID
     * @param sections 取得セクション
     * @param sortBy SortBy
     * @param listener リスナー
     */
    public void getPicksSections(
            int newsId, final List<PickSection> sections, SortBy sortBy,
            final CommListener<PickSectionsDto> listener) {

        // The sections list must not be null, since the for-each loop would throw a
        // NullPointerException. An empty list yields an empty sections value.
        StringBuilder sb = new StringBuilder();
        for (PickSection section : sections) {
            // A comma is added before every section except the first, so [A, B, C] becomes "A,B,C"
            // with no trailing comma.
            if (sb.length() != 0) sb.append(',');
            sb.append(section.toString());
        }

        MellaTroRequest.Builder<PickSectionsDto> builder =
                requestOfGet().setAPIVersion(3).withArgs(newsId)
                        .addParameter("sections", sb);

        // Unlike the paged Pick listings, a null sortBy is left out here instead of defaulting to
        // score order.
        if (sortBy != null) {
            builder.addParameter("sortBy", sortBy.getValue());
        }

        get(builder, new CommListener<PickSectionsDto>() {
            @Override
            public void onSuccess(PickSectionsDto response) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onFailure(Throwable tr, PickSectionsDto responseBody) {
                if (listener != null) {
                    // Any response body that arrives with a failure is dropped, so the caller
                    // always gets null as the body.
                    listener.onFailure(tr, null);
                }
            }
        });
    }

    @Override
    protected String getPath() {
        return "/news/%d/picks/sections";
    }

    @Override
    protected Integer getAPIVersion() {
        // Supplies 2 as this class's API version to CommBase.
        return 2;
    }
}

/*
 * Holds one page of pick views together with the overall total and the paging window (limit,
 * offset, next offset, order) that produced it.
 */
package com.mellatro.comm.dto.news.picks;

import com.mellatro.comm.dto.PickViewDto;

import java.util.List;

public final class PageableCollection {
    public List<PickViewDto> models;
    public long totalSize;
    public Page page;

    public static class Page {
        public long limit;
        public long offset;
        public long nextOffset;
        public String order;
    }
}

package com.mellatro.model;

import java.util.Date;
import java.util.List;

/**
 * The daily comment ranking: news ranked by the likes their comments gained.
 */
public class CommentRankingDto extends ModelBase {
    private static final long serialVersionUID = 1L;

    private String title;
    private Date updated;
    private List<ScoredItem<PickedNewsModel>> items;

    public String getTitle() {
        return title;
    }

    public Date getUpdated() {
        return updated;
    }

    public List<ScoredItem<PickedNewsModel>> getItems() {
        return items;
    }
}

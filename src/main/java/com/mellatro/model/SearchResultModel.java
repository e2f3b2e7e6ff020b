/*
 * Subclasses fix the element type. Every field starts null, so getResult returns null until
 * setResult runs, and count is set on its own rather than from the list's size.
 */
package com.mellatro.model;

import java.util.List;

/**
 * 検索結果: 件数, 検索語, 結果の一覧
 */
public abstract class SearchResultModel<T> extends ModelBase {
    private Integer count;
    private String keyword;
    private List<T> result;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}

/*
 * Mutable model grouping payment-information news items under a category name; both the name and
 * the list are set and read through plain accessors.
 */
package com.mellatro.model;

import java.util.List;

public class PaymentInformationNewsCategoryModel extends ModelBase {
    private String categoryName;
    private List<PaymentInformationNewsModel> newsList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<PaymentInformationNewsModel> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<PaymentInformationNewsModel> newsList) {
        this.newsList = newsList;
    }
}

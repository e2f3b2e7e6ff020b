/*
 * Carries two lists for a payment-information summary, recommended news categories and paid media,
 * each stored and read whole through plain accessors.
 */
package com.mellatro.model;

import java.util.List;

public class PaymentInformationSummaryModel extends ModelBase {

    /**
     * A list of PaymentInformationNewsCategoryModels
     */
    private List<PaymentInformationNewsCategoryModel> recommendedNewsList;

    /**
     * A list of PaymentInformationPaidMediaModels
     */
    private List<PaymentInformationPaidMediaModel> paidMediaList;
    
    /**
     * Both getters return the stored list itself, or null if it was never set, so a caller's
     * changes to it show in this model.
     */
    public List<PaymentInformationNewsCategoryModel> getRecommendedNewsList() {
        return recommendedNewsList;
    }
    public List<PaymentInformationPaidMediaModel> getPaidMediaList() {
        return paidMediaList;
    }

    public void setRecommendedNewsList(List<PaymentInformationNewsCategoryModel> recommendedNewsList) {
        this.recommendedNewsList = recommendedNewsList;
    }

    public void setPaidMediaList(List<PaymentInformationPaidMediaModel> paidMediaList) {
        this.paidMediaList = paidMediaList;
    }
}

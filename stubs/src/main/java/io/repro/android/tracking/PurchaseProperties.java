// Stand-in for the Repro SDK's PurchaseProperties (not served).
package io.repro.android.tracking;

public class PurchaseProperties {
    private String contentCategory;

    public String getContentCategory() {
        return contentCategory;
    }

    public void setContentCategory(String contentCategory) {
        this.contentCategory = contentCategory;
    }
}

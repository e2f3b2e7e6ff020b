/*
 * Plain mutable holder for one onboarding item: three int values named image, next and cancel,
 * plus a last-item flag, with no validation.
 */
package com.mellatro.model;

public class OnBoardItemModel {
    private int image;
    private int next;
    private int cancel;
    /**
     * Starts false, so an item counts as last only after setLastItem(true).
     */
    private boolean isLastItem;
    
    public int getImage() {
        return image;
    }
    public void setImage(int image) {
        this.image = image;
    }
    public int getNext() {
        return next;
    }
    public void setNext(int next) {
        this.next = next;
    }
    public int getCancel() {
        return cancel;
    }
    public void setCancel(int cancel) {
        this.cancel = cancel;
    }
    public boolean isLastItem() {
        return isLastItem;
    }
    public void setLastItem(boolean isLastItem) {
        this.isLastItem = isLastItem;
    }
}

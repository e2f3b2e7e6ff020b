/*
 * Holds mutable data for one book entry in the library screen: its id, title and display kind,
 * plus the caption, lead, explanation, summary image and read-button texts. Subclasses override
 * getType to return a fixed kind. As a result, setType only has an effect on this class itself, or
 * on a subclass that does not override getType. Sections hold entries through this base type and
 * can branch on getType.
 */
package com.mellatro.model.book;

import com.mellatro.model.ModelBase;
import com.mellatro.model.book.type.BookViewDtoType;

public class BookLibraryDtoBase extends ModelBase {
    private Integer bookId;
    private String title;

    /**
     * Read only by getType in this class; each shown subclass returns a constant instead.
     */
    private BookViewDtoType type;

    /**
     * キャプション
     */
    private String caption;
    /**
     * リード
     */
    private String lead;
    /**
     * 説明文
     */
    private String explanation;
    /**
     * サマリ画像
     */
    private String summaryImage;
    /**
     * 読むボタン文言
     */

    private String readButtonText;
    /**
     * 読むボタン押下可
     */
    private Boolean readButtonEnabled;

    public BookViewDtoType getType() {
        return type;
    }
    public void setType(BookViewDtoType type) {
        this.type = type;
    }

    public Integer getBookId() {
        return bookId;
    }
    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public String getCaption() {
        return caption;
    }
    public void setCaption(String caption) {
        this.caption = caption;
    }
    public String getLead() {
        return lead;
    }
    public void setLead(String lead) {
        this.lead = lead;
    }
    public String getExplanation() {
        return explanation;
    }
    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }
    public String getSummaryImage() {
        return summaryImage;
    }
    public void setSummaryImage(String summaryImage) {
        this.summaryImage = summaryImage;
    }
    public String getReadButtonText() {
        return readButtonText;
    }
    public void setReadButtonText(String readButtonText) {
        this.readButtonText = readButtonText;
    }
    /**
     * Boxed Boolean, so null means unset, and unboxing it directly throws NullPointerException.
     */
    public Boolean getReadButtonEnabled() {
        return readButtonEnabled;
    }
    public void setReadButtonEnabled(Boolean readButtonEnabled) {
        this.readButtonEnabled = readButtonEnabled;
    }
}

/*
 * Mutable summary of one book: cover image, title, publication date, article count, author and
 * articles, plus the lead, explanation and read-button texts. Besides the accessors, it answers
 * whether it describes a given book id. It also answers whether a news id belongs to one of its
 * articles, found by a linear search of the article list.
 */
package com.mellatro.model.book;

import com.mellatro.model.ModelBase;
import com.mellatro.model.UserModel;

import java.util.Date;
import java.util.List;

public class BookSummaryDto extends ModelBase {
    /**
     * The int argument is boxed before equals, so the comparison is by value; a null bookId field
     * throws NullPointerException here.
     */
    public boolean isSameBook(int bookId) {
        return this.bookId.equals(bookId);
    }

    /**
     * True exactly when findArticle finds a match, so a null or empty article list gives false.
     */
    public boolean includeIn(int newsId) {
        return findArticle(newsId) != null;
    }

    /**
     * Returns the first article whose news id equals newsId, or null when articles is null, empty
     * or has no match. For example, with news ids 3, 8 and 8, asking for 8 yields the second
     * entry.
     */
    public BookArticleDto findArticle(int newsId) {
        if (null == articles || articles.isEmpty()) {
            return null;
        }

        for (BookArticleDto dto : articles) {
            if (dto.getNewsId().equals(newsId)) {
                return dto;
            }
        }
        return null;
    }

    private Integer bookId;
    private String image;
    private String title;
    private Date published;
    /**
     * Set separately; nothing here derives it from articles or checks it against the list size.
     */
    private Integer articleCount;
    private UserModel author;
    /**
     * Package-private rather than private, so any class in this package can read or replace it
     * without the accessors.
     */
    List<BookArticleDto> articles;
    /**
     * リード
     */
    private String lead;
    /**
     * 説明文
     */
    private String explanation;
    /**
     * 読むボタン文言
     */
    private String readButtonText;
    /**
     * 読むボタン押下可
     */
    private Boolean readButtonEnabled;

    public Integer getBookId() {
        return bookId;
    }
    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public Date getPublished() {
        return published;
    }
    public void setPublished(Date published) {
        this.published = published;
    }
    public Integer getArticleCount() {
        return articleCount;
    }
    public void setArticleCount(Integer articleCount) {
        this.articleCount = articleCount;
    }
    public UserModel getAuthor() {
        return author;
    }
    public void setAuthor(UserModel author) {
        this.author = author;
    }
    public List<BookArticleDto> getArticles() {
        return articles;
    }
    public void setArticles(List<BookArticleDto> articles) {
        this.articles = articles;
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
    public String getReadButtonText() {
        return readButtonText;
    }
    public void setReadButtonText(String readButtonText) {
        this.readButtonText = readButtonText;
    }
    public Boolean getReadButtonEnabled() {
        return readButtonEnabled;
    }
    public void setReadButtonEnabled(Boolean readButtonEnabled) {
        this.readButtonEnabled = readButtonEnabled;
    }
}

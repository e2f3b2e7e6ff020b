/*
 * Carries the context of a registration for tracking: the Register trigger, optional numeric ids
 * for a user, category, news item, creator, query, movie and book, a type string and an in-app
 * flag. There is no constructor and every field is a boxed type or reference, so each value stays
 * null until its setter is called, and a null means it was never set.
 */
package com.mellatro.util.tracking;

public class RegisterTrackingParams {

    private Register from;
    private Integer user;
    private Integer category;
    private Integer news;
    private Integer creator;
    private Integer query;
    private Integer movie;
    private Integer book;
    private String type;
    /**
     * Boxed, so getInApp returns null rather than false when unset, and unboxing that null into a
     * boolean throws NullPointerException.
     */
    private Boolean inApp;

    public Register getFrom() {
        return from;
    }

    public void setFrom(Register from) {
        this.from = from;
    }

    public Integer getUser() {
        return user;
    }

    public void setUser(Integer user) {
        this.user = user;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getNews() {
        return news;
    }

    public void setNews(Integer news) {
        this.news = news;
    }

    public Integer getCreator() {
        return creator;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    public Integer getQuery() {
        return query;
    }

    public void setQuery(Integer query) {
        this.query = query;
    }

    public Integer getMovie() {
        return movie;
    }

    public void setMovie(Integer movie) {
        this.movie = movie;
    }

    public Integer getBook() {
        return book;
    }

    public void setBook(Integer book) {
        this.book = book;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getInApp() {
        return inApp;
    }

    public void setInApp(Boolean inApp) {
        this.inApp = inApp;
    }
}

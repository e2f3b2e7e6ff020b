/*
 * Mutable message describing one action: a Type constant says what happened, and optional fields
 * carry that action's data, such as a URL, email, pick DTO, user models, section, user set or
 * Intent. Only the type is set by the constructor. Every other field stays null or false until its
 * setter is called, so a receiver must check the fields that matter for the type.
 */
package com.mellatro.bus.event.news;

import android.content.Intent;

import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.UserViewDto;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.UserModel;
import com.mellatro.view.adapter.news.SectionType;

import java.util.Set;

public class NewsSummaryEvent {

    private Type type;
    private String url;
    private String email;
    private PickViewDto dto;
    private UserModel userModel;
    /**
     * user is a boxed Integer, so an unset value is null rather than 0; code that unboxes it must
     * check first.
     */
    private Integer user;
    private PickedNewsModel newsModel;
    private SectionType sectionType;
    private Set<UserViewDto> users;
    private Intent intent;
    /**
     * Both flags are false unless their setters are called.
     */
    private boolean fromHeaderPickButton;
    private boolean isNPUrl;

    /**
     * The type is not checked and may be null; setType can also replace it later, since the field
     * is not final.
     */
    public NewsSummaryEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public PickViewDto getDto() {
        return dto;
    }

    public void setDto(PickViewDto dto) {
        this.dto = dto;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public Integer getUser() {
        return user;
    }

    public void setUser(Integer user) {
        this.user = user;
    }

    public PickedNewsModel getNewsModel() {
        return newsModel;
    }

    public void setNewsModel(PickedNewsModel newsModel) {
        this.newsModel = newsModel;
    }

    public SectionType getSectionType() {
        return sectionType;
    }

    public void setSectionType(SectionType sectionType) {
        this.sectionType = sectionType;
    }

    public Set<UserViewDto> getUsers() {
        return users;
    }

    /**
     * The set reference is stored as given, not copied, so later changes the caller makes to it
     * are visible through getUsers.
     */
    public void setUsers(Set<UserViewDto> users) {
        this.users = users;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public boolean isFromHeaderPickButton() {
        return fromHeaderPickButton;
    }

    public void setFromHeaderPickButton(boolean fromHeaderPickButton) {
        this.fromHeaderPickButton = fromHeaderPickButton;
    }

    public boolean isNPUrl() {
        return isNPUrl;
    }

    public void setNPUrl(boolean isNPUrl) {
        this.isNPUrl = isNPUrl;
    }

    /**
     * Actions an event can stand for. The trailing comma and semicolon after the last constant let
     * a new constant be appended on its own line.
     */
    public enum Type {
        PICK,
        CHANGE_BODY,
        CHANGE_BODY_AND_RESTART,
        CHANGE_NEWS,
        HIDE_FOOTER,
        SHOW_FOOTER,
        LOAD_COMPLETE,
        COPY_COMMENT,
        EDIT_COMMENT,
        REMOVE_COMMENT,
        MUTE_COMMENT,
        REPORT_COMMENT,
        COPY_URL,
        OPEN_MAILER,
        OPEN_BROWSER,
        OPEN_JOB_LIST,
        OPEN_WEBVIEW,
        OPEN_INTENT,
        OPEN_USER,
        OPEN_MEDIA,
        OPEN_NEWS,
        OPEN_NO_COMMENT_USER,
        OPEN_PREMIUM,
        DELETE_MY_COMMENT,
        CLICK_HEADER_PICK_BUTTON,
        CLICK_BACK,
        SHOW_ONBOARD,
        HIDE_ONBOARD,
        SCROLL_DOWN,
        SCROLL_UP,
        UPDATE_LIKE,
        UPDATE_COMMENT_PICK,
        FORBID_DISPLAY_FOOTER_BAR,
        ALLOW_DISPLAY_FOOTER_BAR,
        SHARE_VIA,
        DELETE_NEWS,
        ;
    }
}

/*
 * Carries a log string with a progress value and a clicked flag, all fixed at construction. The
 * boxed types let progress and clicked be null.
 */
package com.mellatro.comm.dto;

/**
 * DTO for MovieAdLog
 */
public class MovieAdLog {

    private String log;
    private Integer progress;
    private Boolean clicked;

    public MovieAdLog(String log, Integer progress, Boolean clicked) {
        this.log = log;
        this.progress = progress;
        this.clicked = clicked;
    }

    public String getLog() {
        return log;
    }

    public Integer getProgress() {
        return progress;
    }

    public Boolean getClicked() {
        return clicked;
    }
}

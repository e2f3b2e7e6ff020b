/*
 * Carries one log string, which only the constructor sets.
 */
package com.mellatro.comm.dto;

/**
 * DTO for AdLog
 */
public class AdLog {

    private String log;

    public AdLog(String log) {
        this.log = log;
    }

    public String getLog() {
        return log;
    }
}

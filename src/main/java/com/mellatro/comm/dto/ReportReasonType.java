/*
 * Enum with a single constant, SLANDER_TO_ME, naming one report reason.
 */
package com.mellatro.comm.dto;

/**
 * ユーザーの禁止行為申請種別を示すenum。
 */
public enum ReportReasonType {
    SLANDER_TO_ME;
}

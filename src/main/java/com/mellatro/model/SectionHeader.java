package com.mellatro.model;

/**
 * セクションのヘッダを表すマーカーインタフェース
 */
public interface SectionHeader {
}

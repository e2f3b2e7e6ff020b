package com.mellatro.model;

/**
 * セクションのフッターを表すマーカーインタフェース
 */
public interface SectionFooter {
}

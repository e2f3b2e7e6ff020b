package com.mellatro.model;

/**
 * セクションフッター空オブジェクト
 */
public class EmptySectionFooter implements SectionFooter {
}

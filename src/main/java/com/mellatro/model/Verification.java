/*
 * Pairs a success flag from result() with a typed value().
 */
package com.mellatro.model;

/**
 * Twitter OAuthに使うトークンクラス.
 */
public interface Verification<T> {
	boolean result();
	T value();
}

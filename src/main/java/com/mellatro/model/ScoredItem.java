package com.mellatro.model;

/**
 * An item of a ranking with its score.
 */
public class ScoredItem<T> extends ModelBase {
    private static final long serialVersionUID = 1L;

    private int score;
    private T item;

    public int getScore() {
        return score;
    }

    public T getItem() {
        return item;
    }
}

/*
 * Holds one entry of a news list: a row type plus whichever payload that type needs, with every
 * unused field left null. The short constructors fix the type for common cases; for example, a
 * PickedNewsModel alone makes a SUMMARY row and a section with a value makes a COMMENT row. The
 * rest take the type explicitly. Every field is final, so a row never changes after it is built.
 */
package com.mellatro.view.adapter.news;

import com.mellatro.model.PickedMovieNewsRowModel;
import com.mellatro.model.PickedNewsModel;

public class Row<T> {

    /**
     * Of these kinds, only SUMMARY, MOVIE_PICK_SUMMARY and COMMENT are chosen by a constructor
     * itself; all others must be passed in.
     */
    public enum RowType {
        SUMMARY,
        MOVIE_PICK_SUMMARY,
        SECTION,
        PROGRESS,
        COMMENT,
        NOCOMMENT,
        EMPTY,
        RELOAD,
        LOADMORE,
        COMMUNITY_NEWS_NOTICE,
        COMMUNITY_NO_COMMENTS,
        COMMUNITY_ORIGINAL_NEWS,
        COMMUNITY_NEWS,
        RELATION_MOVIES,
        AD_MOVIE_PICK_FOLLOW,
        AD_MOVIE_PICK_READ_MORE,
        AD_MOVIE_PICK_OPEN_LINK,
        AD_MOVIE_PICK_FOLLOW_AND_READ_MORE,
        AD_MOVIE_PICK_FOLLOW_AND_OPEN_LINK,
        AD_MOVIE_PICK_UNKNOWN,
    }

    private final RowType rowType;
    private final SectionType section;
    private final PickedNewsModel news;
    private final PickedMovieNewsRowModel pickedMovieNewsRowModel;
    /**
     * Generic payload, set only by the COMMENT constructor or the full constructor.
     */
    private final T rowValue;

    /**
     * The constructors are package-private, so only classes in this package build rows.
     */
    Row(RowType rowType) {
        this(rowType, null, null, null, null);
    }

    Row(RowType rowType, SectionType section) {
        this(rowType, section, null, null, null);
    }

    Row(SectionType section, T rowValue) {
        this(RowType.COMMENT, section, null, rowValue, null);
    }

    Row(PickedNewsModel news) {
        this(RowType.SUMMARY, null, news, null, null);
    }

    Row(PickedMovieNewsRowModel pickedMovieNewsRowModel) {
        this(RowType.MOVIE_PICK_SUMMARY, null, null, null, pickedMovieNewsRowModel);
    }

    /**
     * Lets a movie pick model back a row of a caller-chosen type, such as one of the AD_MOVIE_PICK
     * kinds.
     */
    Row(PickedMovieNewsRowModel pickedMovieNewsRowModel, RowType rowType) {
        this(rowType, null, null, null, pickedMovieNewsRowModel);
    }

    /**
     * Argument order differs from field order: rowValue comes fourth and the movie pick model
     * last.
     */
    Row(RowType rowType, SectionType section, PickedNewsModel news, T rowValue, PickedMovieNewsRowModel pickedMovieNewsRowModel) {
        this.rowType = rowType;
        this.section = section;
        this.news = news;
        this.rowValue = rowValue;
        this.pickedMovieNewsRowModel = pickedMovieNewsRowModel;
    }

    public RowType getRowType() {
        return rowType;
    }

    public SectionType getSection() {
        return section;
    }

    public PickedNewsModel getNews() {
        return news;
    }

    public PickedMovieNewsRowModel getPickedMovieNewsRowModel() {
        return pickedMovieNewsRowModel;
    }

    public T getRowValue() {
        return rowValue;
    }

}

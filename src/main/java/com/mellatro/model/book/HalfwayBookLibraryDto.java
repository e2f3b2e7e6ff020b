/*
 * A library entry that always reports the HALFWAY kind. It adds its own image, an episode total, a
 * read-episode count and a next news id. These values are stored exactly as set: nothing here
 * keeps readEpisodes within numOfEpisodes or derives nextNewsId from them.
 */
package com.mellatro.model.book;

import com.mellatro.model.book.type.BookViewDtoType;

public class HalfwayBookLibraryDto extends BookLibraryDtoBase {
    private String image;
    private Integer numOfEpisodes;
    private Integer readEpisodes;
    private Integer nextNewsId;

    /**
     * Ignores the inherited type field, so setType cannot change what this entry reports.
     */
    @Override
    public BookViewDtoType getType() {
        return BookViewDtoType.HALFWAY;
    }

    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public Integer getNumOfEpisodes() {
        return numOfEpisodes;
    }
    public void setNumOfEpisodes(Integer numOfEpisodes) {
        this.numOfEpisodes = numOfEpisodes;
    }
    public Integer getReadEpisodes() {
        return readEpisodes;
    }
    public void setReadEpisodes(Integer readEpisodes) {
        this.readEpisodes = readEpisodes;
    }
    public Integer getNextNewsId() {
        return nextNewsId;
    }
    public void setNextNewsId(Integer nextNewsId) {
        this.nextNewsId = nextNewsId;
    }
}

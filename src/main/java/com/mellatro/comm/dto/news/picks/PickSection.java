/*
 * Names a pick section by a string, which toString exposes. Five shared instances cover the fixed
 * sections, and makeCommunityCommentSection builds a section for one community id.
 */
package com.mellatro.comm.dto.news.picks;

public class PickSection {
    public static PickSection RELATED = new PickSection("related");
    public static PickSection POPULARS = new PickSection("populars");
    public static PickSection FOLLOWINGS = new PickSection("followings");
    public static PickSection TRENDS = new PickSection("trends");
    public static PickSection CONTRIBUTOR = new PickSection("contributor");
    private final String value;

    PickSection(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * For id 12 the value is "community:12". Each call makes a new instance and equals is not
     * overridden, so two sections built for the same id compare unequal.
     */
    public static PickSection makeCommunityCommentSection(int id) {
        return new PickSection("community:" + id);
    }
}

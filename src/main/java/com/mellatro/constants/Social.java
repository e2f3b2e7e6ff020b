/*
 * Lists the supported SNS services, each with a numeric code, a lookup name, a display label, an
 * icon drawable and two color resources. byName finds a service by its name field, which differs
 * from the enum constant name. Values are fixed at construction and exposed only through getters.
 */
package com.mellatro.constants;

import com.mellatro.R;

public enum Social {

    Twitter(10000, "twitter", "Twitter", R.drawable.ic_twitter_medium_solid, R.color.transparent, R.color.gray),
    Facebook(20000, "facebook", "Facebook", R.drawable.ic_facebook_medium_solid, R.color.transparent, R.color.gray),
    LINKED_IN(30000, "linkedin", "LinkedIn", R.drawable.ic_linkedin_medium_solid, R.color.transparent, R.color.gray),
    DACCOUNT(30000, "daccount", "ビジネスｄアカウント", R.drawable.icon_plus, R.color.transparent, R.color.gray),
    Google(40000, "Google", "Google", R.drawable.google_medium_solid, R.color.transparent, R.color.gray);

    /**
     * Exact, case-sensitive comparison against the name field: "twitter" returns Twitter, but
     * "Twitter" throws IllegalArgumentException, while Google's name is capitalized, so only
     * "Google" matches it.
     */
    public static Social byName(String name) {
        for (Social social : values()) {
            if (social.getName().equals(name)) {
                return social;
            }
        }
        throw new IllegalArgumentException(
                String.format("%s is not a constant in com.mellatro.constants.Social", name)
        );
    }

    private final int code;
    private final String name;
    private final String displayName;
    private final int imageId;
    private final int color;
    private final int grayColor;


    Social(int code, String name, String displayName, int imageId, int color, int grayColor) {
        this.code = code;
        this.name = name;
        this.displayName = displayName;
        this.imageId = imageId;
        this.color = color;
        this.grayColor = grayColor;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getImageId() {
        return imageId;
    }

    public int getColor() {
        return color;
    }

    public int getGrayColor() {
        return grayColor;
    }


}

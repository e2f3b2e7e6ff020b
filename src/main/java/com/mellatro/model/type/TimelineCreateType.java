/*
 * Names the timeline creation kinds, and of() finds one by its name with case ignored.
 */
package com.mellatro.model.type;

public enum TimelineCreateType {

  USER_LIST,
  FRIEND_LIST,
  THEME_LIST,
  IMAGE;

  public static TimelineCreateType of(String in) {
    for (TimelineCreateType type : TimelineCreateType.values()) {
      if (type.name().equalsIgnoreCase(in)) {
        return type;
      }
    }

    // Null when no name matches.
    return null;
  }
}

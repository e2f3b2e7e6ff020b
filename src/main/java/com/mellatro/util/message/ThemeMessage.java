/*
 * An action message with a theme query appended, for example "?theme=" followed by the theme's
 * getName() value.
 */
package com.mellatro.util.message;

import com.mellatro.constants.Theme;

public class ThemeMessage extends ActionMessage {

    public ThemeMessage(Actions actions, Theme theme) {
        super(actions);
        append("?theme=");
        append(theme.getName());
    }
}

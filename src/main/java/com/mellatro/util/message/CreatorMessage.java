/*
 * Starts an action message with the creator id as its first parameter, for example
 * "?creatorId=42".
 */
package com.mellatro.util.message;

import androidx.annotation.NonNull;

public class CreatorMessage extends ActionMessage implements Message {

    public CreatorMessage(@NonNull Actions action, int creatorId) {
        super(action);
        append("?creatorId=");
        append(String.valueOf(creatorId));
    }
}

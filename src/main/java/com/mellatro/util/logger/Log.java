/*
 * Contract for sinks that take either a built Message or plain text.
 */
package com.mellatro.util.logger;

import androidx.annotation.NonNull;

import com.mellatro.util.message.Message;

public interface Log {
    void write(@NonNull Message message);

    void write(@NonNull String message);
}

/*
 * Sends each message to the server through a new LogsCommonComm per write. A Message is turned
 * into text with get() first.
 */
package com.mellatro.util.logger;

import androidx.annotation.NonNull;

import com.mellatro.comm.LogsCommonComm;
import com.mellatro.util.message.Message;

public class ServerLog implements Log {
    @Override
    public void write(@NonNull Message message) {
        new LogsCommonComm().putLog(message.get());
    }

    @Override
    public void write(@NonNull String message) {
        new LogsCommonComm().putLog(message);
    }
}

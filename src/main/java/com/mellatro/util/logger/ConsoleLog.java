/*
 * Writes log text to standard output, wrapping each message in five asterisks and a space on each
 * side; a Message is written through its get() value.
 */
package com.mellatro.util.logger;

import com.mellatro.util.message.Message;

public class ConsoleLog implements Log {

    @Override
    public void write(final Message message) {
        System.out.println("***** " + message.get() + " *****");
    }

    @Override
    public void write(final String message) {
        System.out.println("***** " + message + " *****");
    }

}

/*
 * A checked exception type that carries no fields, message or extra behavior.
 */
package com.mellatro.logic.exception;

public final class DoNotSearchException extends Exception {
}

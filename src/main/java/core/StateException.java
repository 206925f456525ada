/*
 * Defines an unchecked exception with no-argument, message and message-with-cause constructors.
 */
package core;

public final class StateException extends RuntimeException {
    public StateException() {
    }

    public StateException(String message) {
        super(message);
    }

    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
}

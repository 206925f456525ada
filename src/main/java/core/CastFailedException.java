/*
 * Defines a ClassCastException subtype that carries only a message.
 */
package core;

public final class CastFailedException extends ClassCastException {
    public CastFailedException(String s) {
        super(s);
    }
}

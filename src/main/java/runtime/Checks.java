package runtime;

import core.MissingValueException;

/**
 * Null and equality checks used by core/.
 */
public final class Checks {
    /**
     * Private so the class is used only through its static checks.
     */
    private Checks() {
    }

    /**
     * Refuses a null parameter, naming it in the message.
     */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new MissingValueException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Throws MissingValueException with no message, unlike checkParameterNotNull.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new MissingValueException();
        }
    }

    /**
     * Equality that takes nulls: two nulls are equal, a null and a value are not.
     */
    public static boolean areEqual(Object first, Object second) {
        // Uses first.equals, so the result follows first's own equals.
        return first == null ? second == null : first.equals(second);
    }
}

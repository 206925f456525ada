/*
 * Gets the exception of a Failure result, or null for anything else, including null.
 */
package core;

import java.io.Serializable;

public abstract class ResultHelper implements Serializable {
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}

/*
 * Wraps a Throwable so a failed outcome can be stored in place of a value and compared by its
 * exception.
 */
package core;

import java.io.Serializable;

import runtime.Checks;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        Checks.checkParameterNotNull(exception, "exception");
        this.exception = exception;
    }
    
    @Override
    public final boolean equals(Object o) {
        return (o instanceof Failure) && Checks.areEqual(this.exception, ((Failure) o).exception);
    }

    @Override
    public final int hashCode() {
        // exception is dereferenced directly, so a null exception would throw here.
        return this.exception.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}

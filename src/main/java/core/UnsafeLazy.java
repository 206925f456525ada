/*
 * Lazily computes a value on the first getValue and caches it, with no locking or volatile fields,
 * so concurrent callers may each run the initializer.
 */
package core;

import java.io.Serializable;

import runtime.Checks;
import runtime.Initializer;
import function.InitializerImpl;

public final class UnsafeLazy implements ValueHolder, Serializable {
    public Initializer initializer;
    public Object value;

    public UnsafeLazy(InitializerImpl initializer) {
        Checks.checkParameterNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.VALUE;
    }

    @Override
    public final Object getValue() {
        if (this.value == UninitializedValue.VALUE) {
            Initializer initializer = this.initializer;
            Checks.checkNotNull(initializer);
            // If invoke throws, the marker stays in place and the next call runs the initializer
            // again.
            this.value = ((InitializerImpl) initializer).invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value != UninitializedValue.VALUE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

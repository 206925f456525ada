/*
 * Lazily computes a value with double-checked locking: a volatile read serves the fast path, and
 * the lock guards the single call to the initializer.
 */
package core;

import java.io.Serializable;

import runtime.Checks;
import function.InitializerImpl;

public final class SynchronizedLazy implements ValueHolder, Serializable {
    public InitializerImpl initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(InitializerImpl initializer) {
        Checks.checkParameterNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.VALUE;
        // The lock is the holder itself, so outside code synchronizing on this instance contends
        // with initialization.
        this.lock = this;
    }
    @Override
    public final Object getValue() {
        Object obj = this.value;
        if (obj != UninitializedValue.VALUE) {
            return obj;
        }
        synchronized (this.lock) {
            Object obj2 = this.value;
            if (obj2 != UninitializedValue.VALUE) {
                return obj2;
            }
            InitializerImpl initializer = this.initializer;
            Checks.checkNotNull(initializer);
            // If invoke throws, value and initializer stay unchanged and a later call retries.
            Object invoke = initializer.invoke();
            this.value = invoke;
            this.initializer = null;
            return invoke;
        }
    }
    @Override
    public final String toString() {
        return this.value != UninitializedValue.VALUE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

/*
 * Lazily computes a value and caches it without locks, so several threads may each run the
 * initializer, but only the first result published through VALUE_UPDATER is ever returned.
 */
package core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import runtime.Checks;
import runtime.Initializer;
import function.InitializerImpl;

public final class AtomicLazy implements ValueHolder, Serializable {
    public volatile Initializer initializer;
    // Looked up by name through VALUE_UPDATER.
    public volatile Object b;
    /**
     * The name given here must match the volatile field b; renaming that field makes class
     * initialization fail.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "b");

    public AtomicLazy(InitializerImpl initializer) {
        Checks.checkParameterNotNull(initializer, "initializer");
        this.initializer = initializer;
        this.b = UninitializedValue.VALUE;
    }

    @Override
    public final Object getValue() {
        Object obj = this.b;
        if (obj != UninitializedValue.VALUE) {
            return obj;
        }
        Initializer initializer = this.initializer;
        // A null initializer means another thread already published, because it is cleared only
        // after a successful set.
        if (initializer != null) {
            Object invoke = ((InitializerImpl) initializer).invoke();
            do {
                // The set fails only if another thread published first; the loop then ends and the
                // stored value is returned below.
                if (VALUE_UPDATER.compareAndSet(this, UninitializedValue.VALUE, invoke)) {
                    this.initializer = null;
                    return invoke;
                }
            } while (VALUE_UPDATER.get(this) == UninitializedValue.VALUE);
        }
        return this.b;
    }
    @Override
    public final String toString() {
        return this.b != UninitializedValue.VALUE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

/*
 * Common getValue contract implemented by AtomicLazy, SynchronizedLazy and UnsafeLazy.
 */
package core;

public interface ValueHolder {
    public abstract Object getValue();
}

package function;

import runtime.Initializer;

/**
 * An initializer that computes a lazy holder's value.
 */
public interface InitializerImpl extends Initializer {
    /**
     * Returns Object, so callers cast the result to the holder's type.
     */
    Object invoke();
}

package core;

/**
 * The single shared marker of a lazy value that is not computed yet. Compare it by identity with VALUE.
 */
public final class UninitializedValue {
    public static final UninitializedValue VALUE = new UninitializedValue();

    /**
     * Private so VALUE stays the only instance and identity comparison with it holds.
     */
    private UninitializedValue() {
    }
}

package runtime;

/**
 * Marker type of the initializers that the lazy holders keep.
 */
public interface Initializer {
}

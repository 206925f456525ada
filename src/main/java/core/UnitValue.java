/*
 * Offers one shared UnitValue instance whose toString returns fixed text.
 */
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}

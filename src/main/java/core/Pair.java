/*
 * Holds two values, either of which may be null, with value equality and a printed form such as
 * (a, b).
 */
package core;

import java.io.Serializable;

import runtime.Checks;

public final class Pair implements Serializable {
    public final Object first, second;
    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair tuple = (Pair) o;
        return !(!Checks.areEqual(this.first, tuple.first) || !Checks.areEqual(this.second, tuple.second));
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Null parts hash as 0; if first hashes to 1 and second to 2, the result is 1 * 31 + 2 =
        // 33, so swapped pairs usually hash differently.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}

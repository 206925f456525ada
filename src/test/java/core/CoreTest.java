/*
 * Unit tests for core value types: three lazy holders built from the same initializer, the Pair
 * and Failure value classes, and ResultHelper's exception lookup. Each test builds its own objects
 * and checks them only by assertion, so the tests share no state and can run in any order.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import function.InitializerImpl;

public class CoreTest {
    @Test
    public void eachLazyHolderRunsItsInitializerOnce() {
        // The three constructors are gathered as functions from an initializer to a holder, so the
        // same checks run against each implementation in turn.
        List<Function<InitializerImpl, ValueHolder>> holders = Arrays.asList(AtomicLazy::new, SynchronizedLazy::new, UnsafeLazy::new);
        for (Function<InitializerImpl, ValueHolder> holder : holders) {
            // A fresh list for each holder counts that holder's initializer runs alone.
            List<String> runs = new ArrayList<>();
            ValueHolder lazy = holder.apply(() -> {
                runs.add("run");
                return "value";
            });
            // Before the first read, toString gives a fixed placeholder and does not force the
            // value.
            assertEquals("Lazy value not initialized yet.", lazy.toString());
            assertEquals("value", lazy.getValue());
            assertEquals("value", lazy.getValue());
            // Two reads but one recorded run shows that the first getValue caches the result.
            assertEquals(1, runs.size());
            assertEquals("value", lazy.toString());
        }
    }

    @Test
    public void lazyHoldersRefuseANullInitializer() {
        // Only the synchronized holder is checked for MissingValueException with this
        // parameter-named message; the other two are checked only for NullPointerException.
        MissingValueException e = assertThrows(MissingValueException.class, () -> new SynchronizedLazy(null));
        assertEquals("Parameter specified as non-null is null: initializer", e.getMessage());
        assertThrows(NullPointerException.class, () -> new AtomicLazy(null));
        assertThrows(NullPointerException.class, () -> new UnsafeLazy(null));
    }

    @Test
    public void pairEqualityFollowsBothComponentsInOrder() {
        assertEquals(new Pair("a", null), new Pair("a", null));
        assertNotEquals(new Pair("a", "b"), new Pair("b", "a"));
        assertNotEquals(new Pair("a", "b"), "(a, b)");
        // The hash of (2, 5) is 2 * 31 + 5 = 67, so the first component's hash is scaled by 31
        // before the second is added.
        assertEquals(2 * 31 + 5, new Pair(2, 5).hashCode());
        // A null first component adds 0, which leaves only the second component's hash, 5.
        assertEquals(5, new Pair(null, 5).hashCode());
    }

    @Test
    public void failureWrapsItsExceptionAndResultHelperFindsIt() {
        IllegalStateException exception = new IllegalStateException("boom");
        Failure failure = new Failure(exception);
        assertEquals(failure, new Failure(exception));
        // Equality follows the identity of the wrapped exception, so a second exception with the
        // same type and message gives an unequal Failure.
        assertNotEquals(failure, new Failure(new IllegalStateException("boom")));
        assertEquals(exception.hashCode(), failure.hashCode());
        assertSame(exception, ResultHelper.exceptionOrNull(failure));
        // Any value that is not a Failure gives null, and so does null itself.
        assertNull(ResultHelper.exceptionOrNull("value"));
        assertNull(ResultHelper.exceptionOrNull(null));
        assertThrows(MissingValueException.class, () -> new Failure(null));
    }
}

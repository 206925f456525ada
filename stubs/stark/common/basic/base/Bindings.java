// Stand-in for the stark framework's view binding step: makes a screen's binding class from its root view.
package stark.common.basic.base;

import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class Bindings {
    private Bindings() {
    }

    /**
     * Finds the binding class given as type argument to the nearest generic base class of owner and
     * constructs it from the root view.
     */
    @SuppressWarnings("unchecked")
    static <DB> DB bind(Class<?> owner, View root) {
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    try {
                        return (DB) ((Class<?>) arg).getConstructor(View.class).newInstance(root);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot bind " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException("No binding class for " + owner);
    }
}

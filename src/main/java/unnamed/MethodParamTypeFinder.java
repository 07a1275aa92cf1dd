/*
 * Finds, by reflection, the type of one parameter of a method chosen by name and parameter count,
 * checking each class's declared methods before moving to its superclass.
 */
package unnamed;

import java.lang.reflect.Method;

public class MethodParamTypeFinder {
    private final String methodName;
    private final int paramCount;
    private final int paramIndex;

    public MethodParamTypeFinder(String name, int argsCount, int index) {
        this.methodName = name;
        this.paramCount = argsCount;
        this.paramIndex = index;
    }

    protected boolean matches(Method m) {
        // Synthetic methods, such as bridge methods, are skipped.
        return m.getName().equals(methodName)
                && m.getParameterTypes().length == paramCount
                && !m.isSynthetic();
    }

    protected Class<?> getParamType(Method m) {
        // paramIndex has to be below paramCount, or this throws ArrayIndexOutOfBoundsException.
        return m.getParameterTypes()[paramIndex];
    }

    public Class<?> findParamType(Class<?> type) {
        Class<?> base = type;
        // The first match wins, so a subclass's method is found before its superclass's; Object
        // itself is not searched.
        while (base != Object.class) {
            for (Method method : base.getDeclaredMethods()) {
                if (matches(method)) {
                    return getParamType(method);
                }
            }

            base = base.getSuperclass();
        }

        throw new Error("Cannot determine correct type for " + methodName + "() method.");
    }
}

// Stand-in for the in-house router's ModuleDelegater (not served): runs a mirror's mapped method by reflection.
// The mapping holds, per path, "<path>_METHOD" (the Method) and "<path>_AGRS" (its parameter names in order); each
// argument is taken from the ParamsWrapper by name (a VPromise parameter gets the wrapper's promise) and converted
// to the parameter's type. An exception thrown by the method rejects the promise, or is thrown when there is none.
package com.solbeto.router.module;

import com.solbeto.router.ParamsWrapper;
import com.solbeto.router.VPromise;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public final class ModuleDelegater {
    private ModuleDelegater() {}

    public static void invoke(String path, ParamsWrapper params, Object original, HashMap mapping) throws Exception {
        String key = path.toLowerCase(Locale.ROOT);
        if (!key.startsWith("/")) key = "/" + key;
        Method method = (Method) mapping.get(key + "_METHOD");
        if (method == null) throw new NoSuchMethodException("no route for " + path);
        String names = (String) mapping.get(key + "_AGRS");
        String[] argNames = names == null || names.isEmpty() ? new String[0] : names.split(",");
        Class<?>[] types = method.getParameterTypes();
        if (argNames.length != types.length) throw new IllegalStateException("parameter names do not match " + method);
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = types[i] == VPromise.class ? params.getPromise() : convert(params.get(argNames[i].trim()), types[i]);
        }
        try {
            method.invoke(original, args);
        } catch (InvocationTargetException e) {
            Exception cause = e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            if (params.getPromise() == null) throw cause;
            params.getPromise().reject(cause);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (!type.isPrimitive()) {
            if (value == null || type.isInstance(value)) return value;
            if (type == String.class) return String.valueOf(value);
            throw new IllegalArgumentException(value.getClass().getName() + " given for " + type.getName());
        }
        if (type == boolean.class) return value instanceof Boolean ? value : value != null && Boolean.parseBoolean(value.toString());
        if (type == char.class) return value == null || value.toString().isEmpty() ? '\0' : value.toString().charAt(0);
        Number n = value == null ? 0 : value instanceof Number ? (Number) value : new java.math.BigDecimal(value.toString().trim());
        if (type == int.class) return n.intValue();
        if (type == long.class) return n.longValue();
        if (type == double.class) return n.doubleValue();
        if (type == float.class) return n.floatValue();
        if (type == short.class) return n.shortValue();
        return n.byteValue();
    }
}

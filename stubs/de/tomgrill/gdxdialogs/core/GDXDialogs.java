/*
 * Stand-in for de.tomgrill.gdxdialogs.core.GDXDialogs from gdx-dialogs (native dialogs for
 * libGDX). Why: no registry serves that library to this build, and native dialogs belong to the
 * device, which is not rebuilt here; this is a plain stand-in that lets the project's code run.
 * Only the member that the callers in src/main/java use, written from those callers.
 *
 * newDialog(type) hands out, for any dialog interface, a dialog that shows nothing: its chained
 * builder calls return the dialog itself, what is set on it is kept (and shown by toString), and
 * show and dismiss are logged at debug level when a libGDX application runs. No button is ever
 * pressed and no text is ever entered, so no listener is called.
 */
package de.tomgrill.gdxdialogs.core;

import com.badlogic.gdx.Gdx;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

public class GDXDialogs {

    private static final String LOG_TAG = "gdx-dialogs (stand-in)";

    GDXDialogs() {
    }

    /** A new dialog of the given interface type. */
    public <T> T newDialog(Class<T> type) {
        if (type == null || !type.isInterface()) {
            throw new IllegalArgumentException("not a dialog interface: " + type);
        }
        Object dialog = Proxy.newProxyInstance(dialogClassLoader(type), new Class<?>[] {type}, new SilentDialog(type));
        return type.cast(dialog);
    }

    private static ClassLoader dialogClassLoader(Class<?> type) {
        ClassLoader loader = type.getClassLoader();
        return loader != null ? loader : GDXDialogs.class.getClassLoader();
    }

    /** The behaviour of every dialog that newDialog hands out. */
    private static final class SilentDialog implements InvocationHandler {
        private final Class<?> type;
        private final Map<String, Object> settings = new LinkedHashMap<String, Object>();

        SilentDialog(Class<?> type) {
            this.type = type;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            int arity = args == null ? 0 : args.length;
            if (method.getDeclaringClass() == Object.class) {
                if (name.equals("equals")) {
                    return proxy == args[0];
                }
                if (name.equals("hashCode")) {
                    return System.identityHashCode(proxy);
                }
                return type.getSimpleName() + settings;
            }
            if (arity == 0 && (name.equals("show") || name.equals("dismiss"))) {
                if (Gdx.app != null) {
                    Gdx.app.debug(LOG_TAG, type.getSimpleName() + " " + name + " (nothing is shown)");
                }
            } else if (arity == 1) {
                Object value = args[0];
                settings.put(name, value instanceof CharSequence ? value.toString() : value);
            } else if (arity > 1) {
                settings.put(name, java.util.Arrays.asList(args));
            }
            Class<?> returnType = method.getReturnType();
            if (returnType.isInstance(proxy)) {
                return proxy;
            }
            return defaultValue(returnType);
        }

        private static Object defaultValue(Class<?> returnType) {
            if (!returnType.isPrimitive() || returnType == void.class) {
                return null;
            }
            if (returnType == boolean.class) {
                return false;
            }
            if (returnType == char.class) {
                return '\0';
            }
            if (returnType == byte.class) {
                return (byte) 0;
            }
            if (returnType == short.class) {
                return (short) 0;
            }
            if (returnType == int.class) {
                return 0;
            }
            if (returnType == long.class) {
                return 0L;
            }
            if (returnType == float.class) {
                return 0f;
            }
            return 0d;
        }
    }
}

/*
 * Checks, only while ScreenConfig.fullscreen is set, that an object graph is made of types the
 * json reader can rebuild. Those are the listed boxed primitives and String, arrays, Lists, Maps,
 * libGDX Arrays, and ActionInfoMarker objects with a no-argument constructor. isSerializableTree
 * walks the graph depth first through firstChildren, which yields only the first element of a
 * container but every non-null public field of a marker. On failure, findFirstSerializable names
 * the first offending object, and the error is both posted to the application thread and thrown.
 * validateClassName applies the same check to a new instance of a named class.
 */
package com.obmebex.gdx.json;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SerializationException;
import com.obmebex.gdx.log.AppRuntimeException;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.config.ScreenConfig;
import marker.ActionInfoMarker;

/**
 * json序列化安全性检查器：检查对象及其嵌套对象在反序列化时能否被正常构造。
 */
public class JsonSafetyChecker {

    public static void validateSerializable (Object o) {
        if (!ScreenConfig.fullscreen) {
            return;
        }

        if (!isSerializableTree(o)) {
            // The tree walk returns only a boolean, so a second walk in the same order finds the
            // object to name: a List whose first element is a Thread reports "Thread is not valid
            // for json deserialization".
            Object firstNotSerializable = findFirstSerializable(o);
            final RuntimeException exception = new SerializationException(
                    (firstNotSerializable != null ? firstNotSerializable.getClass().getSimpleName() : "null")
                            + " is not valid for json deserialization");
            // Also throw on the application thread, so the error is not lost if the caller catches it.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run () {
                    throw exception;
                }
            });
            throw exception;
        }
    }

    public static void validateClassName (final String className) {
        if (!ScreenConfig.fullscreen) {
            return;
        }
        try {
            // Instantiation needs an accessible no-argument constructor. Any failure here,
            // including the SerializationException from validateSerializable, is wrapped in
            // AppRuntimeException below.
            Class<?> clazz = Class.forName(className);
            Object instance = clazz.newInstance();
            JsonSafetyChecker.validateSerializable(instance);
        } catch (final Exception ex) {
            final RuntimeException newException = new AppRuntimeException(ex);
            // Also throw on the application thread, so the error is not lost if the caller catches it.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run () {
                    throw new AppRuntimeException(ex);
                }
            });
            throw newException;

        }
    }

    // 容器返回第一个元素，ActionInfoMarker返回其非null的public字段值
    private static List<Object> firstChildren (Object o) {
        List<Object> children = new ArrayList<>();

        // Only element 0 is followed, so later elements are never checked; an empty container
        // yields no children and passes.
        if (o.getClass().isArray()) {
            if (Array.getLength(o) > 0) {
                children.add(Array.get(o, 0));
                return children;
            } else {
                return Arrays.asList(new Object[] { });
            }
        }

        if (o instanceof List<?>) {
            List<?> oList = (List<?>) o;
            if (oList.iterator().hasNext()) {
                children.add(oList.iterator().next());
                return children;
            } else {
                return Arrays.asList(new Object[] { });
            }
        }

        // Only the first Map value is followed; keys are never checked.
        if (o instanceof Map) {
            Map<?, ?> mMap = (Map<?, ?>) o;
            if (mMap.values().iterator().hasNext()) {
                children.add(mMap.values().iterator().next());
                return children;
            } else {
                return Arrays.asList(new Object[] { });
            }
        }

        if (o instanceof com.badlogic.gdx.utils.Array) {
            @SuppressWarnings("unchecked")
            com.badlogic.gdx.utils.Array<Object> gAr = (com.badlogic.gdx.utils.Array<Object>) o;
            if (gAr.iterator().hasNext()) {
                children.add(gAr.iterator().next());
                return children;
            } else {
                return Arrays.asList(new Object[] { });
            }
        }

        if (o instanceof ActionInfoMarker) {
            // getFields returns public fields, inherited ones included; non-public fields are
            // never checked.
            Field[] fds = o.getClass().getFields();
            for (int i = 0; i < fds.length; ++i) {
                Field fd = fds[i];
                try {
                    Object val = fd.get(o);
                    if (null != val)
                        children.add(val);
                } catch (IllegalAccessException e) {
                    // do nothing
                }
            }
            return children;
        }
        return Arrays.asList(new Object[] { });
    }

    // 返回第一个不可被序列化的对象
    private static Object findFirstSerializable (Object o) {
        // Follows the same order as isSerializableTree but returns the failing object. A null
        // child fails isSerializableType and is returned as null, which reads the same as nothing
        // found.
        if (!isSerializableType(o)) {
            return o;
        }

        Object subNoSerializable = null;
        for (Object child : firstChildren(o)) {
            subNoSerializable = findFirstSerializable(child);
            if (null != subNoSerializable) {
                break;
            }
        }
        return subNoSerializable;
    }

    /**
     * Character and Byte are not listed, so they fail isSerializableType.
     */
    public static boolean isPrimitive (Object o) {
        return o instanceof Boolean || o instanceof Short || o instanceof Integer || o instanceof Long
                || o instanceof Float || o instanceof Double || o instanceof String;
    }

    // 深度优先遍历搜索o的子对象，如果遍历的历程中存在不可被序列化的对象，返回false; 否则为true
    private static boolean isSerializableTree (Object o) {
        // A null root or null field value is accepted.
        if (null == o) {
            return true;
        }

        if (!isSerializableType(o)) {
            return false;
        } else {
            for (Object child : firstChildren(o)) {
                if (null != child && !isSerializableTree(child)) {
                    return false;
                }
            }
            return true;
        }
    }

    private static boolean isSerializableType (Object o) {
        if (isPrimitive(o)) {
            return true;
        }

        if (null != o && o.getClass().isArray()) {
            return true;
        }

        if (o instanceof List) {
            return true;
        }

        if (o instanceof Map) {
            return true;
        }

        if (o instanceof com.badlogic.gdx.utils.Array) {
            return true;
        }

        // ActionInfoMarker的子类，必须要含有默认构造函数
        if (o instanceof ActionInfoMarker) {
            // getDeclaredConstructors also returns non-public constructors, so a private
            // no-argument constructor passes as well.
            for (Constructor<?> constructor : o.getClass().getDeclaredConstructors()) {
                if (constructor.getParameterTypes().length == 0) {
                    return true;
                }
            }
        }

        // Anything else fails, including a marker without a no-argument constructor.
        return false;
    }
}

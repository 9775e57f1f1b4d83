/*
 * Abstract base for writing one deserialized JSON value into a single property of a target object,
 * with a FieldBinding supplying the reflected field or method, its raw type and its flags.
 * Subclasses implement deserializeInto to read from the fastjson parser, and the helpers here
 * store values. The primitive setters write straight to the field. setValue chooses between field
 * and method access, and between replacing the property and merging into the container it already
 * holds.
 */
package json;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

import typeinfo.FieldBinding;

public abstract class FieldSetter {

    public final Class<?> targetType;
    public final FieldBinding info;

    public FieldSetter(Class<?> targetClass, FieldBinding info, int ordinal){
        this.targetType = targetClass;
        this.info = info;
    }

    /**
     * These four primitive setters skip boxing and use only the binding's field, never its method.
     */
    public void setDouble(Object target, double value) throws IllegalAccessException {
        info.field.setDouble(target, value);
    }

    public void setFloat(Object target, float value) throws IllegalAccessException {
        this.info.field.setFloat(target, value);
    }

    public void setInt(Object target, int value) throws IllegalAccessException {
        this.info.field.setInt(target, value);
    }

    public void setLong(Object target, long value) throws IllegalAccessException{
        this.info.field.setLong(target, value);
    }

    public void setValue(Object targetObj, Object value) {
        // A null for a primitive property is ignored, so the field keeps its current value instead
        // of failing on unboxing.
        if (value == null && info.rawType.isPrimitive()) {
            return;
        }
        FieldBinding binding = this.info;
        Field field = binding.field;
        Method method = binding.method;
        try {
            // getter-only maps and collections are filled in place instead of being replaced
            if (binding.isField) {
                if (binding.isGetter) {
                    // Any non-Map getter type is treated as a Collection; if the container already
                    // held is null the incoming value is dropped, and a value of the wrong kind
                    // fails the cast.
                    if (Map.class.isAssignableFrom(binding.rawType)) {
                        Map map = (Map) field.get(targetObj);
                        if (map != null) {
                            map.putAll((Map) value);
                        }
                    } else {
                        Collection array = (Collection) field.get(targetObj);
                        if (array != null) {
                            array.addAll((Collection) value);
                        }
                    }
                } else {
                    field.set(targetObj, value);
                }
            } else {
                // Method bindings follow the same choice: a getter is called with no arguments to
                // fetch the container, otherwise the method is called as a one-argument setter.
                if (binding.isGetter) {
                    if (Map.class.isAssignableFrom(binding.rawType)) {
                        Map map = (Map) method.invoke(targetObj);
                        if (map != null) {
                            map.putAll((Map) value);
                        }
                    } else {
                        Collection array = (Collection) method.invoke(targetObj);
                        if (array != null) {
                            array.addAll((Collection) value);
                        }
                    }
                } else {
                    method.invoke(targetObj, value);
                }
            }
        } catch (Exception e) {
            // Reflection errors, exceptions thrown inside the accessor (arriving wrapped by
            // invoke) and failed casts all surface as one JSONException naming the property.
            throw new JSONException("set property error, " + this.info.name, e);
        }
    }

    public abstract void deserializeInto(DefaultJSONParser parser, Object target, Type type, Map<String, Object> fieldValues);
}

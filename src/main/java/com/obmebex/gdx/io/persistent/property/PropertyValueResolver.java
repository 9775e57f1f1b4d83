/*
 * Callback that produces a T from an old value, a key and a property name.
 */
package com.obmebex.gdx.io.persistent.property;

public interface PropertyValueResolver<T> {
    T resolve(Object oldValue, String key, String property);
}

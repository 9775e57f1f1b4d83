/*
 * Supplies a single float value on demand.
 */
package com.obmebex.lib.gdx.core.usage;

public interface ValueProvider {

    float getValue();
}

/*
 * Tests whether a single target object passes a filter.
 */
package com.obmebex.gdx.action;

public interface TargetFilter {

    boolean matches(Object target);
}

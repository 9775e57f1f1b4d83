/*
 * Declares an empty interface that only extends ActionInfoMarker and adds no members.
 */
package com.obmebex.gdx.proguard;

import marker.ActionInfoMarker;

public interface ReflectionMethod extends ActionInfoMarker {

}

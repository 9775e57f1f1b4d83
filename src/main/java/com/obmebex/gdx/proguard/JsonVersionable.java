/*
 * Declares a marker-derived interface whose implementors expose one value of type T.
 */
package com.obmebex.gdx.proguard;

import marker.ActionInfoMarker;

public interface JsonVersionable<T> extends ActionInfoMarker {

	public T getValue();

}

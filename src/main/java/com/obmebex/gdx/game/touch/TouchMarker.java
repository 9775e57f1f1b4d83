/*
 * Empty marker interface that AutoTouch implements; it declares no methods.
 */
package com.obmebex.gdx.game.touch;

public interface TouchMarker {
}

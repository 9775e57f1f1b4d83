/*
 * Declares a final class with no fields or methods, so instances hold no state.
 */
package com.obmebex.ai.obteno.game.b.scene11;

public final class Scene11Marker2 {}

/*
 * Declares an empty final class; it holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.w.scene8;

public final class Scene8Marker {}

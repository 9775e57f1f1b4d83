/*
 * Declares a final class with no members; being final, it cannot be extended.
 */
package com.obmebex.ai.obteno.game.b.scene11;

public final class Scene11Marker4 {}

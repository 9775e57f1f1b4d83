/*
 * Declares a final, memberless class; its implicit constructor creates stateless instances.
 */
package com.obmebex.ai.obteno.game.b.scene11;

public final class Scene11Marker6 {}

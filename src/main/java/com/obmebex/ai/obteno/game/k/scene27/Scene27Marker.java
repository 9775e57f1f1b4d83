/*
 * Declares an empty final class with no members, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.k.scene27;

public final class Scene27Marker {}

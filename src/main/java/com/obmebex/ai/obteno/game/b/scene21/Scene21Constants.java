/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.b.scene21;

public final class Scene21Constants {}

/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.b.scene3;

public final class Scene3Anchor {}

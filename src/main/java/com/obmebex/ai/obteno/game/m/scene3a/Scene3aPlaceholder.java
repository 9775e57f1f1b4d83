/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.m.scene3a;

public final class Scene3aPlaceholder {}

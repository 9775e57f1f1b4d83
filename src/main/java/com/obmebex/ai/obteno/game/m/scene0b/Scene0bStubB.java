/*
 * Declares an empty final class holding no state and running no logic.
 */
package com.obmebex.ai.obteno.game.m.scene0b;

public final class Scene0bStubB {}

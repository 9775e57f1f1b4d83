/*
 * Declares an empty final class that nothing can extend or customize.
 */
package com.obmebex.ai.obteno.game.m.scene0b;

public final class Scene0bStubE {}

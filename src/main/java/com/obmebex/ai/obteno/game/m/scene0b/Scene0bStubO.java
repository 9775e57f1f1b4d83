/*
 * Declares an empty final class with no members beyond those inherited from Object.
 */
package com.obmebex.ai.obteno.game.m.scene0b;

public final class Scene0bStubO {}

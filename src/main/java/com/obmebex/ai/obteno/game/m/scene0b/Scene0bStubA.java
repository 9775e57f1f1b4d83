/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.m.scene0b;

public final class Scene0bStubA {}

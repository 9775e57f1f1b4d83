/*
 * Declares an empty final class whose only constructor is the implicit default.
 */
package com.obmebex.ai.obteno.game.m.scene0b;

public final class Scene0bStubN {}

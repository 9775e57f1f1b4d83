/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.y.scene20;

public final class Scene20Group2 {}

/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.y.scene19;

public final class Scene19Group4 {}

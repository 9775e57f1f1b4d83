/*
 * An empty final class that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.e.scene32b;

public final class Scene32bPlaceholderD {}

/*
 * Defines a final class with no state or methods to call.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

public final class PlaceholderU {}

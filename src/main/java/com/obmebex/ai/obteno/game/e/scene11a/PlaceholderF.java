/*
 * Declares a final class without fields or methods, which cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

public final class PlaceholderF {}

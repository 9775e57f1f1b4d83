/*
 * Declares a final, memberless class that only has the default public constructor.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

public final class PlaceholderO {}

/*
 * Defines an empty final class with no members and no behaviour.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

public final class PlaceholderL {}

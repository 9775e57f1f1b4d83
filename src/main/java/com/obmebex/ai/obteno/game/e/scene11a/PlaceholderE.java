/*
 * Declares an empty final class with no members, so it holds no state.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

public final class PlaceholderE {}

/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

public final class PlaceholderG {}

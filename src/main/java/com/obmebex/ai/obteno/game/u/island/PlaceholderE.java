/*
 * An empty final class that holds no state and defines no methods.
 */
package com.obmebex.ai.obteno.game.u.island;

public final class PlaceholderE {
}

/*
 * An empty final class with no state or behavior that cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.review.game44;

public final class PlaceholderSevenGame44 {
}

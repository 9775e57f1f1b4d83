/*
 * Final class without members; holds nothing and does nothing itself.
 */
package com.obmebex.ai.obteno.game.review.game107;

public final class UnusedPlaceholder {
}

/*
 * A final class with no fields or methods, so it carries no state.
 */
package com.obmebex.ai.obteno.game.review.game350;

public final class PlaceholderHolder {
}

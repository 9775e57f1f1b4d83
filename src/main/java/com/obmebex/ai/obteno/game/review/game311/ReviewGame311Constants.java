/*
 * Declares a final class with no declared fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.review.game311;

public final class ReviewGame311Constants {
}

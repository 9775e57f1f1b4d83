/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game311;

public final class ReviewGame311Placeholder {

}

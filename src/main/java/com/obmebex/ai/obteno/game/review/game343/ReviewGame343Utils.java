/*
 * Holds no fields or methods; a final class with an empty body.
 */
package com.obmebex.ai.obteno.game.review.game343;

public final class ReviewGame343Utils {


}

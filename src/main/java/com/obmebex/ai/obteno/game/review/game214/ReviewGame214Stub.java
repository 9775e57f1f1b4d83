/*
 * Declares an empty final class with no members or behaviour.
 */
package com.obmebex.ai.obteno.game.review.game214;

public final class ReviewGame214Stub {

}

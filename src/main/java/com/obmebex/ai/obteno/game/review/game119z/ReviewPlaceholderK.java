/*
 * Empty final class with no fields or methods; nothing in it runs.
 */
package com.obmebex.ai.obteno.game.review.game119z;

public final class ReviewPlaceholderK {

}

/*
 * Declares a final class with no body, fields or methods of its own.
 */
package com.obmebex.ai.obteno.game.review.game200;

public final class Game200Stub {

}

/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.obmebex.ai.obteno.game.review.game344;

public final class ReviewGame344HolderV {

}

/*
 * Declares a second empty final class, with no members at all.
 */
package com.obmebex.ai.obteno.game.review.game199;

public final class EmptyHolderTwo {

}

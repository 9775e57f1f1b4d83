/*
 * Declares a final class with no members; nothing may extend it.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderSausage {}

/*
 * Defines a class with no members that nothing can subclass or extend.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderBanana {}

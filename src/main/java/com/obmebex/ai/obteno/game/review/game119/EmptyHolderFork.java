/*
 * Declares a memberless final class; its instances differ only by identity.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderFork {}

/*
 * Declares a final class that carries no data and defines no behaviour.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderCarrot {}

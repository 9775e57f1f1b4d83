/*
 * Defines a final class holding no data and exposing no methods of its own.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderPan {}

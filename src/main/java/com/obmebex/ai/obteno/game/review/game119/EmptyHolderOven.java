/*
 * Declares a final class without members, constructible only through its implicit constructor.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderOven {}

/*
 * Declares a stateless final class whose only constructor is the implicit one.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderBread {}

/*
 * Defines a stateless final class whose behaviour comes entirely from Object.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderSugar {}

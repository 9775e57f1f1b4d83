/*
 * Empty final class whose only constructor is the implicit public one.
 */
package com.obmebex.ai.obteno.game.review.game313;

public final class EmptyPlaceholderP {
	
}
